/*
 * Lets the user pick a photo and place it in a zoomable crop view over a T-shirt mockup whose
 * details come from the "KEY_TSHIRT_EDITOR_POJO" preference as JSON. onCreate binds the layout and
 * wires the listeners. Picking goes through pickImage, which either starts a content chooser or
 * asks for storage permission first. onActivityResult stores the returned Uri in imageUri and
 * calls showCropView, which builds the crop view inside frameZomableImage. Result code 5433 is
 * handled separately: after a successful login it replays the add-to-cart click.
 */
package com.myapplication.module.tshirt;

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
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.CustomFrameLayout;
import com.myapplication.module.login.LoginRegisterNewActivity;
import com.myapplication.pojos.TshirtPojo;

import base.AccessoryHost;

import checks.NullChecks;

import picker.FilePickerHelper;

import app.helper.AutoScaleCropImageView;

import java.lang.reflect.Type;

import app.cart.databinding.AcrylicFrameEditorBinding;

import app.tshirt.TshirtEditorClickListener;
import app.tshirt.TshirtPermissionListener;
import app.tshirt.TshirtPojoTypeToken;

import app.ui.listener.ActionClickListener;

import app.ui.dispatch.DispatchRunnable;

import coroutines.dispatch.ViewFinder;

public final class TshirtEditorActivity extends AccessoryHost {
   public static final int EDITOR_NO_FLAG = 0;
   /**
    * Assigned only in onCreate; every method checks it and throws an uninitialized-property
    * exception if it is used before that.
    */
   public AcrylicFrameEditorBinding binding;
   /**
    * Read by showCropView as the crop area. In the shown code it starts empty and is not written
    * here.
    */
   public final Rect cropRect = new Rect();
   /**
    * Set by onActivityResult from the picker result and required to be non-null when showCropView
    * runs.
    */
   public Uri imageUri;

   public final void pickImage() {
      // On API 33 and later, a GET_CONTENT intent for any image type is started with request code
      // 1245, and no storage permission is asked for. Below 33, READ_EXTERNAL_STORAGE is requested
      // through Dexter, and the listener built with variant 1 handles the result.
      int sdkInt = Build.VERSION.SDK_INT;
      if(sdkInt >= 33) {
         if(sdkInt >= 29) {
            try {
               Intent intent = new Intent();
               intent.setType("image/*");
               intent.setAction("android.intent.action.GET_CONTENT");
               this.startActivityForResult(intent, 1245);
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            FilePickerHelper.openGallery(this);
         }
      } else {
         Dexter.withContext(this).withPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}).withListener(new TshirtPermissionListener(this, 1)).check();
      }
   }

   public final void showCropView() {
      try {
         // Clearing the frame is wrapped in a try, so any exception here, including the
         // uninitialized-binding one, is printed and the method goes on.
         AcrylicFrameEditorBinding currentBinding = this.binding;
         if(currentBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((CustomFrameLayout)currentBinding.frameZomableImage).removeAllViews();
      } catch (Exception e) {
         e.printStackTrace();
      }

      // The new crop view fills its parent (-1 is MATCH_PARENT), and its crop bounds come from a
      // float copy of cropRect.
      AutoScaleCropImageView cropView = new AutoScaleCropImageView(this);
      cropView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      cropView.setCropRect(new RectF(this.cropRect));
      AcrylicFrameEditorBinding editorBinding = this.binding;
      if(editorBinding == null) {
         NullChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((CustomFrameLayout)editorBinding.frameZomableImage).addView(cropView);
      Uri sourceUri = this.imageUri;
      // Throws if no image Uri has been stored yet, so this must follow a successful picker
      // result.
      NullChecks.checkNotNull(sourceUri);
      cropView.load(sourceUri, Uri.parse(""));
      // Makes the crop view keep the image covering the crop bounds.
      cropView.setImageToWrapCropBounds(true);
      cropView.setCropBoundsChangeListener(null);
      editorBinding = this.binding;
      if(editorBinding == null) {
         NullChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((CustomFrameLayout)editorBinding.frameZomableImage).setOnClickListener(null);
      editorBinding = this.binding;
      if(editorBinding == null) {
         NullChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // 8 is View.GONE, so the image-chooser prompt is hidden and takes no layout space once a
      // photo is shown.
      editorBinding.llChooseImg.setVisibility(8);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // -1 is RESULT_OK. Only a successful 5433 result takes this branch and returns early. A
      // cancelled 5433 falls through and reaches only the final super call.
      if(resultCode == -1) {
         if(requestCode == 5433) {
            // String.valueOf turns a missing intent or extra into the text "null", so the
            // comparison below fails rather than throwing.
            String message = String.valueOf(data != null?data.getStringExtra("MESSAGE"):null);
            boolean loggedIn;
            // Both conditions are needed: the returned message must be "SUCCESS" and the
            // "IS_LOGGED_IN_NEW" preference must be true.
            if(NullChecks.areEqual((Object)message, (Object)"SUCCESS") && PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
               loggedIn = true;
            } else {
               loggedIn = false;
            }

            if(loggedIn) {
               AcrylicFrameEditorBinding currentBinding = this.binding;
               if(currentBinding == null) {
                  NullChecks.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // Replays the add-to-cart click so the action that required login continues without
               // a second tap.
               currentBinding.brnAddToCart.performClick();
            }

            super.onActivityResult(requestCode, resultCode, data);
            return;
         }
      }

      // 1245 is the request code pickImage uses. A cancelled result or a null intent leaves
      // imageUri unchanged and builds no crop view.
      if(requestCode == 1245) {
         if(resultCode == -1 && data != null) {
            this.imageUri = data.getData();
            this.showCropView();
         }
      } else if(requestCode == 200 && resultCode == -1) {
         // For request code 200, FilePickerHelper turns the returned intent into a Uri. The intent
         // is passed on even when it is null.
         this.imageUri = FilePickerHelper.getImageUri(this, data);
         this.showCropView();
      }

      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // No-title and fullscreen (1024 is FLAG_FULLSCREEN) are set before the content view, as
      // Android requires.
      this.requestWindowFeature(1);
      this.getWindow().setFlags(1024, 1024);
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_tshirt_editor, null, false);
      // Each required view is looked up in turn; the first missing one is reported below.
      int missingId = R.id.brnAddToCart;
      LinearLayout brnAddToCart = (LinearLayout)ViewFinder.findChildViewById(rootView, R.id.brnAddToCart);
      if(brnAddToCart != null) {
         missingId = R.id.brnSelectImage;
         TextView brnSelectImage = (TextView)ViewFinder.findChildViewById(rootView, R.id.brnSelectImage);
         if(brnSelectImage != null) {
            missingId = R.id.framMain;
            CustomFrameLayout framMain = (CustomFrameLayout)ViewFinder.findChildViewById(rootView, R.id.framMain);
            if(framMain != null) {
               missingId = R.id.frameZomableImage;
               CustomFrameLayout frameZomableImage = (CustomFrameLayout)ViewFinder.findChildViewById(rootView, R.id.frameZomableImage);
               if(frameZomableImage != null) {
                  missingId = R.id.gl_hori_bottom;
                  Guideline glHoriBottom = (Guideline)ViewFinder.findChildViewById(rootView, R.id.gl_hori_bottom);
                  if(glHoriBottom != null) {
                     missingId = R.id.gl_hori_top;
                     Guideline glHoriTop = (Guideline)ViewFinder.findChildViewById(rootView, R.id.gl_hori_top);
                     if(glHoriTop != null) {
                        missingId = R.id.gl_ver_left;
                        Guideline glVerLeft = (Guideline)ViewFinder.findChildViewById(rootView, R.id.gl_ver_left);
                        if(glVerLeft != null) {
                           missingId = R.id.gl_ver_right;
                           Guideline glVerRight = (Guideline)ViewFinder.findChildViewById(rootView, R.id.gl_ver_right);
                           if(glVerRight != null) {
                              missingId = R.id.ivAddPhoto;
                              ImageView ivAddPhoto = (ImageView)ViewFinder.findChildViewById(rootView, R.id.ivAddPhoto);
                              if(ivAddPhoto != null) {
                                 missingId = R.id.ivBack;
                                 ImageView ivBack = (ImageView)ViewFinder.findChildViewById(rootView, R.id.ivBack);
                                 if(ivBack != null) {
                                    missingId = R.id.ivBackground;
                                    ImageView ivBackground = (ImageView)ViewFinder.findChildViewById(rootView, R.id.ivBackground);
                                    if(ivBackground != null) {
                                       missingId = R.id.ivMockup;
                                       ImageView ivMockup = (ImageView)ViewFinder.findChildViewById(rootView, R.id.ivMockup);
                                       if(ivMockup != null) {
                                          missingId = R.id.llChooseImg;
                                          LinearLayout llChooseImg = (LinearLayout)ViewFinder.findChildViewById(rootView, R.id.llChooseImg);
                                          if(llChooseImg != null) {
                                             missingId = R.id.ts_editor_lbl;
                                             TextView tsEditorLbl = (TextView)ViewFinder.findChildViewById(rootView, R.id.ts_editor_lbl);
                                             if(tsEditorLbl != null) {
                                                missingId = R.id.tvAddPhoto;
                                                TextView tvAddPhoto = (TextView)ViewFinder.findChildViewById(rootView, R.id.tvAddPhoto);
                                                if(tvAddPhoto != null) {
                                                   LinearLayout rootLayout = (LinearLayout)rootView;
                                                   this.binding = new AcrylicFrameEditorBinding(rootLayout, brnAddToCart, brnSelectImage, framMain, frameZomableImage, glHoriBottom, glHoriTop, glVerLeft, glVerRight, ivAddPhoto, ivBack, ivBackground, ivMockup, llChooseImg, tsEditorLbl, tvAddPhoto, 2);
                                                   this.setContentView(rootLayout);
                                                   // Below API 33, storage permission is requested as
                                                   // soon as the screen opens, with listener variant 0.
                                                   // On 33 and later nothing is asked here.
                                                   if(Build.VERSION.SDK_INT < 33) {
                                                      Dexter.withContext(this).withPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}).withListener(new TshirtPermissionListener(this, 0)).check();
                                                   }

                                                   AcrylicFrameEditorBinding editorBinding = this.binding;
                                                   // binding was assigned a few lines above, so this
                                                   // and the similar guards below cannot fire in
                                                   // onCreate.
                                                   if(editorBinding == null) {
                                                      NullChecks.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }

                                                   ((ImageView)editorBinding.ivBack).setOnClickListener(new TshirtEditorClickListener(this, 0));
                                                   // The TypeToken subclass supplies the full generic
                                                   // type to Gson. The preference must hold valid JSON;
                                                   // with an empty string Gson returns null, and the
                                                   // getMockUp call then throws.
                                                   Type pojoType = (new TshirtPojoTypeToken()).getType();
                                                   TshirtPojo pojo = (TshirtPojo)(new Gson()).fromJson(PreferenceHelper.getString("KEY_TSHIRT_EDITOR_POJO", ""), pojoType);
                                                   // Glide shows the thumb drawable until the mockup
                                                   // image from the stored object has loaded.
                                                   RequestBuilder mockupRequest = (RequestBuilder)Glide.with(this).load(pojo.getMockUp()).placeholder(R.drawable.thumb);
                                                   editorBinding = this.binding;
                                                   if(editorBinding == null) {
                                                      NullChecks.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }

                                                   mockupRequest.into((ImageView)editorBinding.ivMockup);
                                                   editorBinding = this.binding;
                                                   if(editorBinding == null) {
                                                      NullChecks.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }

                                                   // The select-image button and the choose-image area
                                                   // get listener variants 1 and 2. They are separate
                                                   // instances that share only this activity.
                                                   editorBinding.brnSelectImage.setOnClickListener(new TshirtEditorClickListener(this, 1));
                                                   editorBinding = this.binding;
                                                   if(editorBinding == null) {
                                                      NullChecks.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }

                                                   editorBinding.llChooseImg.setOnClickListener(new TshirtEditorClickListener(this, 2));
                                                   editorBinding = this.binding;
                                                   if(editorBinding == null) {
                                                      NullChecks.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }

                                                   ((ImageView)editorBinding.ivBackground).post(new DispatchRunnable(13, this));
                                                   editorBinding = this.binding;
                                                   if(editorBinding == null) {
                                                      NullChecks.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }

                                                   // The add-to-cart listener receives the same
                                                   // deserialized object used for the mockup.
                                                   // onActivityResult clicks this button again after a
                                                   // successful login.
                                                   editorBinding.brnAddToCart.setOnClickListener(new ActionClickListener(this, 23, pojo));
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

      // The resource name turns the numeric id into a readable name in the exception message.
      String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
