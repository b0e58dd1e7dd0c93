/*
 * Sets up a screen where the user places a photo inside a keychain outline. In onCreate, a
 * PillowKeychainPojo is read from the "keychainData" JSON extra. Its comma-separated points
 * position four guidelines, and its mockup image is loaded. After that, click listeners and a
 * deferred upload task are wired, each told apart by an integer index. Picked images come back
 * through onActivityResult, which stores the URI and rebuilds the crop view. The binding must be
 * inflated before the extras are parsed, because parsing writes into the bound views.
 */
package com.myapplication.module.keychain

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import base.AccessoryHost
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.login.LoginRegisterNewActivity
import com.myapplication.pojos.PillowKeychainPojo
import app.helper.AutoScaleCropImageView
import app.cart.databinding.AcrylicFrameEditorBinding
import app.keychain.handlers.KeychainClickListener
import app.keychain.handlers.KeychainUploadTask
import app.keychain.handlers.PermissionsListener
import util.ImageLoader
import net.idik.lib.cipher.so.CipherClient
import picker.FilePickerHelper
import prefs.PreferenceHelper

class KeychainEditorActivity : AccessoryHost() {

    lateinit var binding: AcrylicFrameEditorBinding
    @JvmField var selectedImageUri: Uri? = null
    @JvmField var keychainPojo : PillowKeychainPojo = PillowKeychainPojo()
    /**
     * Shared crop bounds. showCropView copies them into a new RectF each time it builds a cropper,
     * so later edits to this Rect do not reach a cropper that already exists.
     */
    @JvmField val cropRect = Rect()

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Initialize binding first
        binding = AcrylicFrameEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Parse extras after binding is initialized
        intent.let {
            val gson = Gson()
            val json = it.getStringExtra("keychainData")
            // The decoded object replaces the default-constructed pojo that the field starts with.
            keychainPojo = gson.fromJson(json, PillowKeychainPojo::class.java)
            binding.tvName.text = keychainPojo.name

            // Split the comma-separated points string
            val pointsArray = keychainPojo.points?.split(",")

            // Call this function to set the guideline positions
            setGuidelinePercent(binding.glVerLeft, pointsArray!!.get(0).toFloat())
            setGuidelinePercent(binding.glHoriTop, pointsArray.get(1).toFloat())
            setGuidelinePercent(binding.glVerRight, pointsArray.get(2).toFloat())
            setGuidelinePercent(binding.glHoriBottom, pointsArray.get(3).toFloat())

            ImageLoader.load(
                CipherClient.getDomainCommon(),
                "DataUploadAdmin/Keychain/",
                keychainPojo.mockupUrl, Glide.with(this),R.drawable.thumb
            ).into(binding.ivMockup)

        }

        // The storage permission is requested at startup only below API 33.
        if (Build.VERSION.SDK_INT < 33)
            Dexter.withContext(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(PermissionsListener(this@KeychainEditorActivity, 0)).check()

        binding.ivBack.setOnClickListener(KeychainClickListener(this@KeychainEditorActivity, 0))
        binding.btnSelectImage.setOnClickListener(KeychainClickListener(this@KeychainEditorActivity, 1))
        binding.hintView.setOnClickListener(KeychainClickListener(this@KeychainEditorActivity, 2))
        // post queues the task on the UI thread instead of running it inside onCreate.
        binding.ivUserImage.post(KeychainUploadTask(this@KeychainEditorActivity, 0))
        binding.btnContinue.setOnClickListener(KeychainClickListener(this@KeychainEditorActivity, 3))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // The continue click is replayed only when the login screen returns "SUCCESS" and the
            // stored logged-in flag is true. The early return skips the picker branches below.
            if (requestCode == 5433) { // CHECK LOGIN
                if (data?.getStringExtra("MESSAGE")
                        .toString() == "SUCCESS" && PreferenceHelper.getPreferences().getBoolean(
                        "IS_LOGGED_IN_NEW", false
                    ) == true
                ) {
                    binding.btnContinue.performClick()
                }
                super.onActivityResult(requestCode, resultCode, data)
                return
            }
        }
        // Code 1245 comes from the ACTION_GET_CONTENT intent and code 200 from FilePickerHelper. A
        // cancelled pick leaves the previous image and cropper in place.
        if (requestCode == 1245) {
            if (resultCode == RESULT_OK && data != null) {
                selectedImageUri = data.data
                showCropView()
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                selectedImageUri = FilePickerHelper.getImageUri(this, data)
                showCropView()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun showCropView() {
        try {
            // Clearing the frame first keeps repeated picks from stacking one cropper on top of
            // another.
            binding.editorFrame.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val cropper = AutoScaleCropImageView(this@KeychainEditorActivity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setCropRect(RectF(this@KeychainEditorActivity.cropRect))
        }


        binding.editorFrame.addView(cropper)
        // Both callers in onActivityResult assign selectedImageUri just before calling this
        // method.
        cropper.setImageUri(selectedImageUri!!, Uri.parse(""))
        cropper.setImageToWrapCropBounds(true)
        cropper.setCropBoundsChangeListener(null)
        binding.editorFrame.setOnClickListener(null)
        // After an image is shown, the hint is hidden and the frame stops reacting to taps.
        binding.hintView.visibility = View.GONE
    }

    fun openImagePicker() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    val photoPickerIntent = Intent()
                    photoPickerIntent.setType("image/*")
                    photoPickerIntent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(photoPickerIntent, 1245)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                FilePickerHelper.openGallery(this)
            }
        } else {
            // Below API 33 the picker is not opened directly here. The request goes through
            // PermissionsListener with index 1.
            Dexter.withContext(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(PermissionsListener(this@KeychainEditorActivity, 1)).check()
        }
    }

    /**
     * guidePercent is a fraction of the parent ConstraintLayout. For example, 0.25 on a vertical
     * guideline in a 400px-wide parent places it at 100px. Reassigning layoutParams makes the
     * layout pick up the change.
     */
    fun setGuidelinePercent(guideline: Guideline, percent: Float){
        val layoutParams = guideline.layoutParams
       var lp = (layoutParams as ConstraintLayout.LayoutParams)
        lp.guidePercent = percent
        guideline.layoutParams = lp
    }

}
