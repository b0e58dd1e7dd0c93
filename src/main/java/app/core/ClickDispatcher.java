/*
 * One listener class serves many screens. Each instance pairs an action code with a target object,
 * and on click it casts the target to the type that code expects. It then opens a screen,
 * dismisses a sheet or snackbar, or leaves the current activity. The outcome rests only on the two
 * final fields.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.myapplication.module.PrivacyPolicyActivity;
import com.myapplication.module.accessories.AccessoriesActivity;
import com.myapplication.module.companylist.CompanyListingActivity;
import com.myapplication.module.renlania.sticker.StickerActivity;
import com.myapplication.module.customizedjwellary.CustomJwellaryItemList;
import com.myapplication.module.frame.AcrylicFrameFirstActivity;
import com.myapplication.module.homenew.ViewAllCategoryActivity;
import com.myapplication.module.login.MyProfileActivity;
import com.myapplication.module.mousepad.PreparedMousePadActivity;
import com.myapplication.module.mug.MugFirstActivity;
import com.myapplication.module.mug.MugSecondActivity;
import com.myapplication.module.mug.MugThemeCategoryActivity;
import com.myapplication.module.myorder.MyOrderActivity;
import com.myapplication.module.myorder.MyOrderTrackingActivity;
import com.myapplication.module.offer.OfferActivity;
import com.myapplication.module.pillow.PillowActivity;
import com.myapplication.module.nordevio.PreparedNordevioActivity;
import com.myapplication.module.readymadecover.ReadymadeCasesActivity;
import com.myapplication.module.sharehotdeal.HotDealActivity;
import com.myapplication.module.skin.SkinSecondListActivity;
import com.myapplication.module.tshirt.TShirtGuideActivity;

import app.norvora.adapters.ModelListAdapter;
import app.home.actions.HomeAdapter;
import app.helper.NavigationHelper;
import prefs.PreferenceHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

// Shared click listener; the action index (6 to 29) selects what is done with the target.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Its runtime type must match the cast made for the chosen action. A mismatch fails with
     * ClassCastException when the view is clicked, not when the dispatcher is built.
     */
    public final Object target;
    /**
     * Values 6 to 28 each have their own branch. Every other value, 29 included, takes the default
     * branch, which expects a SkinSecondListActivity.
     */
    public final int action;

    public ClickDispatcher(int action,Object target) {
        this.action=action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // The target serves both as the caller that starts the activity and as the context for
            // building the Intent.
            case 6 -> ((Context) target).startActivity(new Intent((Context) target, TShirtGuideActivity.class));
            case 7 -> ((PrivacyPolicyActivity) target).onBackPressed();
            case 8 -> ((BottomSheetDialog) target).dismiss();
            case 9 -> ((Snackbar) target).dismiss();
            case 10 -> ((CompanyListingActivity) target).onBackPressed();
            // Navigation is delegated to NavigationHelper, using the adapter's context rather than
            // the adapter itself.
            case 11 -> NavigationHelper.open(((ModelListAdapter) target).context);
            case 12 -> ((StickerActivity) target).onBackPressed();
            case 13 -> ((CustomJwellaryItemList) target).onBackPressed();
            case 14 -> ((AcrylicFrameFirstActivity) target).onBackPressed();
            case 15 -> {
                HomeAdapter adapter = (HomeAdapter) target;
                // Both preference values are written before the activity starts. If the cast on
                // the next line fails, this flag is already saved but no screen opens.
                PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", "1");
                // selectedItem must be a String; any other type throws ClassCastException at this
                // point.
                PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", (String) adapter.selectedItem);
                Context context = adapter.context;
                context.startActivity(new Intent(context, AccessoriesActivity.class));
            }
            case 16 -> ((ViewAllCategoryActivity) target).onBackPressed();
            case 17 -> ((MyProfileActivity) target).onBackPressed();
            case 18 -> ((PreparedMousePadActivity) target).onBackPressed();
            case 19 -> ((MugFirstActivity) target).onBackPressed();
            case 20 -> ((MugSecondActivity) target).onBackPressed();
            case 21 -> ((MugThemeCategoryActivity) target).onBackPressed();
            case 22 -> ((MyOrderActivity) target).onBackPressed();
            case 23 -> ((MyOrderTrackingActivity) target).onBackPressed();
            case 24 -> ((OfferActivity) target).onBackPressed();
            case 25 -> ((PillowActivity) target).onBackPressed();
            case 26 -> ((PreparedNordevioActivity) target).onBackPressed();
            case 27 -> ((ReadymadeCasesActivity) target).onBackPressed();
            // This branch calls finish directly rather than onBackPressed, so the activity closes
            // without going through its back-press handling.
            case 28 -> ((HotDealActivity) target).finish();
            // Catches every unlisted code, so a wrong action value shows up as a cast failure
            // here.
            default -> ((SkinSecondListActivity) target).onBackPressed();
        }

    }
}
