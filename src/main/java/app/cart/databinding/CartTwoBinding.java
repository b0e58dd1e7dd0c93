/*
 * Keeps the four required views of the cart's address step: back icon, address list, and
 * add-address and continue actions, all under a LinearLayout root. inflate creates the tree
 * unattached and adds it to the parent only on request. bind then looks up each id in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding of {@code activity_cart_two}, the address step of the cart: saved
 * addresses, add address and continue.
 */
public final class CartTwoBinding implements ViewBinding {
    public LinearLayout root;
    public ImageView ivBack;
    public RecyclerView rvAddress;
    /**
     * btnAddAddress and btnContinue are typed LinearLayout, not Button, despite their btn prefix.
     */
    public LinearLayout btnAddAddress;
    public LinearLayout btnContinue;

    /** Views of {@code activity_cart_two}. */
    public CartTwoBinding(LinearLayout root, ImageView ivBack, RecyclerView rvAddress,
            LinearLayout btnAddAddress, LinearLayout btnContinue) {
        this.root = root;
        this.ivBack = ivBack;
        this.rvAddress = rvAddress;
        this.btnAddAddress = btnAddAddress;
        this.btnContinue = btnContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CartTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CartTwoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CartTwoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root, not parent, comes back for bind to
        // search and cast.
        View view = inflater.inflate(R.layout.activity_cart_two, parent, false);
        // Needs a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_cart_two} under {@code view}. */
    public static CartTwoBinding bind(View view) {
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw missing(view, R.id.ivBack);
        }
        RecyclerView rvAddress = view.findViewById(R.id.rvAddress);
        if (rvAddress == null) {
            throw missing(view, R.id.rvAddress);
        }
        LinearLayout btnAddAddress = view.findViewById(R.id.btnAddAddress);
        if (btnAddAddress == null) {
            throw missing(view, R.id.btnAddAddress);
        }
        LinearLayout btnContinue = view.findViewById(R.id.btnContinue);
        if (btnContinue == null) {
            throw missing(view, R.id.btnContinue);
        }
        // The cast needs a LinearLayout at the top of activity_cart_two; any other type throws
        // ClassCastException.
        return new CartTwoBinding((LinearLayout) view, ivBack, rvAddress, btnAddAddress, btnContinue);
    }

    /**
     * Each call site passes the same id it searched, so the message names the view that was
     * absent.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
