/*
 * Finishes deleting a text sticker once its exit animation ends. It removes the sticker from the
 * parent captured at click time. If the sticker has an editor callback, it then asks that activity
 * to open its bottom layout.
 */
package app.adapter.click;

import android.view.ViewGroup;
import android.view.animation.Animation;

import com.myapplication.module.renlania.RenlaNiaActivity;

import app.cart.databinding.RenlaNiaBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ViewRemovingAnimationListener implements Animation.AnimationListener {
    public final PanelClickListener panel;
    public final ViewGroup parent;

    public ViewRemovingAnimationListener(PanelClickListener panel, ViewGroup parent) {
        this.panel = panel;
        this.parent = parent;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        PanelClickListener panel = this.panel;
        ViewGroup parent = this.parent;
        parent.removeView(panel.owner);
        StickerListener editorCallback = panel.owner.editorCallback;
        if (editorCallback != null) {
            RenlaNiaActivity activity = (RenlaNiaActivity) editorCallback;
            RenlaNiaBinding binding = activity.binding;
            // binding is a late-initialized property, so reading it before it is set raises
            // Kotlin's uninitialized-property exception instead of continuing.
            if (binding != null) {
                activity.openClosedLayout(binding.llBottom);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
