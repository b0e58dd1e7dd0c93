/*
 * Lets the user place a picture on a pillow. onCreate reads the Pillow to edit from preferences,
 * shows its name and mockup image, and wires its buttons to PillowEditorClickListener,
 * ActionClickListener and a posted DispatchRunnable. pickImage requests READ_EXTERNAL_STORAGE
 * through Dexter below API 33 and otherwise opens a GET_CONTENT image chooser. onActivityResult
 * stores the returned image in imageUri, and setupCropper replaces the editor frame's contents
 * with a new AutoScaleCropImageView over cropRect. A login result replays a click on the next
 * button once login has succeeded.
 */
package com.myapplication.module.pillow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.AccessoryHost;

import checks.NullChecks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.CustomFrameLayout;
import com.myapplication.module.login.LoginRegisterNewActivity;
import com.myapplication.pojos.Pillow;

import app.ui.dispatch.DispatchRunnable;

import bindings.ItemBinding;

import picker.FilePickerHelper;

import app.helper.AutoScaleCropImageView;

import util.ImageLoader;

import java.lang.reflect.Type;

import app.ui.listener.ActionClickListener;

import net.idik.lib.cipher.so.CipherClient;

import prefs.PreferenceHelper;

import app.pillow.ui.PermissionRequestListener;
import app.pillow.ui.PillowEditorClickListener;
import app.pillow.ui.PillowTypeToken;

public final class PillowEditorActivity extends AccessoryHost {
    public static final int DEFAULT_VALUE = 0;
    public ItemBinding binding;
    /**
     * Written from a picker result immediately before setupCropper reads it.
     */
    public Uri imageUri;
    /**
     * Its current bounds are copied into a new RectF each time a cropper is built, so later
     * changes to cropRect don't affect a cropper that already exists.
     */
    public final Rect cropRect = new Rect();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String message;
        if (resultCode == Activity.RESULT_OK) {
            // Back from login: continue the pending action once signed in.
            if (requestCode == 5433) {
                message = data != null ? data.getStringExtra("MESSAGE") : null;
                // String.valueOf turns a missing intent or extra into the text "null", so that
                // case fails the SUCCESS comparison instead of throwing.
                if (NullChecks.areEqual(String.valueOf(message), "SUCCESS")) {
                    // The click on the next button is replayed only when the message is SUCCESS
                    // and the stored login flag is also true.
                    if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                        ((LinearLayout) binding.nextButton).performClick();
                    }
                }
                // Returns early so a login result never reaches the image picker branches below.
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }

        // 1245 is the request code pickImage uses for GET_CONTENT, and the picked image's URI is
        // read straight from the result intent.
        if (requestCode == 1245) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                imageUri = data.getData();
                setupCropper();
            }
        } else if (requestCode == 200) {
            // Code 200 results are turned into an image URI by FilePickerHelper before the cropper
            // is rebuilt.
            if (resultCode == Activity.RESULT_OK) {
                imageUri = FilePickerHelper.getImageUri(this, data);
                setupCropper();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ItemBinding.inflate(getLayoutInflater());
        LinearLayout root = (LinearLayout) binding.root;
        setContentView(root);

        // Below API 33 the storage read permission is requested as soon as the screen opens, and
        // PermissionRequestListener receives the answer.
        if (Build.VERSION.SDK_INT < 33) {
            Dexter.withActivity(this)
                    .withPermissions("android.permission.READ_EXTERNAL_STORAGE")
                    .withListener(new PermissionRequestListener(this, 0))
                    .check();
        }

        Gson gson = new Gson();
        Type type = new PillowTypeToken().getType();
        String json = PreferenceHelper.getString("KEY_PILLOW_EDITOR_POJO", "");
        // The pillow to edit is read from JSON stored under KEY_PILLOW_EDITOR_POJO, and the lines
        // below call its getters, so a stored value is required.
        Pillow pillow = gson.fromJson(json, type);

        ((TextView) binding.titleText).setText(pillow.getName() + "");

        ((ImageView) binding.backButton).setOnClickListener(new PillowEditorClickListener(this, 0));

        // Builds the mockup image request from the common domain, the pillow folder path and the
        // pillow's mockup URL, passing R.drawable.thumb as well, then loads the result through
        // Glide into the mockup view.
        ImageLoader.applyOptions(
            (RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "DataUploadAdmin/Pillow/", pillow.getMockupUrl(), 
                Glide.with(this), R.drawable.thumb)).into((ImageView) binding.mockupImage);

        ((TextView) binding.changeImageText).setOnClickListener(new PillowEditorClickListener(this, 1));

        ((LinearLayout) binding.pickImageLayout).setOnClickListener(new PillowEditorClickListener(this, 2));

        ((ImageView) binding.previewImage).post(new DispatchRunnable(9, this));

        ((LinearLayout) binding.nextButton).setOnClickListener(new ActionClickListener(this, 18, pillow));
    }

    public final void setupCropper() {
        // The frame is cleared first so each new image replaces the previous cropper instead of
        // adding another one; a failure here is only logged and the cropper is still built.
        try {
            ((CustomFrameLayout) binding.editorFrame).removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AutoScaleCropImageView cropImageView = new AutoScaleCropImageView(this);
        // -1 is MATCH_PARENT for both width and height, so the cropper fills the editor frame.
        cropImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        
        // The crop rect is set before the view is added to the frame and before the image is
        // loaded into it.
        cropImageView.setCropRect(new RectF(cropRect));
        ((CustomFrameLayout) binding.editorFrame).addView(cropImageView);

        cropImageView.setImageUri(imageUri, Uri.parse(""));
        cropImageView.setImageToWrapCropBounds(true);

        // After an image is loaded, the bounds listener and the frame's click listener are cleared
        // and the pick-image layout is hidden.
        cropImageView.setCropBoundsChangeListener(null);
        ((CustomFrameLayout) binding.editorFrame).setOnClickListener(null);
        ((LinearLayout) binding.pickImageLayout).setVisibility(View.GONE);
    }

    public final void pickImage() {
        int version = Build.VERSION.SDK_INT;
        // From API 33 no storage permission is requested; the chooser is limited to image MIME
        // types and returns its pick to onActivityResult with code 1245.
        if (version >= 33) {
            if (version >= 29) {
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    startActivityForResult(intent, 1245);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                FilePickerHelper.openGallery(this);
            }
        } else {
            // Below API 33 the storage permission check runs first, and PermissionRequestListener
            // receives its result.
            Dexter.withActivity(this)
                    .withPermissions("android.permission.READ_EXTERNAL_STORAGE")
                    .withListener(new PermissionRequestListener(this, 1))
                    .check();
        }
    }
}
