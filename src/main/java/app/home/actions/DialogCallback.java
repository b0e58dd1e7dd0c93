/*
 * Dialog callbacks for the navigation activity, where actionId picks what onAction and onClose do.
 * Id 0 logs the user out, id 1 reloads home items, and every other id sends the user to this app's
 * system settings page; PermissionsListener creates one with id 2 for that.
 */
package app.home.actions;

/**
 * Dialog button handler for the navigation activity, selected by actionId. Only id 1 reacts to the
 * negative button (onClose).
 */
public final class DialogCallback implements app.helper.CartActionCallback {
    public final int actionId;
    public final com.myapplication.module.homenew.NewNavigationActivity activity;

    public DialogCallback(com.myapplication.module.homenew.NewNavigationActivity activity1, int i) {
        this.actionId = i;
        this.activity = activity1;
    }

    @Override
    public final void onClose() {
        switch (this.actionId) {
            case 1:
                // Closing the dialog for id 1 acts as a tap on the tvMart view, running whatever
                // click listener it has.
                this.activity.getBinding().tvMart.performClick();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAction() {
        android.content.Intent intent;
        int i = this.actionId;
        com.myapplication.module.homenew.NewNavigationActivity activity = this.activity;
        switch (i) {
            // The cart frame is hidden (8 is View.GONE), then the stored number and name are
            // blanked and the logged-in flag cleared before the menu is rebuilt.
            case 0:
                ((android.widget.FrameLayout) activity.getBinding().framCart).setVisibility(8);
                android.widget.Toast.makeText(activity, activity.getString(com.mobile.cover.photo.phonecasemaker.printcover.R.string.logout_successfully_msg), 1).show();
                prefs.PreferenceHelper.putString("KEY_NUMBER", "");
                prefs.PreferenceHelper.putString("KEY_NAME", "");
                prefs.PreferenceHelper.putBoolean("IS_LOGGED_IN_NEW", false);
                activity.refreshMenu();
                return;
            case 1:
                app.helper.NavigationHelper.showLoadingDialog();
                activity.loadHomeItems();
                return;
            default:
                // Opens this package's app details settings page; 101 is the request code the
                // activity gets back.
                intent = new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(android.net.Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, 101);
                return;
        }
    }
}
