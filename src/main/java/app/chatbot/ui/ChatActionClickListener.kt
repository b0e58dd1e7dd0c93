/*
 * A click listener whose integer action picks one user response on the ChatActivity: echoing a
 * user message, sending a support request, storing a query label before opening the image picker,
 * or opening the free-text issue box. Action 0 adds the user's bubble and then schedules
 * ChatDelayedStep step 1 after 1200 ms, so the bot's reply follows it. Actions 2 and 3 read their
 * text field, send it, then clear it, so the field must still hold the text when the request is
 * built.
 */
package app.chatbot.ui

import android.content.Context
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.chatbot.ChatActivity
import prefs.PreferenceHelper

class ChatActionClickListener(val activity: ChatActivity, val action: Int) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {

        when (action) {

            0 -> {
                val question = activity.resources.getString(R.string.i_have_more_query)
                activity.binding.optionsLayout.visibility = android.view.View.GONE
                activity.binding.messageContainer.addView(activity.createRightMessageView(question))
                try {
                // The 1200 ms delay lets the user's bubble appear before step 1 adds the bot
                // greeting and query view; a no-argument Handler binds to the calling thread's
                // looper, which is the main thread inside a click callback.
                Handler().postDelayed(ChatDelayedStep(activity, 1), 1200)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            1 -> {
                activity.onBackPressed()
            }

            2 -> {
                // Only the length is checked, so exactly 10 characters passes; "98765" (5
                // characters) shows the toast and leaves the phone panel open.
                if (activity.binding.etPhoneNumber.text.toString().length != 10) {
                    Toast.makeText(
                        activity,
                        "Enter Valid Mobile Number !",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    activity.binding.phoneLayout.visibility = android.view.View.GONE
                    activity.hideKeyboard(activity.binding.etPhoneNumber)
                    // The number is read here before the next line clears the field; swapping the
                    // two would send an empty string.
                    activity.sendSupportRequest(null,"Payment", "", "", activity.binding.etPhoneNumber.text.toString())
                    activity.binding.etPhoneNumber.setText("")
                }

            }

            3 -> {
                // Any non-empty text passes, including only spaces.
                if (!activity.binding.etOtherIssue.text.isNullOrEmpty()) {
                    activity.binding.otherIssueLayout.visibility = android.view.View.GONE
                    activity.hideKeyboard(activity.binding.etOtherIssue)
                    activity.binding.messageContainer.addView(activity.createRightMessageView(activity.binding.etOtherIssue.text.toString()))
                    // The stored number comes from the "KEY_NUMBER" preference, or "" if none was
                    // saved.
                    activity.sendSupportRequest(null,"General", activity.orderId, activity.binding.etOtherIssue.text.toString(), PreferenceHelper.getString("KEY_NUMBER", ""))
                    activity.binding.etOtherIssue.setText("")
                }
            }

            4 -> {

                // Actions 4 to 6 differ only in the supportQuery label set before
                // showImagePickerDialog is called.
                activity.supportQuery = "CoverDamaged"
                activity.showImagePickerDialog()
            }

            5 -> {
                activity.supportQuery = "CoverFitting"
                activity.showImagePickerDialog()
            }

            6 -> {
                activity.supportQuery = "WrongCover"
                activity.showImagePickerDialog()
            }
            else -> {
                // Any action outside 0 to 6 lands here, replacing the issue list with the
                // free-text input and asking for the keyboard.
                activity.binding.issueLayout.visibility = android.view.View.GONE
                activity.binding.otherIssueLayout.visibility = android.view.View.VISIBLE
                activity.binding.etOtherIssue.isFocusable = true
                activity.binding.etOtherIssue.requestFocus()

                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(
                    activity.binding.etOtherIssue,
                    0
                )

            }


        }
    }

}
