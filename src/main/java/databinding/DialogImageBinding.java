/*
 * Inflates or wraps the dialog_skin_type layout and checks that the two views the preview needs
 * exist. inflate always inflates without attaching, then adds the view to the parent itself when
 * asked. bind looks up each id and throws with the resource name of the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding of {@code dialog_skin_type} as the preview screen uses it: the
 * explanation image and its close text.
 */
public final class DialogImageBinding implements ViewBinding {
    public LinearLayout root;
    public ImageView imageView;
    public TextView closeText;

    /** Views of {@code dialog_skin_type}. */
    public DialogImageBinding(LinearLayout root, ImageView imageView, TextView closeText) {
        this.root = root;
        this.imageView = imageView;
        this.closeText = closeText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogImageBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against, so the
        // dialog decides the final size.
        return inflate(inflater, null, false);
    }

    public static DialogImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static DialogImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's root rather than the parent. bind needs
        // that root as the LinearLayout.
        View view = inflater.inflate(R.layout.dialog_skin_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code dialog_skin_type} under {@code view}. */
    public static DialogImageBinding bind(View view) {
        // findViewById also matches the view itself, so the lookup covers the root and everything
        // below it.
        ImageView imageView = view.findViewById(R.id.ivSkinType);
        if (imageView == null) {
            throw missing(view, R.id.ivSkinType);
        }
        TextView closeText = view.findViewById(R.id.tvOk);
        if (closeText == null) {
            throw missing(view, R.id.tvOk);
        }
        // The cast requires the layout's root to be a LinearLayout. Any other root type throws
        // ClassCastException here.
        return new DialogImageBinding((LinearLayout) view, imageView, closeText);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
