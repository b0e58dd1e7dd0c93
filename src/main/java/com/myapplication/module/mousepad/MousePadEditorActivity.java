/*
 * Lets the user pick a photo and position it in a crop view for a mousepad design. onCreate
 * inflates ItemBinding, wires the click listeners and loads the mockup image. pickImage either
 * asks for read-storage permission first or launches a GET_CONTENT picker under request code 1245.
 * onActivityResult stores the returned Uri in imageUri and calls showCropper, which rebuilds the
 * editor frame around that image. When KEY_EDIT_MODE matches AppConstants.OPTION_TWO, the
 * change-image link is hidden and the image at KEY_WALLPAPER_URL is loaded as a bitmap into
 * BitmapSaveTarget instead.
 */
package com.myapplication.module.mousepad;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import prefs.PreferenceHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.karumi.dexter.Dexter;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.CustomFrameLayout;
import com.myapplication.module.login.LoginRegisterNewActivity;


import base.AccessoryHost;

import app.callback.BitmapSaveTarget;
import app.callback.EditorClickListener;
import app.callback.EditorPermissionListener;
import app.callback.EditorTask;

import app.helper.AppConstants;
import app.helper.AutoScaleCropImageView;
import picker.FilePickerHelper;

import bindings.ItemBinding;

import checks.NullChecks;

import java.io.File;

import util.ImageLoader;

public final class MousePadEditorActivity extends AccessoryHost {
    public static final int NONE = 0;
    /**
     * Source image for showCropper, set in onActivityResult. With file=true its string form is
     * treated as a file path; otherwise it is passed on as a Uri unchanged.
     */
    public Uri imageUri;
    public ItemBinding binding;
    /**
     * Copied into a new RectF each time showCropper runs, so whatever values it holds at that
     * moment become the crop rectangle. This class only reads it.
     */
    public final Rect cropBounds = new Rect();

    /**
     * Replaces the contents of editorFrame with a fresh AutoScaleCropImageView sized MATCH_PARENT
     * (-1, -1), loads imageUri into it and hides pickImageLayout. Because the frame is cleared
     * first, repeated picks never stack crop views.
     */
    public final void showCropper(boolean file) {
        // Clearing is wrapped so that an exception here is only printed, and a new crop view is
        // still added below.
        try {
            ItemBinding itemBinding = binding;
            // If binding was never assigned, NullChecks.throwUninitialized is called with the
            // field name. The same guard comes before every read of binding in this class.
            if (itemBinding == null) {
                NullChecks.throwUninitialized("binding");
                itemBinding = null;
            }
            ((CustomFrameLayout) itemBinding.editorFrame).removeAllViews();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        AutoScaleCropImageView imageView = new AutoScaleCropImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setCropRect(new RectF(this.cropBounds));
        ItemBinding itemBinding2 = binding;
        if (itemBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            itemBinding2 = null;
        }
        ((CustomFrameLayout) itemBinding2.editorFrame).addView(imageView);
        // file=true wraps the string form of imageUri in a File before converting it. Every caller
        // shown here passes false, so the Uri goes straight to loadImage.
        if (file) {
            imageView.loadImage(Uri.fromFile(new File(String.valueOf(this.imageUri))), Uri.parse(""));
        } else {
            Uri uri = this.imageUri;
            NullChecks.checkNotNull(uri);
            imageView.loadImage(uri, Uri.parse(""));
        }
        // Called after loadImage. No crop-bounds listener is attached, and any click listener on
        // the frame is cleared.
        imageView.setImageToWrapCropBounds(true);
        imageView.setCropBoundsChangeListener(null);
        ItemBinding itemBinding3 = binding;
        if (itemBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            itemBinding3 = null;
        }
        ((CustomFrameLayout) itemBinding3.editorFrame).setOnClickListener(null);
        ItemBinding itemBinding4 = binding;
        if (itemBinding4 == null) {
            NullChecks.throwUninitialized("binding");
            itemBinding4 = null;
        }
        ((LinearLayout) itemBinding4.pickImageLayout).setVisibility(8);
    }

    // Below Android 13 storage permission is requested first; newer versions open the system picker directly
    public final void pickImage() {
        if (Build.VERSION.SDK_INT < 33) {
            Dexter.withContext(this).withPermissions("android.permission.READ_EXTERNAL_STORAGE").withListener(new EditorPermissionListener(this, 1)).check();
        } else if (Build.VERSION.SDK_INT >= 29) {
            try {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                startActivityForResult(intent, 1245);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            FilePickerHelper.openGallery(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is FEATURE_NO_TITLE and 1024 is FLAG_FULLSCREEN. The title feature has to be requested
        // before setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        ItemBinding inflate = ItemBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView((LinearLayout) inflate.root);
        // On devices below API 33, the storage permission is requested at startup as well as in
        // pickImage. The listener gets 0 here and 1 there.
        boolean z = Build.VERSION.SDK_INT < 33;
        if (z) {
            Dexter.withContext(this).withPermissions("android.permission.READ_EXTERNAL_STORAGE").withListener(new EditorPermissionListener(this, 0)).check();
        }
        ItemBinding itemBinding2 = binding;
        if (itemBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            itemBinding2 = null;
        }
        ((TextView) itemBinding2.titleText).setText("Customized Mousepad");
        ItemBinding itemBinding3 = binding;
        if (itemBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            itemBinding3 = null;
        }
        ((ImageView) itemBinding3.backButton).setOnClickListener(new EditorClickListener(this, 0));
        // Loads the mockup drawable through Glide, with R.drawable.thumb passed alongside and
        // ImageLoader.applyOptions applied to the request.
        RequestBuilder mockupRequest = ImageLoader.applyOptions((RequestBuilder) ImageLoader.load(R.drawable.mousepad_mockup_new, Glide.with(this), R.drawable.thumb));
        ItemBinding mockupBinding = binding;
        if (mockupBinding == null) {
            NullChecks.throwUninitialized("binding");
            mockupBinding = null;
        }
        mockupRequest.into((ImageView) mockupBinding.mockupImage);
        ItemBinding itemBinding4 = binding;
        if (itemBinding4 == null) {
            NullChecks.throwUninitialized("binding");
            itemBinding4 = null;
        }
        ((TextView) itemBinding4.changeImageText).setOnClickListener(new EditorClickListener(this, 1));
        ItemBinding itemBinding5 = binding;
        if (itemBinding5 == null) {
            NullChecks.throwUninitialized("binding");
            itemBinding5 = null;
        }
        ((LinearLayout) itemBinding5.pickImageLayout).setOnClickListener(new EditorClickListener(this, 2));
        ItemBinding itemBinding6 = binding;
        if (itemBinding6 == null) {
            NullChecks.throwUninitialized("binding");
            itemBinding6 = null;
        }
        ((ImageView) itemBinding6.previewImage).post(new EditorTask(this, 0));
        ItemBinding itemBinding7 = binding;
        if (itemBinding7 == null) {
            NullChecks.throwUninitialized("binding");
            itemBinding7 = null;
        }
        ((LinearLayout) itemBinding7.nextButton).setOnClickListener(new EditorClickListener(this, 3));
        // In edit mode OPTION_TWO the change-image link is hidden. The wallpaper URL saved in
        // preferences is then fetched as a bitmap and handed to BitmapSaveTarget.
        if (NullChecks.areEqual(PreferenceHelper.getString("KEY_EDIT_MODE", ""), AppConstants.OPTION_TWO)) {
            ItemBinding itemBinding8 = binding;
            if (itemBinding8 == null) {
                NullChecks.throwUninitialized("binding");
                itemBinding8 = null;
            }
            ((TextView) itemBinding8.changeImageText).setVisibility(8);
            RequestBuilder wallpaperRequest = Glide.with(this).asBitmap().load(PreferenceHelper.getString("KEY_WALLPAPER_URL", ""));
            wallpaperRequest.into(new BitmapSaveTarget(this, 0));
        }
    }

    // 5433: login result, 1245: gallery picker, 200: file picker
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK. A login result (5433) only counts when the MESSAGE extra equals SUCCESS
        // and IS_LOGGED_IN_NEW is true. A missing extra becomes the string "null" through
        // String.valueOf and fails the match. On success the next button is clicked in code, so
        // its action reruns without another tap.
        if (resultCode == -1) {
            if (requestCode == 5433) {
                ItemBinding itemBinding = null;
                if (NullChecks.areEqual(String.valueOf(data != null ? data.getStringExtra("MESSAGE") : null), "SUCCESS") && PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                    ItemBinding itemBinding2 = this.binding;
                    if (itemBinding2 == null) {
                        NullChecks.throwUninitialized("binding");
                    } else {
                        itemBinding = itemBinding2;
                    }
                    ((LinearLayout) itemBinding.nextButton).performClick();
                }
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
        // A login result that is not OK falls through to here, matches neither branch and reaches
        // only super. Gallery results also need non-null data. Both branches call
        // showCropper(false), so the new imageUri is used as a Uri.
        if (requestCode == 1245) {
            if (resultCode == -1 && data != null) {
                this.imageUri = data.getData();
                showCropper(false);
            }
        } else if (requestCode == 200 && resultCode == -1) {
            this.imageUri = FilePickerHelper.getImageUri(this, data);
            showCropper(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
