/*
 * Routes clicks on the product detail screen using an action code: cart, back, expand or collapse
 * the details panel, or buy now versus add to cart. Both purchase paths set the activity's
 * isBuyNow flag and then pass control to ProductDetailActivity.checkLoginThenProceed.
 */
package app.accessories;

import android.content.Intent;
import android.view.View;

import com.myapplication.module.accessories.ProductDetailActivity;
import com.myapplication.module.cartnew.CartOneActivity;

import app.ui.dispatch.DispatchRunnable;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final ProductDetailActivity activity;
    /**
     * Codes 0 and 4 open the cart, 1 to 3 go back, 5 toggles the details, 6 buys now, and any
     * other value adds to cart.
     */
    public final int action;

    public ProductDetailClickListener(ProductDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: // Cart click listener
                activity.startActivity(new Intent(activity, CartOneActivity.class));
                break;

            case 1:
                activity.onBackPressed();
                break;

            case 2:
                activity.onBackPressed();
                break;

            case 3:
                activity.onBackPressed();
                break;

            case 4: // Cart click listener
                activity.startActivity(new Intent(activity, CartOneActivity.class));
                break;

            case 5:
                // Toggles the details panel and the matching expand/collapse icons
                if (activity.binding.detailsPanel.getVisibility() == View.VISIBLE) {
                    activity.binding.detailsPanel.setVisibility(View.GONE);
                    activity.binding.expandIcon.setVisibility(View.VISIBLE);
                    activity.binding.collapseIcon.setVisibility(View.GONE);
                } else {
                    activity.binding.detailsPanel.setVisibility(View.VISIBLE);
                    activity.binding.expandIcon.setVisibility(View.GONE);
                    activity.binding.collapseIcon.setVisibility(View.VISIBLE);
                    // Posting runs the DispatchRunnable, built with code 6 and this activity,
                    // later from the view's message queue rather than inside this click, after the
                    // panel has been made visible.
                    activity.binding.scrollView.post(new DispatchRunnable(6, activity));
                }
                break;

            case 6:
                // Buy now: the flag is set before the login check, which then opens the sheet.
                activity.isBuyNow = true;
                ProductDetailActivity.checkLoginThenProceed(activity);
                break;

            // Any code other than 0 to 6 is a plain add to cart.
            default:
                // The flag is a field on the activity and outlives this click, so it is cleared
                // here; otherwise an earlier buy-now tap would leave it true.
                activity.isBuyNow = false;
                ProductDetailActivity.checkLoginThenProceed(activity);
                break;
        }
    }
}
