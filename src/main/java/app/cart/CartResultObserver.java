/*
 * LiveData observer for CartTwoActivity, with kind choosing the step. Kind 0 handles the reply to
 * adding an address. On the exact success text it starts a details request observed by a kind-1
 * instance, and otherwise it only closes the shared Lottie dialog. Any other kind closes the
 * dialog, then stores the returned user data and refreshes the address list. The dialog therefore
 * stays open across both requests on success. Checked exceptions, such as reading the body, are
 * passed on unchecked by rethrow.
 */
package app.cart;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.network.NetworkRequests;

import com.myapplication.module.cartnew.CartTwoActivity;

import dialogs.LottieDialogHolder;


import checks.NullChecks;

import prefs.PreferenceHelper;


import text.StringUtils;
import okhttp3.ResponseBody;

public final class CartResultObserver implements Observer {
    public final int kind;
    public final CartTwoActivity activity;

    public CartResultObserver(CartTwoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            int i = this.kind;
            CartTwoActivity cartTwoActivity = this.activity;
            switch (i) {
                case 0: {
                    ResponseBody response = (ResponseBody) obj;
                    int zero = CartTwoActivity.ZERO;
                    NullChecks.checkNotNullParameter(cartTwoActivity, "this$0");
                    // string() reads the whole body, and an OkHttp body can be read only once.
                    String body = response.string();
                    if (body == null || body.length() == 0) {
                        try {
                            Dialog dialog = LottieDialogHolder.dialogLottie;
                            if (dialog != null) {
                                dialog.dismiss();
                                return;
                            } else {
                                // throw null raises NullPointerException, which the catch below
                                // only logs, so a missing dialog never stops the observer.
                                NullChecks.throwUninitialized("dialogLottie");
                                throw null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else if (NullChecks.isEqual(StringUtils.trim(body).toString(), "Address added successfully")) {
                        PreferenceHelper.getNetworkRequests().getClass();
                        // The new observer is tied to the activity's lifecycle, and the dialog
                        // stays up until it runs.
                        NetworkRequests.getDetails().observe(cartTwoActivity, new CartResultObserver(cartTwoActivity, 1));
                        return;
                    } else {
                        try {
                            Dialog dialog = LottieDialogHolder.dialogLottie;
                            if (dialog != null) {
                                dialog.dismiss();
                                return;
                            } else {
                                NullChecks.throwUninitialized("dialogLottie");
                                throw null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
                default: {
                    ResponseBody response = (ResponseBody) obj;
                    int zero = CartTwoActivity.ZERO;
                    NullChecks.checkNotNullParameter(cartTwoActivity, "this$0");
                    try {
                        // The dialog is dismissed before the body is read, and dismiss errors are
                        // only logged, so the body is still processed.
                        Dialog dialog = LottieDialogHolder.dialogLottie;
                        if (dialog != null) {
                            dialog.dismiss();
                        } else {
                            NullChecks.throwUninitialized("dialogLottie");
                            throw null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String body = response.string();
                    // A null body or "No Data" leaves the stored USER_DATA unchanged and skips the
                    // list refresh.
                    if (body != null && !NullChecks.isEqual(body, "No Data")) {
                        PreferenceHelper.putString("USER_DATA", body);
                        cartTwoActivity.setupAddressList();
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so nothing is returned. Its RuntimeException return type only
            // lets this line be written as a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
