/*
 * Click handler for one collage slot placeholder. When the slot's index is registered in the
 * activity's collageIndexes, it records that slot as selected along with its size, opens the
 * system image picker and attaches a CollageTouchListener to the slot view.
 */
package app.renlania;

import android.content.Intent;
import android.view.View;

import com.myapplication.module.renlania.RenlaNiaActivity;

import checks.NullChecks;
import com.myapplication.common.imagescale.CollageView;
import com.myapplication.common.imagescale.CollageTouchListener;

public final class ThumbnailClickListener implements View.OnClickListener {

    public final RenlaNiaActivity activity;

    public final int index;
    public final float xPos;
    public final float yPos;
    public final CollageView collageView;

    public ThumbnailClickListener(RenlaNiaActivity renlaNiaActivity, int index, float xPos, float yPos, CollageView collageImageView) {
        this.activity = renlaNiaActivity;
        this.index = index;
        this.xPos = xPos;
        this.yPos = yPos;
        this.collageView = collageImageView;
    }

    @Override
    public final void onClick(View view) {
        int requestId = RenlaNiaActivity.REQUEST_ID;
        RenlaNiaActivity renlaNiaActivity = this.activity;
        NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
        View view2 = this.collageView;
        NullChecks.checkNotNullParameter(view2, "$collageView");
        int index = this.index;
        // Clicks on slots whose index is not in collageIndexes do nothing.
        if (renlaNiaActivity.collageIndexes.contains(Integer.valueOf(index))) {
            renlaNiaActivity.selectedIndex = index;
            // CoverSetupRunnable passes the slot's pixel width and height here; they become the
            // crop ratio, so the cropped photo fits the slot.
            renlaNiaActivity.aspectRatioX = this.xPos;
            renlaNiaActivity.aspectRatioY = this.yPos;
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            // selectedIndex and the aspect ratio are set before the picker opens, so they are in
            // place when the result comes back under galleryRequestCode.
            renlaNiaActivity.startActivityForResult(intent, renlaNiaActivity.galleryRequestCode);
            // Set on every accepted click right after the picker opens, replacing any earlier
            // touch listener on the same view.
            view2.setOnTouchListener(new CollageTouchListener());
        }
    }
}
