package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding of a one-view row: {@code a} is the root and {@code b} its single child
 * (home banner image, T-shirt size text). Callers cast both to their layout's classes.
 */
public final class l3_2 implements ViewBinding {
    public final View a;
    public final View b;

    public l3_2(View root, View child) {
        this.a = root;
        this.b = child;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
