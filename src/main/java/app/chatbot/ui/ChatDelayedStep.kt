/*
 * A Runnable that performs one delayed step of the chat script, chosen by step, and is meant to be
 * posted to a Handler. Steps 0 and 1 add the same bot greeting and chain another step after 1200
 * ms (0 to 2, 1 to 3), and both of those add the query view. The remaining steps reveal a panel or
 * list, scroll to the bottom, or focus an input and request the soft keyboard. Every step touches
 * views, so it has to run on the main thread.
 */
package app.chatbot.ui

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.chatbot.ChatActivity

class ChatDelayedStep(val activity: ChatActivity, val step: Int) : Runnable {

    override fun run() {
        when (step) {
            0 -> {
                val welcomeMsg = activity.resources.getString(R.string.how_can_i_help_you)
                activity.binding.messageContainer.addView(activity.createLeftMessageView(welcomeMsg))
                try {
                // Chains to step 2 so the query view arrives 1200 ms after the greeting.
                Handler().postDelayed(ChatDelayedStep(activity, 2), 1200)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            1 -> {
                // Same greeting as step 0; the only difference is that the follow-up is step 3.
                val comeMsg = activity.resources.getString(R.string.how_can_i_help_you)

                activity.binding.messageContainer.addView(activity.createLeftMessageView(comeMsg))
                try {
                Handler().postDelayed(ChatDelayedStep(activity, 3), 1200)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                activity.binding.messageContainer.addView(activity.createQueryView())
            }

            3 -> {
                activity.binding.messageContainer.addView(activity.createQueryView())
            }

            4 -> {
                // Steps 4 and 8, 5 and 10, and 6 and 9 are identical pairs, each showing one list.
                activity.binding.rvOptions.visibility = android.view.View.VISIBLE
            }

            5 -> {
                activity.binding.rvIssues.visibility = android.view.View.VISIBLE
            }

            6 -> {
                activity.binding.rvReasons.visibility = android.view.View.VISIBLE
            }

            7 -> {
                activity.binding.phoneLayout.visibility = android.view.View.VISIBLE
                // The view is made focusable first because requestFocus returns false on a
                // non-focusable view.
                activity.binding.etPhoneNumber.isFocusable = true
                activity.binding.etPhoneNumber.requestFocus()

                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // A flags value of 0 asks for the keyboard without the implicit or forced show
                // flags.
                inputMethodManager.showSoftInput(
                    activity.binding.etPhoneNumber,
                    0
                )

            }

            8 -> {
                activity.binding.rvOptions.visibility = android.view.View.VISIBLE
            }

            9 -> {
                activity.binding.rvReasons.visibility = android.view.View.VISIBLE


            }

            10 -> {
                activity.binding.rvIssues.visibility = android.view.View.VISIBLE
            }

            11 -> {

                // Scrolling with FOCUS_DOWN moves to the bottom, so the newest message is visible.
                activity.binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }

            12 -> {
                activity.binding.optionsLayout.visibility = android.view.View.VISIBLE

            }

            13 -> {
                activity.binding.issueLayout.visibility = android.view.View.VISIBLE

            }

            14 -> {
                // Same sequence as the else branch of the click listener, minus hiding the issue
                // layout.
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

            else -> {
                // Any step outside 0 to 14 shows the options layout, the same as step 12.
                activity.binding.optionsLayout.visibility = android.view.View.VISIBLE
            }
        }
    }

}
