/*
 * Handles the server reply to an upload started from the chat screen and writes the follow-up into
 * the chat. On failure, or on any reply other than the exact success text, it dismisses the shared
 * progress dialog and shows a long toast. On success it dismisses the dialog, appends user and bot
 * messages chosen by the upload type and the activity's pending supportQuery, clears that query,
 * and 1200 ms later posts the next chat step. It reads and writes ChatActivity's binding views and
 * supportQuery, so it relies on being called on the main thread, where Retrofit delivers callbacks
 * on Android by default.
 */
package app.chatbot.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mobile.cover.photo.phonecasemaker.printcover.databinding.ActivityChatBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.chatbot.ChatActivity;

import dialogs.LottieDialogHolder;
import checks.NullChecks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;

public final class UploadCallback implements Callback<ResponseBody> {
    /**
     * Chat screen whose binding, message views and supportQuery this callback updates.
     */
    public final ChatActivity activity;
    /**
     * Upload kind: "Payment" and "General" add follow-up messages, and any other value adds only
     * the supportQuery replies.
     */
    public final String type;
    /**
     * Text shown as the user's own message, used only when type is "Payment".
     */
    public final String message;

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A missing dialog ends in a throw, which the throw null guarantees even if the helper
        // returns; when that throw is an Exception the catch logs it, so the toast below still
        // shows.
        try {
            Dialog dialog = LottieDialogHolder.dialogLottie;
            if (dialog != null) {
                dialog.dismiss();
            } else {
                NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.activity, "Something went wrong ! Try Again !", 1).show();
    }

    public UploadCallback(ChatActivity activity, String type, String message) {
        this.activity = activity;
        this.type = type;
        this.message = message;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            ChatActivity chatActivity = this.activity;
            ResponseBody body;
            String str;
            // Retrofit leaves body() null for non-2xx replies, so an HTTP error takes the same
            // failure branch as an empty body.
            if (response != null && (body = (ResponseBody) response.body()) != null) {
                // string() reads the whole body into memory and consumes it; an IOException here
                // reaches the outer catch and is rethrown unchecked.
                str = body.string();
            } else {
                str = null;
            }

            String type = this.type;
            // Success needs this exact text, so a reply with extra whitespace or a different key
            // order counts as failure.
            if (str != null && str.length() != 0 && NullChecks.areEqual(str, "{\"Message\":\"Upload succed\"}")) {
                try {
                    Dialog dialog = LottieDialogHolder.dialogLottie;
                    if (dialog != null) {
                        dialog.dismiss();
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For a payment upload the user's message is echoed on the right, followed by the
                // department call-back notice on the left.
                if (NullChecks.areEqual(type, "Payment")) {
                    ActivityChatBinding activityChatBinding7 = chatActivity.binding;
                    if (activityChatBinding7 != null) {
                        View rightMessageView = chatActivity.createRightMessageView(this.message);
                        activityChatBinding7.messageContainer.addView(rightMessageView);

                        ActivityChatBinding activityChatBinding8 = chatActivity.binding;
                        if (activityChatBinding8 != null) {
                            String string = chatActivity.getResources().getString(R.string.call_from_department);
                            NullChecks.checkNotNullExpressionValue(string, "resources.getString(R.string.call_from_department)");
                            View leftMessageView = chatActivity.createLeftMessageView(string);
                            activityChatBinding8.messageContainer.addView(leftMessageView);
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // A pending support query adds its own messages. Example: type "Payment" with
                // supportQuery "CoverFitting" yields, in order, the payment message, the
                // department notice, the fitting-issue text and the call-back notice, and leaves
                // supportQuery empty. An unmatched query such as "Other" still hides the options
                // and adds the call-back notice, but no user message.
                if (chatActivity.supportQuery.length() > 0) {
                    ActivityChatBinding activityChatBinding9 = chatActivity.binding;
                    if (activityChatBinding9 != null) {
                        ((LinearLayout) activityChatBinding9.optionsLayout).setVisibility(8);
                        if (NullChecks.areEqual(chatActivity.supportQuery, "CoverDamaged")) {
                            ActivityChatBinding activityChatBinding10 = chatActivity.binding;
                            if (activityChatBinding10 != null) {
                                String string2 = chatActivity.getResources().getString(R.string.cover_is_broken_send);
                                NullChecks.checkNotNullExpressionValue(string2, "resources.getString(R.string.cover_is_broken_send)");
                                View rightMessageView2 = chatActivity.createRightMessageView(string2);
                                activityChatBinding10.messageContainer.addView(rightMessageView2);
                            } else {
                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            if (NullChecks.areEqual(chatActivity.supportQuery, "CoverFitting")) {
                                ActivityChatBinding activityChatBinding11 = chatActivity.binding;
                                if (activityChatBinding11 != null) {
                                    String string3 = chatActivity.getResources().getString(R.string.fitting_issue_send);
                                    NullChecks.checkNotNullExpressionValue(string3, "resources.getString(R.string.fitting_issue_send)");
                                    View rightMessageView3 = chatActivity.createRightMessageView(string3);
                                    activityChatBinding11.messageContainer.addView(rightMessageView3);
                                } else {
                                    NullChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                if (NullChecks.areEqual(chatActivity.supportQuery, "WrongCover")) {
                                    ActivityChatBinding activityChatBinding12 = chatActivity.binding;
                                    if (activityChatBinding12 != null) {
                                        String string4 = chatActivity.getResources().getString(R.string.cover_model_is_not_same_as_ordered_send);
                                        NullChecks.checkNotNullExpressionValue(string4, "resources.getString(R.st…not_same_as_ordered_send)");
                                        View rightMessageView4 = chatActivity.createRightMessageView(string4);
                                        activityChatBinding12.messageContainer.addView(rightMessageView4);
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }

                        // Cleared so that a later successful upload does not add this query's
                        // messages again.
                        chatActivity.supportQuery = "";
                        ActivityChatBinding activityChatBinding13 = chatActivity.binding;
                        if (activityChatBinding13 != null) {
                            String string5 = chatActivity.getResources().getString(R.string.call_back);
                            NullChecks.checkNotNullExpressionValue(string5, "resources.getString(R.string.call_back)");
                            View leftMessageView2 = chatActivity.createLeftMessageView(string5);
                            activityChatBinding13.messageContainer.addView(leftMessageView2);
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // General uploads get only the department notice here; type holds one value, so a
                // Payment upload never also matches.
                if (NullChecks.areEqual(type, "General")) {
                    ActivityChatBinding activityChatBinding14 = chatActivity.binding;
                    if (activityChatBinding14 != null) {
                        String string6 = chatActivity.getResources().getString(R.string.call_from_department);
                        NullChecks.checkNotNullExpressionValue(string6, "resources.getString(R.string.call_from_department)");
                        View leftMessageView3 = chatActivity.createLeftMessageView(string6);
                        activityChatBinding14.messageContainer.addView(leftMessageView3);
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                try {
                    // new Handler() binds to the looper of the thread running this callback, so
                    // the step runs there 1200 ms later; an exception while posting is only
                    // logged.
                    new Handler().postDelayed(new ChatDelayedStep(chatActivity, 15), 1200L);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                // Null, empty or unexpected bodies land here and get the same dialog dismissal and
                // long toast as onFailure.
                try {
                    Dialog dialog2 = LottieDialogHolder.dialogLottie;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                        throw null;
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                Toast.makeText(chatActivity, "Something went wrong ! Try Again !", 1).show();
            }
        } catch (Throwable thrown) {
            // Any throwable, including the throw from a missing binding or an I/O error while
            // reading, leaves onResponse unwrapped, with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from reading the body) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the given throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
