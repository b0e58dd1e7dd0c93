package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding shared by the image tile of the frame, keychain, pillow and cover-type
 * lists ({@link #inflate}, layout {@code item_layout}) and the splash screen (two Lottie
 * animations); each constructor fills the fields of its own layout.
 */
public final class ItemLayoutBinding implements ViewBinding {
    public View root;
    public ImageView imageView;
    public ImageView comingSoonImage;
    public LottieAnimationView lottieSearch;
    public LottieAnimationView lottieSearch2;

    /** Views of {@code item_layout}. */
    public ItemLayoutBinding(FrameLayout root, ImageView imageView, ImageView comingSoonImage, int kind) {
        this.root = root;
        this.imageView = imageView;
        this.comingSoonImage = comingSoonImage;
    }

    /** Views of {@code activity_splash}. */
    public ItemLayoutBinding(ConstraintLayout root, LottieAnimationView lottieSearch,
            LottieAnimationView lottieSearch2, int kind, int extra) {
        this.root = root;
        this.lottieSearch = lottieSearch;
        this.lottieSearch2 = lottieSearch2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code item_layout} under {@code view}. */
    public static ItemLayoutBinding bind(View view) {
        ImageView imageView = view.findViewById(R.id.ivImage);
        if (imageView == null) {
            throw missing(view, R.id.ivImage);
        }
        ImageView comingSoonImage = view.findViewById(R.id.ivComingSoon);
        if (comingSoonImage == null) {
            throw missing(view, R.id.ivComingSoon);
        }
        return new ItemLayoutBinding((FrameLayout) view, imageView, comingSoonImage, 0);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
