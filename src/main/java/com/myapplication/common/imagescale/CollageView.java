package com.myapplication.common.imagescale;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A photo slot of a template: shows "+" until a photo is cropped into it. Once filled, a
 * CollageTouchListener lets the photo be moved and pinch-zoomed inside the slot.
 */
public final class CollageView extends AppCompatImageView {
    public CollageView(Context context) {
        super(context);
    }
}
