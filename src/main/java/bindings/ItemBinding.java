/*
 * Holds typed references to the views of either the photo editor screen or a skin product card.
 * Each constructor sets only the fields of its own layout and leaves the other group null. The
 * shorter inflate overloads reach the three-argument form, which inflates activity_photo_editor
 * and passes its root to bind. bind looks up eight required views by ID, stops at the first one
 * missing with a NullPointerException naming it, and hands them to the editor constructor. bind
 * never calls the card constructor, so its fields are null on any binding made by inflate or bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.CustomFrameLayout;

/**
 * Hand-written binding shared by the pillow / mousepad photo editor ({@link #inflate}, layout
 * {@code activity_photo_editor}) and the skin product card of the cart recommendations; each
 * constructor fills the fields of its own layout.
 */
public final class ItemBinding implements ViewBinding {
    /**
     * Typed View because the editor root is a LinearLayout and the card root a FrameLayout, so
     * getRoot returns it without a cast.
     */
    public View root;
    /**
     * backButton through nextButton belong to the editor and are set only by the nine-argument
     * constructor.
     */
    public ImageView backButton;
    public TextView titleText;
    public CustomFrameLayout editorFrame;
    public ImageView mockupImage;
    public ImageView previewImage;
    public LinearLayout pickImageLayout;
    public TextView changeImageText;
    public LinearLayout nextButton;
    /**
     * thumbView through ratingCountView belong to the product card and are set only by the
     * twelve-argument constructor.
     */
    public ImageView thumbView;
    public TextView offView;
    public TextView priceView;
    public TextView originalPriceView;
    public TextView ratingView;
    public TextView ratingCountView;

    /** Views of {@code activity_photo_editor}. */
    public ItemBinding(LinearLayout root, ImageView backButton, TextView titleText,
            CustomFrameLayout editorFrame, ImageView mockupImage, ImageView previewImage,
            LinearLayout pickImageLayout, TextView changeImageText, LinearLayout nextButton) {
        // Plain copies with no null checks; bind guarantees non-null views, but a direct caller's
        // nulls are stored as is.
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.editorFrame = editorFrame;
        this.mockupImage = mockupImage;
        this.previewImage = previewImage;
        this.pickImageLayout = pickImageLayout;
        this.changeImageText = changeImageText;
        this.nextButton = nextButton;
    }

    /** Views of {@code activity_skin_second_list_child_item}. */
    public ItemBinding(FrameLayout root, CardView cvItem, ImageView ivStar, ImageView thumbView,
            LinearLayout llPrice, LinearLayoutCompat llRating, TextView offView, TextView priceView,
            TextView originalPriceView, TextView ratingView, TextView tvRupee, TextView ratingCountView) {
        // Keeps the root and the six card views that show the image, discount, prices and rating;
        // the editor fields stay null.
        this.root = root;
        this.thumbView = thumbView;
        this.offView = offView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.ratingView = ratingView;
        this.ratingCountView = ratingCountView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Uses no parent, so nothing is attached and the root's layout_* attributes are not resolved
     * against a container.
     */
    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the editor's own root, which bind
        // casts to LinearLayout; attaching, if asked for, is done with addView, which throws when
        // parent is null.
        View view = inflater.inflate(R.layout.activity_photo_editor, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_photo_editor} under {@code view}. */
    public static ItemBinding bind(View view) {
        // Checks run in a fixed order and the first missing ID throws, so only the earliest absent
        // view is reported.
        ImageView backButton = view.findViewById(R.id.ivBack);
        if (backButton == null) {
            throw missing(view, R.id.ivBack);
        }
        TextView titleText = view.findViewById(R.id.tvTitle);
        if (titleText == null) {
            throw missing(view, R.id.tvTitle);
        }
        // findViewById's generic return is cast at this assignment, so a view of another class
        // under flEditor throws ClassCastException here rather than coming back null.
        CustomFrameLayout editorFrame = view.findViewById(R.id.flEditor);
        if (editorFrame == null) {
            throw missing(view, R.id.flEditor);
        }
        ImageView mockupImage = view.findViewById(R.id.ivMockup);
        if (mockupImage == null) {
            throw missing(view, R.id.ivMockup);
        }
        ImageView previewImage = view.findViewById(R.id.ivPreview);
        if (previewImage == null) {
            throw missing(view, R.id.ivPreview);
        }
        LinearLayout pickImageLayout = view.findViewById(R.id.llPickImage);
        if (pickImageLayout == null) {
            throw missing(view, R.id.llPickImage);
        }
        TextView changeImageText = view.findViewById(R.id.tvChangeImage);
        if (changeImageText == null) {
            throw missing(view, R.id.tvChangeImage);
        }
        LinearLayout nextButton = view.findViewById(R.id.llNext);
        if (nextButton == null) {
            throw missing(view, R.id.llNext);
        }
        // The cast requires the root of activity_photo_editor to be a LinearLayout; otherwise bind
        // throws ClassCastException after all eight lookups pass.
        return new ItemBinding((LinearLayout) view, backButton, titleText, editorFrame, mockupImage,
                previewImage, pickImageLayout, changeImageText, nextButton);
    }

    /**
     * Returned rather than thrown so callers write throw missing(...); getResourceName throws
     * Resources.NotFoundException itself if the ID is unknown.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
