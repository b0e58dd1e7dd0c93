package layouts;


import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Hand-written binding of the splash layout: two Lottie animations on a ConstraintLayout.
 */
public final class ItemLayoutBinding implements ViewBinding {
    public ConstraintLayout root;
    public LottieAnimationView lottieSearch;
    public LottieAnimationView lottieSearch2;

    /** Views of {@code activity_splash}. */
    public ItemLayoutBinding(ConstraintLayout root, LottieAnimationView lottieSearch,
            LottieAnimationView lottieSearch2, int kind, int extra) {
        this.root = root;
        this.lottieSearch = lottieSearch;
        this.lottieSearch2 = lottieSearch2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
