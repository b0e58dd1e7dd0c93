/*
 * Runs an image-editing screen. onCreate binds the layout by hand, loads a mockup image and wires
 * the click listeners; in wallpaper edit mode it also hides the select button and loads a stored
 * wallpaper URL instead. Picked images come back through onActivityResult, which stores the Uri in
 * imageUri and calls setupCropper to rebuild the crop view inside frameZomableImage.
 * onActivityResult also re-triggers add-to-cart after a successful return with request code 5433.
 * Only onCreate assigns binding, and every other method dereferences it, so onCreate must finish
 * before any of them run.
 */
package com.myapplication.module.nordevio;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import prefs.PreferenceHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.karumi.dexter.Dexter;
import com.myapplication.module.renlania.CustomFrameLayout;


import base.AccessoryHost;

import checks.NullChecks;

import app.callback.BitmapSaveTarget;

import picker.FilePickerHelper;

import app.helper.AppConstants;
import app.helper.AutoScaleCropImageView;

import java.io.File;

import util.ImageLoader;

import app.nordevio.NordeVioClickListener;
import app.nordevio.NordeVioPermissionListener;
import app.nordevio.NordeVioUploadTask;

import app.cart.databinding.AcrylicFrameEditorBinding;

import coroutines.dispatch.ViewFinder;

/**
 * Editor screen where the user picks an image, positions it in a crop view over a nordevio
 * mockup, and then adds it to the cart.
 */
public final class NordeVioEditorActivity extends AccessoryHost {
   public static final int DEFAULT_MODE = 0;
   /**
    * Assigned once in onCreate, after every required view lookup has succeeded; all later methods
    * read views through it.
    */
   public AcrylicFrameEditorBinding binding;
   /**
    * Written by onActivityResult from either picker result and read by setupCropper; it stays null
    * until the first successful pick.
    */
   public Uri imageUri;
   /**
    * Never replaced, only read here: setupCropper copies its current bounds into a new RectF, so
    * later changes to it affect only croppers built afterwards.
    */
   public final Rect cropRect = new Rect();

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // -1 is Activity.RESULT_OK. The OK path for 5433 returns right after super, so the picker
      // branches below never see it; a non-OK 5433 result falls through, matches neither picker
      // code and only reaches super.
      if (resultCode == -1) {
         // Returning from login: retry "add to cart" once the user is logged in
         if (requestCode == 5433) {
            // String.valueOf turns a missing intent or extra into "null", so the retry needs an
            // explicit "SUCCESS" extra together with the stored logged-in flag.
            if (NullChecks.areEqual(String.valueOf(data != null ? data.getStringExtra("MESSAGE") : null), "SUCCESS")
                    && PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
               // performClick runs the add-to-cart listener installed in onCreate, exactly as if
               // the button were tapped.
               this.binding.brnAddToCart.performClick();
            }

            super.onActivityResult(requestCode, resultCode, data);
            return;
         }
      }

      // 1245 is the request code pickImage uses for its GET_CONTENT intent; a null data intent is
      // ignored, which keeps any image already in the cropper.
      if (requestCode == 1245) {
         if (resultCode == -1) {
            if (data != null) {
               this.imageUri = data.getData();
               this.setupCropper(false);
            }
         }
      } else if (requestCode == 200) {
         if (resultCode == -1) {
            // For code 200 the Uri is resolved from data by FilePickerHelper and passed as a
            // content Uri, so setupCropper null-checks it.
            this.imageUri = FilePickerHelper.getImageUri(this, data);
            this.setupCropper(false);
         }
      }

      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Feature 1 (no title) and flag 1024 (fullscreen) are applied before setContentView, because
      // Android rejects requestWindowFeature once content has been added.
      this.requestWindowFeature(1);
      this.getWindow().setFlags(1024, 1024);
      View root = this.getLayoutInflater()
              .inflate(com.mobile.cover.photo.phonecasemaker.printcover.R.layout.activity_nordevio_editor, null, false);
      // missingId is set to each ID just before its lookup, so the first null result drops out of
      // the nested chain to the throw at the end with that ID. Example: if ivMockup is absent,
      // missingId holds R.id.ivMockup and the exception message ends with that resource's name.
      int missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.brnAddToCart;
      LinearLayout brnAddToCart = (LinearLayout) ViewFinder.findChildViewById(root,
              com.mobile.cover.photo.phonecasemaker.printcover.R.id.brnAddToCart);
      if (brnAddToCart != null) {
         missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.brnSelectImage;
         TextView brnSelectImage = (TextView) ViewFinder.findChildViewById(root,
                 com.mobile.cover.photo.phonecasemaker.printcover.R.id.brnSelectImage);
         if (brnSelectImage != null) {
            missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.framMain;
            CustomFrameLayout framMain = (CustomFrameLayout) ViewFinder.findChildViewById(root,
                    com.mobile.cover.photo.phonecasemaker.printcover.R.id.framMain);
            if (framMain != null) {
               missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.frameZomableImage;
               CustomFrameLayout frameZomableImage = (CustomFrameLayout) ViewFinder.findChildViewById(root,
                       com.mobile.cover.photo.phonecasemaker.printcover.R.id.frameZomableImage);
               if (frameZomableImage != null) {
                  missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.gl_hori_bottom;
                  Guideline glHoriBottom = (Guideline) ViewFinder.findChildViewById(root,
                          com.mobile.cover.photo.phonecasemaker.printcover.R.id.gl_hori_bottom);
                  if (glHoriBottom != null) {
                     missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.gl_hori_top;
                     Guideline glHoriTop = (Guideline) ViewFinder.findChildViewById(root,
                             com.mobile.cover.photo.phonecasemaker.printcover.R.id.gl_hori_top);
                     if (glHoriTop != null) {
                        missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.gl_ver_left;
                        Guideline glVerLeft = (Guideline) ViewFinder.findChildViewById(root,
                                com.mobile.cover.photo.phonecasemaker.printcover.R.id.gl_ver_left);
                        if (glVerLeft != null) {
                           missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.gl_ver_right;
                           Guideline glVerRight = (Guideline) ViewFinder.findChildViewById(root,
                                   com.mobile.cover.photo.phonecasemaker.printcover.R.id.gl_ver_right);
                           if (glVerRight != null) {
                              missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivAddPhoto;
                              ImageView ivAddPhoto = (ImageView) ViewFinder.findChildViewById(root,
                                      com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivAddPhoto);
                              if (ivAddPhoto != null) {
                                 missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivBack;
                                 ImageView ivBack = (ImageView) ViewFinder.findChildViewById(root,
                                         com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivBack);
                                 if (ivBack != null) {
                                    missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivBackground;
                                    ImageView ivBackground = (ImageView) ViewFinder.findChildViewById(root,
                                            com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivBackground);
                                    if (ivBackground != null) {
                                       missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivMockup;
                                       ImageView ivMockup = (ImageView) ViewFinder.findChildViewById(root,
                                               com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivMockup);
                                       if (ivMockup != null) {
                                          missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.llChooseImg;
                                          LinearLayout llChooseImg = (LinearLayout) ViewFinder.findChildViewById(root,
                                                  com.mobile.cover.photo.phonecasemaker.printcover.R.id.llChooseImg);
                                          if (llChooseImg != null) {
                                             missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.ts_editor_lbl;
                                             TextView tsEditorLbl = (TextView) ViewFinder.findChildViewById(root,
                                                     com.mobile.cover.photo.phonecasemaker.printcover.R.id.ts_editor_lbl);
                                             if (tsEditorLbl != null) {
                                                missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.tvAddPhoto;
                                                TextView tvAddPhoto = (TextView) ViewFinder.findChildViewById(root,
                                                        com.mobile.cover.photo.phonecasemaker.printcover.R.id.tvAddPhoto);
                                                if (tvAddPhoto != null) {
                                                   // The inflated root must be a LinearLayout; any
                                                   // other root type fails here with a
                                                   // ClassCastException.
                                                   LinearLayout rootLayout = (LinearLayout) root;
                                                   this.binding = new AcrylicFrameEditorBinding(rootLayout, brnAddToCart,
                                                           brnSelectImage, framMain, frameZomableImage, glHoriBottom,
                                                           glHoriTop, glVerLeft, glVerRight, ivAddPhoto, ivBack,
                                                           ivBackground, ivMockup, llChooseImg, tsEditorLbl,
                                                           tvAddPhoto, 1);
                                                   this.setContentView(rootLayout);
                                                   // Below API 33 the storage read permission is
                                                   // requested as soon as the screen opens; from 33 on,
                                                   // no permission is requested here.
                                                   if (Build.VERSION.SDK_INT < 33) {
                                                      Dexter.withActivity(this)
                                                              .withPermissions("android.permission.READ_EXTERNAL_STORAGE")
                                                              .withListener(new NordeVioPermissionListener(this, 0)).check();
                                                   }

                                                   this.binding.tsEditorLbl.setText("Customized Nordevio");
                                                   ((ImageView) this.binding.ivBack)
                                                           .setOnClickListener(new NordeVioClickListener(this, 0));
                                                   // Builds a Glide request for the mockup drawable,
                                                   // passing the thumb drawable alongside, and lets
                                                   // ImageLoader.applyOptions add its options before
                                                   // the request is loaded into ivMockup.
                                                   RequestBuilder mockupRequest = ImageLoader.applyOptions(
                                                           (RequestBuilder) ImageLoader.load(
                                                                   com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.nordevio_mockup,
                                                                   Glide.with(this),
                                                                   com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.thumb));
                                                   mockupRequest.into((ImageView) this.binding.ivMockup);
                                                   // Listeners 1 to 3 go to the select button, the
                                                   // choose-image area and the add-to-cart button. The
                                                   // post on ivBackground between them queues
                                                   // NordeVioUploadTask on the main thread, so it runs
                                                   // only after onCreate has returned.
                                                   this.binding.brnSelectImage.setOnClickListener(new NordeVioClickListener(this, 1));
                                                   this.binding.llChooseImg.setOnClickListener(new NordeVioClickListener(this, 2));
                                                   ((ImageView) this.binding.ivBackground).post(new NordeVioUploadTask(this, 0));
                                                   this.binding.brnAddToCart.setOnClickListener(new NordeVioClickListener(this, 3));
                                                   // The edit mode is read with an empty default, so a
                                                   // missing key keeps the normal picker flow and the
                                                   // select button stays visible.
                                                   if (NullChecks.areEqual(PreferenceHelper.getString("KEY_EDIT_MODE", ""),
                                                           AppConstants.EDIT_MODE_WALLPAPER)) {
                                                      // 8 is View.GONE.
                                                      this.binding.brnSelectImage.setVisibility(8);
                                                      RequestBuilder wallpaperRequest = Glide.with(this).asBitmap()
                                                              .load(PreferenceHelper.getString("KEY_WALLPAPER_URL", ""));
                                                      // The wallpaper bitmap is delivered to a
                                                      // BitmapSaveTarget rather than to an ImageView.
                                                      wallpaperRequest.into(new BitmapSaveTarget(this, 1));
                                                   }
                                                   // This return is reached only when every lookup
                                                   // succeeded; any null lookup skips it and reaches
                                                   // the throw.
                                                   return;
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }

   /**
    * From API 33 on, opens the system content picker for any image type. Below 33 it first runs
    * the Dexter storage-permission check with its own listener.
    */
   public final void pickImage() {
      if (Build.VERSION.SDK_INT >= 33) {
         if (Build.VERSION.SDK_INT >= 29) {
            try {
               Intent intent = new Intent();
               intent.setType("image/*");
               intent.setAction("android.intent.action.GET_CONTENT");
               // The chosen image comes back in onActivityResult under request code 1245. If the
               // launch fails, the exception is only printed and nothing is picked.
               this.startActivityForResult(intent, 1245);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            FilePickerHelper.openGallery(this);
         }
      } else {
         Dexter.withActivity(this).withPermissions("android.permission.READ_EXTERNAL_STORAGE")
                 .withListener(new NordeVioPermissionListener(this, 1)).check();
      }

   }

   // isFilePath: imageUri holds a plain file path rather than a content Uri
   public final void setupCropper(boolean isFilePath) {
      // Clearing the frame first makes a repeated pick replace the previous cropper instead of
      // stacking a second one; a failure here is only printed.
      try {
         ((CustomFrameLayout) this.binding.frameZomableImage).removeAllViews();
      } catch (Exception e) {
         e.printStackTrace();
      }

      AutoScaleCropImageView cropper = new AutoScaleCropImageView(this);
      // -1 is MATCH_PARENT for both width and height, so the cropper fills frameZomableImage.
      cropper.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      cropper.setCropRect(new RectF(this.cropRect));
      ((CustomFrameLayout) this.binding.frameZomableImage).addView(cropper);
      if (isFilePath) {
         cropper.setImageUri(Uri.fromFile(new File(String.valueOf(this.imageUri))), Uri.parse(""));
      } else {
         Uri uri = this.imageUri;
         // The content-Uri branch requires that a pick has already set imageUri.
         NullChecks.checkNotNull(uri);
         cropper.setImageUri(uri, Uri.parse(""));
      }

      cropper.setImageToWrapCropBounds(true);
      cropper.setCropBoundsChangeListener(null);
      ((CustomFrameLayout) this.binding.frameZomableImage).setOnClickListener(null);
      // Once an image is placed, the choose-image area is hidden (GONE).
      this.binding.llChooseImg.setVisibility(8);
   }
}
