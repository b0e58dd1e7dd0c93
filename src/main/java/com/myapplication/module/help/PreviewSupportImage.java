/*
 * Shows a full-screen, untitled screen with one image whose source is the string stored under
 * KEY_HELP_IMAGE, with R.drawable.thumb drawn until the image loads. onCreate inflates the layout
 * and checks five required child views in a fixed order, throwing with the name of the first one
 * missing. Only when all five are found does it build the binding, set the content view and attach
 * two ShaderPostRunnableB listeners.
 */
package com.myapplication.module.help;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.y_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import prefs.PreferenceHelper;

import base.AccessoryHost;

import util.ImageLoader;

import actions.ShaderPostRunnableB;

import coroutines.dispatch.ViewFinder;

public final class PreviewSupportImage extends AccessoryHost {
    /** Request code of the support chat's start of this screen. */
    public static final int requestCode = 201;
    public y_2 binding;
    
    public PreviewSupportImage() {
        super();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, so this call comes ahead of
        // setContentView below; if it ran later, Android would throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = getLayoutInflater().inflate(R.layout.activity_preview_support_image, null, false);
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.btnSubmit;
        LinearLayout btnSubmit = (LinearLayout) ViewFinder.findChildViewById(view, R.id.btnSubmit);
        if (btnSubmit != null) {
            // missingId is moved forward before each lookup, so when the chain falls through it
            // names the first absent view. For example, if btnSubmit and imageView3 exist but
            // ivBack does not, the message reports ivBack.
            missingId = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView3);
            if (imageView3 != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    missingId = R.id.llTop;
                    LinearLayout llTop = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llTop);
                    if (llTop != null) {
                        missingId = R.id.tvModelName;
                        TextView tvModelName = (TextView) ViewFinder.findChildViewById(view, R.id.tvModelName);
                        if (tvModelName != null) {
                            // The root is cast to LinearLayout, so the layout's top element must
                            // be a LinearLayout or this line throws ClassCastException.
                            binding = new y_2((LinearLayout) view, btnSubmit, imageView3, ivBack, llTop, tvModelName, 8);
                            setContentView(binding.h());
                            ((ImageView) binding.e).setOnClickListener(new ShaderPostRunnableB(this, 0));
                            // Glide.with(this) ties the request to this activity's lifecycle, so
                            // the load is dropped when the activity is destroyed.
                            RequestBuilder request = ImageLoader.applyOptions((RequestBuilder) Glide.with(this)
                                    .load(PreferenceHelper.getString("KEY_HELP_IMAGE", ""))
                                    .placeholder(R.drawable.thumb));
                            request.into((ImageView) binding.d);
                            ((LinearLayout) binding.c).setOnClickListener(new ShaderPostRunnableB(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name, so the message shows a
        // readable view name instead of a bare integer.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
