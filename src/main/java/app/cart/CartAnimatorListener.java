/*
 * Animator listener for CartOneActivity. When the animation ends, it reaches into the activity's
 * binding. Cancel, repeat and start only pass their argument to a null check. The kind value picks
 * a switch branch in every callback, but the branches of each callback run identical code, so kind
 * never changes behaviour. The activity's binding must be assigned before any animation using this
 * listener finishes.
 */
package app.cart;

import android.animation.Animator;

import app.cart.databinding.CartBinding;

import com.myapplication.module.cartnew.CartOneActivity;

import checks.NullChecks;

/**
 * In onAnimationEnd every kind hides the Lottie animationView.
 */
public final class CartAnimatorListener implements Animator.AnimatorListener {
    /**
     * Any int is accepted; 0, 1 and every other value reach the same code.
     */
    public final int kind;
    public final CartOneActivity activity;

    public CartAnimatorListener(CartOneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                // Nothing besides this argument check happens on cancel for any kind.
                NullChecks.checkNotNullParameter(animator, "p0");
                return;
            case 1:
                NullChecks.checkNotNullParameter(animator, "p0");
                return;
            default:
                NullChecks.checkNotNullParameter(animator, "p0");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The binding is read when the animation ends, not when the listener is created, so it may
        // be set after construction.
        int i = this.kind;
        CartOneActivity cartOneActivity = this.activity;
        switch (i) {
            case 0: {
                NullChecks.checkNotNullParameter(animator, "p0");
                CartBinding cartBinding = cartOneActivity.binding;
                if (cartBinding != null) {
                    // 8 is View.GONE, so the view is hidden and takes no layout space.
                    cartBinding.animationView.setVisibility(8);
                    return;
                } else {
                    // If binding is still null, throwUninitialized is called, and the throw null
                    // after it means the method cannot return normally even if that call returns.
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            case 1: {
                NullChecks.checkNotNullParameter(animator, "p0");
                CartBinding cartBinding = cartOneActivity.binding;
                if (cartBinding != null) {
                    cartBinding.animationView.setVisibility(8);
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            default: {
                NullChecks.checkNotNullParameter(animator, "p0");
                CartBinding cartBinding = cartOneActivity.binding;
                if (cartBinding != null) {
                    cartBinding.animationView.setVisibility(8);
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        // Repeat only checks its argument for null.
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "p0");
                return;
            case 1:
                NullChecks.checkNotNullParameter(animator, "p0");
                return;
            default:
                NullChecks.checkNotNullParameter(animator, "p0");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Start only checks its argument for null.
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "p0");
                return;
            case 1:
                NullChecks.checkNotNullParameter(animator, "p0");
                return;
            default:
                NullChecks.checkNotNullParameter(animator, "p0");
                return;
        }
    }
}
