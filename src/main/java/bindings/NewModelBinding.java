package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding of a row with one view of interest: mart customized image and home
 * section image ({@code child}), and the Dalnetor "request new model" footer ({@code new_model},
 * whose text is {@code label}). Callers cast the fields to their layout's classes.
 */
public final class NewModelBinding implements ViewBinding {
    public final View root;
    public final View child;

    public NewModelBinding(View root, int kind, View child) {
        this.root = root;
        this.child = child;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NewModelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.new_model, parent, false);
        View child = view.findViewById(R.id.label);
        if (child == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(R.id.label));
        }
        return new NewModelBinding(view, 19, child);
    }
}
