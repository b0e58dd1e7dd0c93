/*
 * Runs a scripted support chat in a full-screen activity. onCreate adds a greeting bubble,
 * schedules ChatDelayedStep and hands each control to a listener object built with this activity
 * and an action code. The bubble factories below build the views those listeners and steps can
 * add. For images, a picker result (code 200) saves the image URI in preferences and opens
 * PreviewSupportImage; when the preview returns "DONE" the saved URI is turned into a file path,
 * the file is compressed and sendSupportRequest posts it with supportQuery and orderId, passing
 * the response to UploadCallback.
 */
package com.myapplication.module.chatbot

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.mobile.cover.photo.phonecasemaker.printcover.databinding.ActivityChatBinding
import com.myapplication.module.help.PreviewSupportImage

import base.AccessoryHost

import picker.FilePickerHelper

import app.helper.NavigationHelper

import java.io.File

import net.idik.lib.cipher.so.CipherClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call

import app.chatbot.ui.ChatActionClickListener
import app.chatbot.ui.ChatDelayedStep
import app.chatbot.ui.QuickQueryClickListener
import app.chatbot.ui.StoragePermissionListener
import app.chatbot.ui.UploadCallback

import app.network.ApiClient2

import prefs.PreferenceHelper

import compress.ImageCompressor

class ChatActivity : AccessoryHost() {

    @JvmField
    var isSending = false
    /**
     * Assigned in onCreate before any listener is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityChatBinding
    @JvmField
    var isPhoneRequired = false
    /**
     * Sent as the order ID part when a previewed image is uploaded from onActivityResult; it stays
     * an empty string until something assigns it.
     */
    @JvmField
    var orderId = ""
    /**
     * Sent as the query part of the image upload, and it is also the query value handed to
     * UploadCallback for that upload.
     */
    @JvmField
    var supportQuery = ""

    companion object {
        /**
         * Action code that the "more query" control passes to ChatActionClickListener.
         */
        const val DEFAULT_STATE = 0
    }

    @JvmField
    var hasPendingImage = false

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Code 200 is handled as the image picker's result; any other code falls through to the
        // preview check.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                val path = FilePickerHelper.getImageUri(this, data).toString()
                // The URI goes into preferences, not an intent extra, so the DONE branch below can
                // read it back after the preview screen closes.
                PreferenceHelper.putString("KEY_HELP_IMAGE", path)
                startActivityForResult(
                    Intent(this, PreviewSupportImage::class.java),
                    PreviewSupportImage.requestCode
                )
            }
        } else {
            if (resultCode == RESULT_OK && requestCode == PreviewSupportImage.requestCode) {
                // A missing intent or extra gives the string "null" rather than a crash, and that
                // does not match "DONE".
                val msg = data?.getStringExtra("MESSAGE").toString()
                if (msg == "DONE") {
                    var filePath: String? = null
                    try {
                        val fileHelper = ImageCompressor(this)
                        val uri = Uri.parse(
                                PreferenceHelper.getString(
                                    "KEY_HELP_IMAGE",
                                    ""
                                ))
                        // Queries the DATA column to turn the content URI into a filesystem path.
                        // If the cursor is null, filePath stays null, the !! below throws and the
                        // catch shows the toast.
                        val cursor = contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                        if (cursor != null) {
                            try {
                                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                // The result of moveToFirst is ignored; if there are no rows,
                                // getString throws and the same catch handles it.
                                cursor.moveToFirst()
                                filePath = cursor.getString(columnIndex)
                            } finally {
                                cursor.close()
                            }
                        }
                        val file = File(filePath!!)
                        val compressedFile = fileHelper.compressToFile(file)
                        // This is an image-only submission, so the message and phone are passed as
                        // empty strings. Those empty parts are still sent.
                        sendSupportRequest(
                            compressedFile,
                            supportQuery,
                            orderId,
                            "",
                            ""
                        )
                    } catch (e: Exception) {
                        // A failure at any step (path lookup, compression or building the request)
                        // ends in this toast, and the upload is not retried.
                        Toast.makeText(this, "Please Try Again !!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The dismissal of this dialog is not in this file.
        NavigationHelper.showLottieDialog(this)

        // After every layout pass the view scrolls to the bottom, so a bubble added later comes
        // into view without a separate scroll call.
        binding.nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.nestedScrollView.childCount > 0) {
                binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }

        // Each control hands its own action code to ChatActionClickListener: 0 more query, 1 back,
        // 2 submit number, 3 submit text, 4 to 6 the complaint cards, 7 the free-text card.
        binding.btnSubmitNumber.setOnClickListener(ChatActionClickListener(this, 2))

        binding.ivBack.setOnClickListener(ChatActionClickListener(this, 1))

        val heyMsg = resources.getString(R.string.hey)

        val leftView =
            createLeftMessageView(heyMsg)
        binding.messageContainer.addView(leftView)
        try {
            // Uses the same 1200 ms delay as the greeting bubble's reveal, so step 0 starts as the
            // greeting text appears. The no-argument Handler binds to the looper of the current
            // thread, which here is the main thread.
            Handler().postDelayed(ChatDelayedStep(this, 0), 1200)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        binding.btnSubmitOther.setOnClickListener(ChatActionClickListener(this, 3))

        binding.subCard1.setOnClickListener(ChatActionClickListener(this, 4))
        binding.subCard2.setOnClickListener(ChatActionClickListener(this, 5))
        binding.subCard3.setOnClickListener(ChatActionClickListener(this, 6))
        binding.subCardOther.setOnClickListener(ChatActionClickListener(this, 7))
        binding.tvMoreQuery.setOnClickListener(ChatActionClickListener(this, DEFAULT_STATE))
    }

    /**
     * Hides the soft keyboard using the given field's window token. It does nothing if that field
     * is not attached to a window.
     */
    fun hideKeyboard(etName: EditText) {
        try {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(etName.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the bot bubble straight away, showing the typing animation. The text is filled in
     * 1200 ms later, so a caller can add the view at once and the message appears afterwards. The
     * null parent means the caller must attach it.
     */
    fun createLeftMessageView(msg: String): View {
        val layoutInflater = LayoutInflater.from(applicationContext)
        val inflate = layoutInflater.inflate(R.layout.chat_left_msg_child_item, null)

        val tvLeft = inflate.findViewById<TextView>(R.id.tvLeft)!!
        val lottieLeft = inflate.findViewById<LottieAnimationView>(R.id.lottieLeft)!!
        lottieLeft.visibility = View.VISIBLE
        try {
            // Show the typing animation first, then reveal the message
            Handler().postDelayed({
                lottieLeft.visibility = View.GONE
                tvLeft.visibility = View.VISIBLE
                tvLeft.text = msg
            }, 1200)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return inflate
    }

    /**
     * Shows a dialog with an empty title; the confirm action is handled by
     * StoragePermissionListener, which receives this activity.
     */
    fun showImagePickerDialog() {
        val message = getString(R.string.upload_photo_of_cover)
        val takePhoto = resources.getString(R.string.select_photo)
        val cancel = resources.getString(R.string.cancel)

        NavigationHelper.showMessageDialog(
            this@ChatActivity,
            "",
            message,
            takePhoto,
            cancel,
            StoragePermissionListener(this),
        )
    }

    /**
     * Builds the menu of four quick queries, with codes 0 to 3 in display order. Each listener
     * also gets the llQuery container so it can act on the whole menu.
     */
    fun createQueryView(): View {
        val layoutInflater = LayoutInflater.from(applicationContext)
        val inflate = layoutInflater.inflate(R.layout.chat_query, null)
        val llWhereIsMyOrder = inflate.findViewById<TextView>(R.id.llWhereIsMyOrder)!!
        val llPaymentRelatedQuery = inflate.findViewById<TextView>(R.id.llPaymentRelatedQuery)!!
        val llProductRelatedQuery = inflate.findViewById<TextView>(R.id.llProductRelatedQuery)!!
        val llOtherQuery = inflate.findViewById<TextView>(R.id.llOtherQuery)!!
        val llQuery = inflate.findViewById<LinearLayout>(R.id.llQuery)!!
        llWhereIsMyOrder.text = getString(R.string.where_is_my_order)
        llPaymentRelatedQuery.text = resources.getString(R.string.payment_related_query)
        llProductRelatedQuery.text = resources.getString(R.string.product_related_query)
        llOtherQuery.text = resources.getString(R.string.other_query_feedback)
        llWhereIsMyOrder.setOnClickListener(QuickQueryClickListener(llQuery, this, 0))
        llPaymentRelatedQuery.setOnClickListener(QuickQueryClickListener(llQuery, this, 1))
        llProductRelatedQuery.setOnClickListener(QuickQueryClickListener(llQuery, this, 2))
        llOtherQuery.setOnClickListener(QuickQueryClickListener(llQuery, this, 3))
        return inflate
    }

    /**
     * A user bubble has no typing delay; its text is set before the view is returned.
     */
    fun createRightMessageView(msg: String): View {
        val layoutInflater = LayoutInflater.from(applicationContext)
        val inflate = layoutInflater.inflate(R.layout.chat_right_msg_child_item, null)

        val tvRight =
            inflate.findViewById<TextView>(R.id.tvRight)!!
        tvRight.text = msg
        return inflate
    }

    /**
     * Every text field is sent as a text/plain part, including empty strings. A non-null file
     * selects sendQueryWithImage, which adds a "user_image" part; both branches post to the same
     * Support.php path appended to CipherClient.getDomainVir().
     */
    fun sendSupportRequest(
        file: File?,
        query: String,
        orderID: String,
        message: String,
        phone: String
    ) {

        NavigationHelper.showLottieDialog(this)
        // Both dialog calls run before the request is built and stay up while the call is in
        // flight.
        NavigationHelper.showLoadingDialog()

        val typePlain = "text/plain".toMediaTypeOrNull()
        val rcQueryBody = query.toRequestBody(typePlain)
        val rcOrderIDBody = orderID.toRequestBody(typePlain)
        val rcMsgResultBody = message.toRequestBody(typePlain)
        val rcPhoneBody = phone.toRequestBody(typePlain)

        val call: Call<ResponseBody> = if (file != null) {
            val fileRequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            val photoFile =
                MultipartBody.Part.createFormData("user_image", file.name, fileRequestBody)

            PreferenceHelper.getApiClient().getService().sendQueryWithImage(
                (CipherClient.getDomainVir() + "WebServices/Support/Support.php"),
                photoFile,
                rcQueryBody,
                rcOrderIDBody,
                rcMsgResultBody,
                rcPhoneBody
            )
        } else {
            PreferenceHelper.getApiClient().getService().sendSupportMessage(
                (CipherClient.getDomainVir() + "WebServices/Support/Support.php"),
                rcQueryBody,
                rcOrderIDBody,
                rcMsgResultBody,
                rcPhoneBody
            )
        }
        // The call runs asynchronously; UploadCallback receives the query and phone, because the
        // response alone does not carry them.
        call.enqueue(UploadCallback(this, query, phone))
    }

}
