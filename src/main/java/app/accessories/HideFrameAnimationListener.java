/*
 * One listener class serves two screens: kind 0 treats the host as AccessoriesActivity, and any
 * other kind treats it as MultipleAccessoriesActivity. When the animation ends, the overlay frame
 * in that activity's binding is set to GONE. The start and repeat callbacks do nothing.
 */
package app.accessories;

import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.myapplication.module.accessories.AccessoriesActivity;
import com.myapplication.module.accessories.MultipleAccessoriesActivity;

import base.AccessoryHost;
import checks.NullChecks;
import bindings.AccessoriesBinding;

/** Hides the overlay frame of an accessories screen once its animation has ended. */
public final class HideFrameAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final AccessoryHost host;

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public HideFrameAnimationListener(AccessoryHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The kind must match the real host class, because a mismatched kind throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                AccessoriesBinding accessoriesBinding = ((AccessoriesActivity) this.host).binding;
                // A null binding means the activity has not assigned it yet; NullChecks reports it
                // under the name "binding", and throw null ends the branch before any view is
                // touched.
                if (accessoriesBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) accessoriesBinding.overlayFrame).setVisibility(8);
                return;
            }
            // Every kind other than 0 lands here, so any non-zero value means
            // MultipleAccessoriesActivity.
            default: {
                AccessoriesBinding accessoriesBinding2 = ((MultipleAccessoriesActivity) this.host).binding;
                if (accessoriesBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) accessoriesBinding2.overlayFrame).setVisibility(8);
                return;
            }
        }
    }
}
