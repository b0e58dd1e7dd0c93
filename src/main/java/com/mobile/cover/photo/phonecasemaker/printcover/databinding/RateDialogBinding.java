/*
 * Binds the rating prompt layout: a ScaleRatingBar and two text controls under a LinearLayout
 * root. inflate passes the new root to bind. bind finds the three children, throws on the first
 * one missing, and otherwise returns a binding with every field set.
 */
package com.mobile.cover.photo.phonecasemaker.printcover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Hand-written binding of {@code rate_dialog}: the five-star rating prompt shown after an order.
 */
public final class RateDialogBinding implements ViewBinding {
    public LinearLayout root;
    public ScaleRatingBar simpleRatingBar;
    /**
     * Typed as TextView rather than Button; the view under this id must be a TextView or a
     * subclass, or the cast in bind fails.
     */
    public TextView btnSubmit;
    public TextView tvNoThanks;

    /** Views of {@code rate_dialog}. */
    public RateDialogBinding(LinearLayout root, ScaleRatingBar simpleRatingBar, TextView btnSubmit,
            TextView tvNoThanks) {
        this.root = root;
        this.simpleRatingBar = simpleRatingBar;
        this.btnSubmit = btnSubmit;
        this.tvNoThanks = tvNoThanks;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates detached and adds the view only when attachToParent is true, which then needs a
     * non-null parent for addView.
     */
    public static RateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.rate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code rate_dialog} under {@code view}. */
    public static RateDialogBinding bind(View view) {
        // Checked in field order, so a layout missing both text controls reports only btnSubmit.
        ScaleRatingBar simpleRatingBar = view.findViewById(R.id.simpleRatingBar);
        if (simpleRatingBar == null) {
            throw missing(view, R.id.simpleRatingBar);
        }
        TextView btnSubmit = view.findViewById(R.id.btnSubmit);
        if (btnSubmit == null) {
            throw missing(view, R.id.btnSubmit);
        }
        TextView tvNoThanks = view.findViewById(R.id.tvNoThanks);
        if (tvNoThanks == null) {
            throw missing(view, R.id.tvNoThanks);
        }
        // The root cast requires the layout's top element to be a LinearLayout.
        return new RateDialogBinding((LinearLayout) view, simpleRatingBar, btnSubmit, tvNoThanks);
    }

    /**
     * Returns the exception for the caller to throw; the message gives the id's full resource
     * name, in the form package:id/entry.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
