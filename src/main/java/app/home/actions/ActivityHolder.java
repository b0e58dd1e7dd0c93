/*
 * Wraps a single final reference to the navigation activity, set once at construction.
 */
package app.home.actions;

public final class ActivityHolder {
    public final com.myapplication.module.homenew.NewNavigationActivity activity;

    public ActivityHolder(com.myapplication.module.homenew.NewNavigationActivity activity1) {
        this.activity = activity1;
    }
}
