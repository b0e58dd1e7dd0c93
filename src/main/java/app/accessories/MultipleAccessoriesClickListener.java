/*
 * Routes clicks on the accessories list screen using an action code fixed at construction: go
 * back, open search, show or close a sort sheet, apply one of three sorts, or open the cart. Each
 * sort case leaves exactly one of three check icons visible, reorders the activity's adapter,
 * starts the sheet's close animation and scrolls the list back to the top. All view access goes
 * through the activity's binding.
 */
package app.accessories;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.accessories.MultipleAccessoriesActivity;
import com.myapplication.module.accessories.SearchActivity;
import com.myapplication.module.cartnew.CartOneActivity;

public final class MultipleAccessoriesClickListener implements View.OnClickListener {
    public final MultipleAccessoriesActivity activity;
    /**
     * Selects the branch in onClick: 0 to 7 each have a case, and any other value opens the cart.
     */
    public final int action;

    public MultipleAccessoriesClickListener(MultipleAccessoriesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                Intent intent = new Intent(activity, SearchActivity.class);
                activity.startActivity(intent);
                break;
            // Opening the sheet first shows the overlay frame, then slides the sheet up with the
            // slide_in_up animation.
            case 2:
                ((FrameLayout) activity.binding.overlayFrame).setVisibility(View.VISIBLE);
                ((LinearLayout) activity.binding.sortSheet).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_up));
                break;
            // Codes 3 and 4 behave the same: they only start the activity's close animation on the
            // sheet, and the overlay is not changed here.
            case 3:
                ((LinearLayout) activity.binding.sortSheet).startAnimation(activity.getCloseAnimation());
                break;
            case 4:
                ((LinearLayout) activity.binding.sortSheet).startAnimation(activity.getCloseAnimation());
                break;
            // Each sort case shows one check, hides the other two and then reorders the adapter;
            // for example, code 6 shows only the second check and calls partitionByMultipleB.
            case 5:
                ((ImageView) activity.binding.firstSortCheck).setVisibility(View.VISIBLE);
                ((ImageView) activity.binding.secondSortCheck).setVisibility(View.GONE);
                ((ImageView) activity.binding.thirdSortCheck).setVisibility(View.GONE);
                activity.getAccessoriesAdapter().partitionByMultipleA();
                ((LinearLayout) activity.binding.sortSheet).startAnimation(activity.getCloseAnimation());
                ((RecyclerView) activity.binding.accessoriesRecycler).smoothScrollToPosition(0);
                break;
            case 6:
                ((ImageView) activity.binding.firstSortCheck).setVisibility(View.GONE);
                ((ImageView) activity.binding.secondSortCheck).setVisibility(View.VISIBLE);
                ((ImageView) activity.binding.thirdSortCheck).setVisibility(View.GONE);
                activity.getAccessoriesAdapter().partitionByMultipleB();
                ((LinearLayout) activity.binding.sortSheet).startAnimation(activity.getCloseAnimation());
                ((RecyclerView) activity.binding.accessoriesRecycler).smoothScrollToPosition(0);
                break;
            case 7:
                ((ImageView) activity.binding.firstSortCheck).setVisibility(View.GONE);
                ((ImageView) activity.binding.secondSortCheck).setVisibility(View.GONE);
                ((ImageView) activity.binding.thirdSortCheck).setVisibility(View.VISIBLE);
                activity.getAccessoriesAdapter().partitionByMultipleC();
                ((LinearLayout) activity.binding.sortSheet).startAnimation(activity.getCloseAnimation());
                ((RecyclerView) activity.binding.accessoriesRecycler).smoothScrollToPosition(0);
                break;
            // Any code outside 0 to 7 ends up here and opens the cart screen.
            default:
                activity.startActivity(new Intent(activity, CartOneActivity.class));
                break;
        }
    }
}
