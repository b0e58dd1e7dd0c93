/*
 * Binds the home screen layout: a drawer that holds the app bar, its action views, two lists and
 * the navigation menu. inflate hands a freshly inflated root to bind. bind finds each required
 * child under that root and throws on the first one missing, then builds the object with every
 * field filled. The drawer itself is never looked up by id; it is the root, stored under two field
 * names.
 */
package com.mobile.cover.photo.phonecasemaker.printcover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding of {@code activity_navigation_new}: the home screen inside its drawer.
 */
public final class ActivityNavigationNewBinding implements ViewBinding {
    /**
     * root and drawerLayout hold the same object: bind casts the inflated view to DrawerLayout
     * once and passes it for both, so the layout's top element must be a DrawerLayout or bind
     * fails with ClassCastException.
     */
    public DrawerLayout root;
    /**
     * Not looked up by any id; it is the root under another name, so code may use either field
     * wherever the drawer is needed.
     */
    public DrawerLayout drawerLayout;
    public AppBarLayout appBarLayout;
    public ImageView ivMenu;
    public LinearLayout llActionBar;
    public LinearLayout llSearch;
    public FrameLayout framCart;
    public TextView tvCartCount;
    public LinearLayout llButtonsimg;
    public TextView tvMart;
    public LinearLayout llMart;
    public TextView tvCustomization;
    public RecyclerView rvViewHomeButtons;
    public RecyclerView rvViewMart;
    public NavigationView navigationView;

    /** Views of {@code activity_navigation_new}. */
    public ActivityNavigationNewBinding(DrawerLayout root, DrawerLayout drawerLayout,
            AppBarLayout appBarLayout, ImageView ivMenu, LinearLayout llActionBar, LinearLayout llSearch,
            FrameLayout framCart, TextView tvCartCount, LinearLayout llButtonsimg, TextView tvMart,
            LinearLayout llMart, TextView tvCustomization, RecyclerView rvViewHomeButtons,
            RecyclerView rvViewMart, NavigationView navigationView) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.appBarLayout = appBarLayout;
        this.ivMenu = ivMenu;
        this.llActionBar = llActionBar;
        this.llSearch = llSearch;
        this.framCart = framCart;
        this.tvCartCount = tvCartCount;
        this.llButtonsimg = llButtonsimg;
        this.tvMart = tvMart;
        this.llMart = llMart;
        this.tvCustomization = tvCustomization;
        this.rvViewHomeButtons = rvViewHomeButtons;
        this.rvViewMart = rvViewMart;
        this.navigationView = navigationView;
    }

    /**
     * Covariant return gives callers the DrawerLayout without a cast.
     */
    @Override
    public DrawerLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout attributes are not resolved against a container and
     * nothing is attached.
     */
    public static ActivityNavigationNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNavigationNewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates detached and adds the view only when attachToParent is true; parent must then be
     * non-null, since addView is called on it.
     */
    public static ActivityNavigationNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_navigation_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_navigation_new} under {@code view}. */
    public static ActivityNavigationNewBinding bind(View view) {
        // Lookups start below the root because the root is the drawer itself; they run in field
        // order, and the first null ends bind with an exception that names only that id. Each
        // assignment casts the found view, so an id on a different view class fails with
        // ClassCastException.
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        if (appBarLayout == null) {
            throw missing(view, R.id.appBarLayout);
        }
        ImageView ivMenu = view.findViewById(R.id.ivMenu);
        if (ivMenu == null) {
            throw missing(view, R.id.ivMenu);
        }
        LinearLayout llActionBar = view.findViewById(R.id.llActionBar);
        if (llActionBar == null) {
            throw missing(view, R.id.llActionBar);
        }
        LinearLayout llSearch = view.findViewById(R.id.llSearch);
        if (llSearch == null) {
            throw missing(view, R.id.llSearch);
        }
        FrameLayout framCart = view.findViewById(R.id.framCart);
        if (framCart == null) {
            throw missing(view, R.id.framCart);
        }
        TextView tvCartCount = view.findViewById(R.id.tvCartCount);
        if (tvCartCount == null) {
            throw missing(view, R.id.tvCartCount);
        }
        LinearLayout llButtonsimg = view.findViewById(R.id.llButtonsimg);
        if (llButtonsimg == null) {
            throw missing(view, R.id.llButtonsimg);
        }
        TextView tvMart = view.findViewById(R.id.tvMart);
        if (tvMart == null) {
            throw missing(view, R.id.tvMart);
        }
        LinearLayout llMart = view.findViewById(R.id.llMart);
        if (llMart == null) {
            throw missing(view, R.id.llMart);
        }
        TextView tvCustomization = view.findViewById(R.id.tvCustomization);
        if (tvCustomization == null) {
            throw missing(view, R.id.tvCustomization);
        }
        RecyclerView rvViewHomeButtons = view.findViewById(R.id.rvViewHomeButtons);
        if (rvViewHomeButtons == null) {
            throw missing(view, R.id.rvViewHomeButtons);
        }
        RecyclerView rvViewMart = view.findViewById(R.id.rvViewMart);
        if (rvViewMart == null) {
            throw missing(view, R.id.rvViewMart);
        }
        NavigationView navigationView = view.findViewById(R.id.navigationView);
        if (navigationView == null) {
            throw missing(view, R.id.navigationView);
        }
        // The view is passed twice, once as root and once as drawerLayout; every other argument is
        // non-null at this point because each lookup above was checked.
        return new ActivityNavigationNewBinding((DrawerLayout) view, (DrawerLayout) view, appBarLayout,
                ivMenu, llActionBar, llSearch, framCart, tvCartCount, llButtonsimg, tvMart, llMart,
                tvCustomization, rvViewHomeButtons, rvViewMart, navigationView);
    }

    /**
     * Builds but does not throw the exception, so callers write throw missing(...). The message
     * holds the id's full resource name, in the form package:id/entry.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
