/*
 * Binds the views of the support chat layout so screens reach them through typed fields instead of
 * repeated lookups. A caller gets an instance from one of the inflate overloads, which inflate the
 * layout and hand the new root to bind, or it calls bind directly on a root it already has. bind
 * looks up each required child, throws on the first one that is absent, and only then builds the
 * object. The constructor sets the fields once, and nothing in this class changes them afterwards.
 */
package com.mobile.cover.photo.phonecasemaker.printcover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding of {@code activity_chat}: the support chat with its message column,
 * quick-query cards, choice lists and the phone-number / other-issue input bars.
 */
public final class ActivityChatBinding implements ViewBinding {
    /**
     * Root of the layout; bind fills it by casting the inflated view itself, so the layout's top
     * element must be a LinearLayout or bind fails with ClassCastException.
     */
    public LinearLayout root;
    public ImageView ivBack;
    public NestedScrollView nestedScrollView;
    /**
     * Looked up under the id llMsgContainer; several fields below also carry names that differ
     * from their ids (llOptions, llIssue, llPhoneInput, llOtherIssue), so renaming either side
     * means updating bind by hand.
     */
    public LinearLayout messageContainer;
    public RecyclerView rvOptions;
    public RecyclerView rvIssues;
    public RecyclerView rvReasons;
    public LinearLayout optionsLayout;
    public TextView subCard1;
    public TextView subCard2;
    public TextView subCard3;
    public TextView subCardOther;
    public LinearLayout issueLayout;
    public TextView tvMoreQuery;
    public LinearLayout phoneLayout;
    public EditText etPhoneNumber;
    public ImageView btnSubmitNumber;
    public LinearLayout otherIssueLayout;
    public EditText etOtherIssue;
    public ImageView btnSubmitOther;

    /** Views of {@code activity_chat}. */
    public ActivityChatBinding(LinearLayout root, ImageView ivBack, NestedScrollView nestedScrollView,
            LinearLayout messageContainer, RecyclerView rvOptions, RecyclerView rvIssues,
            RecyclerView rvReasons, LinearLayout optionsLayout, TextView subCard1, TextView subCard2,
            TextView subCard3, TextView subCardOther, LinearLayout issueLayout, TextView tvMoreQuery,
            LinearLayout phoneLayout, EditText etPhoneNumber, ImageView btnSubmitNumber,
            LinearLayout otherIssueLayout, EditText etOtherIssue, ImageView btnSubmitOther) {
        this.root = root;
        this.ivBack = ivBack;
        this.nestedScrollView = nestedScrollView;
        this.messageContainer = messageContainer;
        this.rvOptions = rvOptions;
        this.rvIssues = rvIssues;
        this.rvReasons = rvReasons;
        this.optionsLayout = optionsLayout;
        this.subCard1 = subCard1;
        this.subCard2 = subCard2;
        this.subCard3 = subCard3;
        this.subCardOther = subCardOther;
        this.issueLayout = issueLayout;
        this.tvMoreQuery = tvMoreQuery;
        this.phoneLayout = phoneLayout;
        this.etPhoneNumber = etPhoneNumber;
        this.btnSubmitNumber = btnSubmitNumber;
        this.otherIssueLayout = otherIssueLayout;
        this.etOtherIssue = etOtherIssue;
        this.btnSubmitOther = btnSubmitOther;
    }

    /**
     * Returns LinearLayout rather than View, so callers get the layout class without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout attributes are not resolved against any container and
     * nothing is attached.
     */
    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Always inflates detached and adds the view afterwards only when attachToParent is true, so
     * parent must then be non-null because addView is called on it. A non-null parent still lets
     * the inflater build layout params for the root even when nothing is attached.
     */
    public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_chat} under {@code view}. */
    public static ActivityChatBinding bind(View view) {
        // Lookups run in field order and stop at the first null, so the exception names only the
        // first missing id even when several are absent; each assignment also casts the found
        // view, so an id bound to a different view class fails here with ClassCastException.
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw missing(view, R.id.ivBack);
        }
        NestedScrollView nestedScrollView = view.findViewById(R.id.nestedScrollView);
        if (nestedScrollView == null) {
            throw missing(view, R.id.nestedScrollView);
        }
        LinearLayout messageContainer = view.findViewById(R.id.llMsgContainer);
        if (messageContainer == null) {
            throw missing(view, R.id.llMsgContainer);
        }
        RecyclerView rvOptions = view.findViewById(R.id.rvOptions);
        if (rvOptions == null) {
            throw missing(view, R.id.rvOptions);
        }
        RecyclerView rvIssues = view.findViewById(R.id.rvIssues);
        if (rvIssues == null) {
            throw missing(view, R.id.rvIssues);
        }
        RecyclerView rvReasons = view.findViewById(R.id.rvReasons);
        if (rvReasons == null) {
            throw missing(view, R.id.rvReasons);
        }
        LinearLayout optionsLayout = view.findViewById(R.id.llOptions);
        if (optionsLayout == null) {
            throw missing(view, R.id.llOptions);
        }
        TextView subCard1 = view.findViewById(R.id.subCard1);
        if (subCard1 == null) {
            throw missing(view, R.id.subCard1);
        }
        TextView subCard2 = view.findViewById(R.id.subCard2);
        if (subCard2 == null) {
            throw missing(view, R.id.subCard2);
        }
        TextView subCard3 = view.findViewById(R.id.subCard3);
        if (subCard3 == null) {
            throw missing(view, R.id.subCard3);
        }
        TextView subCardOther = view.findViewById(R.id.subCardOther);
        if (subCardOther == null) {
            throw missing(view, R.id.subCardOther);
        }
        LinearLayout issueLayout = view.findViewById(R.id.llIssue);
        if (issueLayout == null) {
            throw missing(view, R.id.llIssue);
        }
        TextView tvMoreQuery = view.findViewById(R.id.tvMoreQuery);
        if (tvMoreQuery == null) {
            throw missing(view, R.id.tvMoreQuery);
        }
        LinearLayout phoneLayout = view.findViewById(R.id.llPhoneInput);
        if (phoneLayout == null) {
            throw missing(view, R.id.llPhoneInput);
        }
        EditText etPhoneNumber = view.findViewById(R.id.etPhoneNumber);
        if (etPhoneNumber == null) {
            throw missing(view, R.id.etPhoneNumber);
        }
        ImageView btnSubmitNumber = view.findViewById(R.id.btnSubmitNumber);
        if (btnSubmitNumber == null) {
            throw missing(view, R.id.btnSubmitNumber);
        }
        LinearLayout otherIssueLayout = view.findViewById(R.id.llOtherIssue);
        if (otherIssueLayout == null) {
            throw missing(view, R.id.llOtherIssue);
        }
        EditText etOtherIssue = view.findViewById(R.id.etOtherIssue);
        if (etOtherIssue == null) {
            throw missing(view, R.id.etOtherIssue);
        }
        ImageView btnSubmitOther = view.findViewById(R.id.btnSubmitOther);
        if (btnSubmitOther == null) {
            throw missing(view, R.id.btnSubmitOther);
        }
        // Reached only when every lookup above found a view, so no field of the new binding is
        // null.
        return new ActivityChatBinding((LinearLayout) view, ivBack, nestedScrollView, messageContainer,
                rvOptions, rvIssues, rvReasons, optionsLayout, subCard1, subCard2, subCard3, subCardOther,
                issueLayout, tvMoreQuery, phoneLayout, etPhoneNumber, btnSubmitNumber, otherIssueLayout,
                etOtherIssue, btnSubmitOther);
    }

    /**
     * Builds the exception but does not throw it; callers write throw missing(...) so the compiler
     * sees that branch end. The message carries the id's full resource name in the form
     * package:id/entry, e.g. ending in id/ivBack, read from the view's resources.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
