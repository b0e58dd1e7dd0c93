/*
 * Click handler for a text sticker's controls, with the action fixed at construction. Action 0
 * plays the sticker's zoom-in animation, hides its border and lets a listener remove it when the
 * animation ends. Any other action asks the activity to edit the sticker, if a callback is set.
 */
package app.adapter.click;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.myapplication.module.renlania.RenlaNiaActivity;

public final class PanelClickListener implements View.OnClickListener {
    public final int action;
    public final TextStickerView owner;

    public PanelClickListener(TextStickerView owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        TextStickerView owner = this.owner;
        switch (action) {
            case 0: {
                // The parent is captured before the animation starts, so the end listener knows
                // where to remove the sticker from.
                ViewGroup parent = (ViewGroup) owner.getParent();

                Animation anim = owner.zoomInAnimation;
                anim.setAnimationListener(new ViewRemovingAnimationListener(this, parent));

                owner.realText.startAnimation(anim);
                owner.flippedText.startAnimation(anim);
                owner.backgroundView.startAnimation(anim);
                owner.setBorderVisibility(false);
                break;
            }
            default: {
                StickerListener listener = owner.editorCallback;
                if (listener != null) {
                    RenlaNiaActivity activity = (RenlaNiaActivity) listener;
                    activity.editTextSticker();
                    return;
                }
                break;
            }
        }
    }
}
