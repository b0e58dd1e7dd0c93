/*
 * Click listener shared by several views of the navigation activity, where actionId picks the
 * action: 0 goes back, 1 opens search with a shared-element transition, 2 and 3 switch between the
 * mart list and the home buttons, 4 opens Instagram, 5 opens the cart or login, and any other id
 * opens the navigation drawer. The tab switches change the binding's views directly, and the
 * loading dialog shown for the mart tab is dismissed at once when home items are already present.
 */
package app.home.actions;

import android.view.View;

public final class NavigationClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final com.myapplication.module.homenew.NewNavigationActivity activity;

    public NavigationClickListener(com.myapplication.module.homenew.NewNavigationActivity activity1, int i) {
        this.actionId = i;
        this.activity = activity1;
    }

    @Override
    public final void onClick(android.view.View view) {
        int i = this.actionId;
        int i2 = 0;
        com.myapplication.module.homenew.NewNavigationActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.invokeSuperOnBackPressed();
                return;
            case 1:
                int i3 = com.myapplication.module.homenew.NewNavigationActivity.ZERO_VALUE;
                checks.NullChecks.checkParameter(activity, "this$0");
                // llButtonsimg is shared under the transition name searchbar, so the matching view
                // in SearchActivity must use that same name for the animation to link them.
                android.app.ActivityOptions makeSceneTransitionAnimation = android.app.ActivityOptions.makeSceneTransitionAnimation(activity, (android.widget.LinearLayout) activity.getBinding().llButtonsimg, "searchbar");
                activity.startActivity(new android.content.Intent(activity, com.myapplication.module.accessories.SearchActivity.class), makeSceneTransitionAnimation.toBundle());
                return;
            // Shows the mart list in place of the home buttons (8 is View.GONE, 0 is
            // View.VISIBLE).
            case 2:
                int i4 = com.myapplication.module.homenew.NewNavigationActivity.ZERO_VALUE;
                checks.NullChecks.checkParameter(activity, "this$0");
                ((androidx.recyclerview.widget.RecyclerView) activity.getBinding().rvViewHomeButtons).setVisibility(8);
                ((androidx.recyclerview.widget.RecyclerView) activity.getBinding().rvViewMart).setVisibility(0);
                // Expanding the app bar is wrapped so that a failure there only prints a stack
                // trace and the tab switch goes on.
                try {
                    ((com.google.android.material.appbar.AppBarLayout) activity.getBinding().appBarLayout).setExpanded(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // i2 is 0, so tvMart loses its background while llMart takes the filled drawable,
                // and the two text colors swap.
                activity.getBinding().tvMart.setBackgroundResource(i2);
                ((android.widget.LinearLayout) activity.getBinding().llMart).setBackgroundResource(com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.home_mart_button_filled);
                activity.getBinding().tvCustomization.setTextColor(android.graphics.Color.parseColor("#ffffff"));
                activity.getBinding().tvMart.setTextColor(android.graphics.Color.parseColor("#212121"));
                app.helper.NavigationHelper.showLoadingDialog();
                java.util.Collection collection = activity.homeList;
                // Home items are fetched only when homeList is null or empty; otherwise the
                // loading dialog shown just above is dismissed straight away.
                if ((collection == null || collection.isEmpty())) {
                    activity.loadHomeItems();
                    return;
                } else {
                    app.helper.NavigationHelper.dismissLottieDialog();
                    return;
                }
            // Reverses case 2: home buttons visible, mart list gone, filled drawable back on
            // tvMart and llMart's background cleared.
            case 3:
                int i5 = com.myapplication.module.homenew.NewNavigationActivity.ZERO_VALUE;
                checks.NullChecks.checkParameter(activity, "this$0");
                ((androidx.recyclerview.widget.RecyclerView) activity.getBinding().rvViewHomeButtons).setVisibility(0);
                ((androidx.recyclerview.widget.RecyclerView) activity.getBinding().rvViewMart).setVisibility(8);
                activity.getBinding().tvMart.setBackgroundResource(com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.home_mart_button_filled);
                ((android.widget.LinearLayout) activity.getBinding().llMart).setBackgroundResource(0);
                activity.getBinding().tvCustomization.setTextColor(android.graphics.Color.parseColor("#212121"));
                activity.getBinding().tvMart.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
                try {
                    // If dialogLottie is still null the branch throws, and since any Exception
                    // here is caught, the failure only prints a stack trace.
                    android.app.Dialog dialog = dialogs.LottieDialogHolder.dialogLottie;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    } else {
                        checks.NullChecks.throwUninitialized("dialogLottie");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                int i6 = com.myapplication.module.homenew.NewNavigationActivity.ZERO_VALUE;
                checks.NullChecks.checkParameter(activity, "this$0");
                // The URL comes from preferences under KEY_INSTA_URL and the intent is limited to
                // the Instagram package, so without that app installed startActivity throws and a
                // short toast is shown instead.
                android.net.Uri parse = android.net.Uri.parse(prefs.PreferenceHelper.getString("KEY_INSTA_URL", ""));
                android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW", parse);
                intent.setPackage("com.instagram.android");
                try {
                    activity.startActivity(intent);
                    return;
                } catch (android.content.ActivityNotFoundException unused2) {
                    android.widget.Toast.makeText(activity, "App Not Found", 0).show();
                    return;
                }
            case 5:
                int i7 = com.myapplication.module.homenew.NewNavigationActivity.ZERO_VALUE;
                checks.NullChecks.checkParameter(activity, "this$0");
                // Logged-in users go straight to the cart; others get the login screen, started
                // for a result with request code 5432.
                if (prefs.PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                    activity.startActivity(new android.content.Intent(activity, com.myapplication.module.cartnew.CartOneActivity.class));
                    return;
                }
                android.content.Intent intent2 = new android.content.Intent(activity, com.myapplication.module.login.LoginRegisterNewActivity.class);
                activity.startActivityForResult(intent2, 5432);
                return;
            default:
                int i8 = com.myapplication.module.homenew.NewNavigationActivity.ZERO_VALUE;
                checks.NullChecks.checkParameter(activity, "this$0");
                androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) activity.getBinding().drawerLayout;
                // 3 is Android's Gravity.LEFT. If no drawer has that gravity, openDrawer throws
                // IllegalArgumentException ("No drawer view found with gravity LEFT") instead of
                // doing nothing.
                drawerLayout.openDrawer(3);
                return;
        }
    }
}
