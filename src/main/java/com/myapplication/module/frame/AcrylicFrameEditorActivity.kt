/*
 * Lets the user pick a photo and previews it on an acrylic frame mockup whose printable area is
 * set by four ConstraintLayout guidelines. onCreate decodes an AcrylicFrameRes from the
 * "acrylicFrameData" extra with Gson, starts with the landscape layout and wires the four buttons
 * to EditorClickListener with the values 0 to 3. A picked image arrives in onActivityResult and is
 * stored in selectedImageUri. updateFrameOrientation then picks the portrait or landscape layout
 * from the image's dimensions, clears editorFrame and posts an EditorTask. A successful login
 * result re-clicks the continue button.
 */
package com.myapplication.module.frame

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import prefs.PreferenceHelper
import com.bumptech.glide.RequestBuilder
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.pojos.AcrylicFrameRes
import base.AccessoryHost
import app.callback.ActivityCallback
import picker.FilePickerHelper
import app.helper.NavigationHelper
import java.io.InputStream
import util.ImageLoader
import app.cart.databinding.AcrylicFrameEditorBinding
import net.idik.lib.cipher.so.CipherClient
import app.editor.EditorClickListener
import app.editor.EditorTask
import app.editor.PermissionListener

class AcrylicFrameEditorActivity: AccessoryHost() {
    lateinit var binding: AcrylicFrameEditorBinding

    @JvmField var selectedImageUri: Uri? = null
    @JvmField var frameData: AcrylicFrameRes = AcrylicFrameRes()
    @JvmField val tempRect = Rect()

    companion object{
        const val DEFAULT_ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = AcrylicFrameEditorBinding.inflate(layoutInflater);
        setContentView(binding.root)
        frameData = Gson().fromJson(intent.getStringExtra("acrylicFrameData"), AcrylicFrameRes::class.java)
        binding.tvName.setText(frameData.name);
        // The landscape geometry and mockup are shown until a picked image makes
        // updateFrameOrientation choose otherwise.
        applyLandscapeLayout();

        // Below API 33 the storage permission is requested as soon as the screen opens; on 33 and
        // above pickImage goes straight to the system picker.
        if (Build.VERSION.SDK_INT < 33) {
            Dexter.withContext(this@AcrylicFrameEditorActivity).withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).withListener(PermissionListener(this@AcrylicFrameEditorActivity, DEFAULT_ZERO))
                .check()
        }

        binding.ivBack.setOnClickListener(
            EditorClickListener(
                this@AcrylicFrameEditorActivity,
                DEFAULT_ZERO
            )
        )

        binding.btnSelectImage.setOnClickListener(
            EditorClickListener(
                this@AcrylicFrameEditorActivity,
                1
            )
        )
        binding.btnPreview.setOnClickListener(
            EditorClickListener(
                this@AcrylicFrameEditorActivity,
                2
            )
        )
        binding.btnContinue.setOnClickListener(
            EditorClickListener(
                this@AcrylicFrameEditorActivity,
                3
            )
        )
    }

    override fun onBackPressed() {
        // Back never leaves directly: it shows the discard_editing dialog, and the chosen button
        // is handled by ActivityCallback built with this activity and 7.
        val message = resources.getString(R.string.discard_editing);
        val no = resources.getString(R.string.discard)
        val yes = resources.getString(R.string.no)
        NavigationHelper.showMessageDialog(
            this@AcrylicFrameEditorActivity,
            "",
            message,
            no,
            yes,
            ActivityCallback(this@AcrylicFrameEditorActivity, 7)
        );
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A succeeded login result with IS_LOGGED_IN_NEW set re-clicks btnContinue, then returns
        // early so the image branches below never see it.
        if (resultCode == RESULT_OK) {
            // result of the login screen
            if (requestCode == 5433) {
                // toString turns a missing intent or extra into the text "null", which never
                // equals "SUCCESS".
                val message = data?.getStringExtra("MESSAGE").toString()
                if (message == "SUCCESS") {
                    val prefs = PreferenceHelper.getPreferences()
                    if (prefs.getBoolean("IS_LOGGED_IN_NEW", false)) {
                        binding.btnContinue.performClick()
                    }
                }
                super.onActivityResult(requestCode, resultCode, data)
                return
            }
        }
        // 1245 is the request code pickImage uses for ACTION_GET_CONTENT; the Uri comes straight
        // from the result intent, which must be non-null here.
        if (requestCode == 1245) {
            if (resultCode == RESULT_OK && data != null) {
                selectedImageUri = data.data
                updateFrameOrientation()
            }
        } else if (requestCode == 200) {
            // Results for request code 200 are turned into a Uri by FilePickerHelper.getImageUri
            // instead.
            if (resultCode == RESULT_OK) {
                selectedImageUri = FilePickerHelper.getImageUri(this, data)
                updateFrameOrientation();
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only frames with autoRotate follow the image's shape; the others keep the current layout.
     * For example, a 4000x3000 photo gives "L" and the landscape layout, 3000x4000 gives "P" and
     * portrait, and a square or unreadable image falls back to landscape.
     */
    fun updateFrameOrientation() {
        if (frameData.autoRotate) {
            try {
                val uri: Uri = selectedImageUri!!
                // L = landscape, P = portrait, S = square
                val orientation: String = try {
                    val stream: InputStream? = contentResolver.openInputStream(uri)
                    val options = BitmapFactory.Options()
                    // With inJustDecodeBounds only the width and height are read into options and
                    // no pixels are allocated; use closes the stream afterwards.
                    options.inJustDecodeBounds = true
                    stream.use { BitmapFactory.decodeStream(it, null, options) }
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > outHeight) "L" else if (outWidth < outHeight) "P" else "S"
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Unknown"
                }
                if (orientation == "P") {
                    applyPortraitLayout();
                } else {
                    applyLandscapeLayout();
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This part runs whether or not autoRotate is set: editorFrame is emptied and EditorTask
        // is queued on ivUserImage, so it runs on the UI thread after this method returns rather
        // than inline.
        try {
            binding.editorFrame.removeAllViews();
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.ivUserImage.post(EditorTask(this@AcrylicFrameEditorActivity, DEFAULT_ZERO))
    }

    fun pickImage() {
        // On API 33 and above the content picker is launched with request code 1245 for
        // onActivityResult; below 33 the READ_EXTERNAL_STORAGE request goes through Dexter with
        // PermissionListener built with 1.
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(intent, 1245)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                FilePickerHelper.openGallery(this@AcrylicFrameEditorActivity)
            }
        } else {
            Dexter.withContext(this@AcrylicFrameEditorActivity).withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).withListener(
                PermissionListener(
                    this@AcrylicFrameEditorActivity,
                    1
                )
            ).check()
        }
    }

    fun applyLandscapeLayout(){
        // points must hold at least four comma-separated numbers, read as fractions of the parent.
        // For example, "0.1,0.2,0.9,0.8" puts the left guideline at 10% of the width and the
        // bottom one at 80% of the height. A null points or a non-number entry throws.
        val stringList = frameData.landscap.points?.split(",")
        setGuidelinePercent(binding.glVerLeft, stringList!![0].toFloat()) // left
        setGuidelinePercent(binding.glHoriTop, stringList[1].toFloat())  // top

        setGuidelinePercent(binding.glVerRight, stringList[2].toFloat())  // right
        setGuidelinePercent(binding.glHoriBottom, stringList[3].toFloat())  // Bottom

        // The mockup for this orientation is built by ImageLoader from the common domain, the
        // AcrylicFrameMockup folder and mockupUrl, then loaded into ivMockup.
        val requestManager = com.bumptech.glide.Glide.with(this@AcrylicFrameEditorActivity)
        val glideRequest = ImageLoader.load(
            CipherClient.getDomainCommon(),
            "DataUploadAdmin/AcrylicFrameMockup/",
            frameData.landscap.mockupUrl,
            requestManager,
            R.drawable.thumb
        ) as RequestBuilder<*>
        glideRequest.into(binding.ivMockup);
    }

    fun setGuidelinePercent(guideline: Guideline, marginPercent: Float) {
        val params = guideline.layoutParams as ConstraintLayout.LayoutParams
        // Writing layoutParams back calls requestLayout, which is what makes the changed
        // guidePercent take effect.
        params.guidePercent = marginPercent
        guideline.layoutParams = params
    }

    fun applyPortraitLayout(){
        // Same steps as applyLandscapeLayout, using the portrait points and mockup.
        val stringList = frameData.portrait.points?.split(",")
        setGuidelinePercent(binding.glVerLeft, stringList!![0].toFloat()) // left
        setGuidelinePercent(binding.glHoriTop, stringList[1].toFloat())  // top

        setGuidelinePercent(binding.glVerRight, stringList[2].toFloat())  // right
        setGuidelinePercent(binding.glHoriBottom, stringList[3].toFloat())  // Bottom

        val requestManager = com.bumptech.glide.Glide.with(this@AcrylicFrameEditorActivity)
        val glideRequest = ImageLoader.load(
            CipherClient.getDomainCommon(),
            "DataUploadAdmin/AcrylicFrameMockup/",
            frameData.portrait.mockupUrl,
            requestManager,
            R.drawable.thumb
        ) as RequestBuilder<*>
        glideRequest.into(binding.ivMockup);
    }
}
