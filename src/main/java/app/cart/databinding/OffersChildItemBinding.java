/*
 * Wraps one of four small layouts in a single class. The four-argument constructor fills one pair
 * of fields chosen by kind. The three-argument constructor fills only root and closeButton. Every
 * inflate overload ends in bind, which finds the one required view of the popup layout and throws
 * if it is absent. Fields outside the chosen group stay null, so a caller must know which layout
 * this object holds before reading them.
 */
package app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding shared by four small layouts, told apart by the trailing int: the
 * my-orders empty state (1), the sticker category row (2), the promo-code row (3) and the
 * hot-deal success popup ({@link #inflate}).
 */
public final class OffersChildItemBinding implements ViewBinding {
    public LinearLayout root;
    public ImageView emptyImage;
    public TextView messageText;
    public RecyclerView recyclerView;
    public TextView categoryName;
    public TextView codeView;
    public TextView descriptionView;
    public TextView closeButton;

    /** Views of activity_my_order, list_item, offers_child_item; {@code kind} picks which. */
    public OffersChildItemBinding(View root, View view1, View view2, int kind) {
        // The cast throws ClassCastException if the root passed in is not a LinearLayout.
        this.root = (LinearLayout) root;
        // kind 1 fills emptyImage and messageText, and kind 2 fills recyclerView and categoryName.
        // Every other value, 3 included, fills codeView and descriptionView. A view of the wrong
        // type for its field throws ClassCastException here.
        switch (kind) {
            case 1:
                this.emptyImage = (ImageView) view1;
                this.messageText = (TextView) view2;
                break;
            case 2:
                this.recyclerView = (RecyclerView) view1;
                this.categoryName = (TextView) view2;
                break;
            default:
                this.codeView = (TextView) view1;
                this.descriptionView = (TextView) view2;
        }
    }

    /** Views of {@code dialog_offer_success}. */
    public OffersChildItemBinding(View root, View view1, int kind) {
        this.root = (LinearLayout) root;
        this.closeButton = (TextView) view1;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static OffersChildItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OffersChildItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates with attachToParent false, so parent only supplies layout params, then adds the
     * view by hand when asked. In that case parent must be non-null, or addView throws
     * NullPointerException.
     */
    public static OffersChildItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_offer_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code dialog_offer_success} under {@code view}. */
    public static OffersChildItemBinding bind(View view) {
        // findViewById searches view and all its children. If tvClose is absent, binding ends here
        // before any object is built.
        TextView closeButton = view.findViewById(R.id.tvClose);
        if (closeButton == null) {
            throw missing(view, R.id.tvClose);
        }
        return new OffersChildItemBinding((LinearLayout) view, closeButton, 4);
    }

    /**
     * Returns the exception rather than throwing it, so the caller writes throw and the compiler
     * sees that the branch ends. getResourceName gives the full name, such as package:id/tvClose.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
