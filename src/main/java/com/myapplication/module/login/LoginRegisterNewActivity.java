/*
 * Builds a phone-number login screen whose views are found by id in an inflated layout and kept in
 * one binding field that every later method reads. onCreate fills that binding, limits and watches
 * the number field, turns off autofill and wires the verify button. onActivityResult then either
 * shows an address returned for request 1234 or dismisses the shared Lottie dialog. Back presses
 * go through a two-step prompt: the first shows a Snackbar with a confirm action and schedules a
 * task two seconds later, while a press with the flag already set falls through to the platform
 * default. Each binding read checks for null, so these methods throw if they run before onCreate
 * has set the field.
 */
package com.myapplication.module.login;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import app.accessories.ActivitySearchTextWatcher;
import app.cart.databinding.ActivityChooseLanguageBinding;
import app.login.callback.LoginClickListener;
import app.login.callback.LoginDelayedTask;

import androidx.core.content.ContextCompat;
import prefs.PreferenceHelper;
import base.AccessoryHost;
import checks.NullChecks;
import dialogs.LottieDialogHolder;
import text.StringUtils;
import coroutines.dispatch.ViewFinder;

public final class LoginRegisterNewActivity extends AccessoryHost {
    /** Request code of the drawer's login; the cart icon uses 5432 and the product screens 5433. */
    public static final int LOGIN_REQUEST_CODE = 5431;
    /**
     * Set once in onCreate from the views found there; each use below casts the field it reads to
     * its widget class.
     */
    public ActivityChooseLanguageBinding binding;
    /**
     * This class only ever sets it to true; while true, the next back press goes to
     * super.onBackPressed instead of showing the prompt.
     */
    public boolean backPressedOnce;

    // Lets callbacks outside this class run the default back behaviour.
    public static void performSuperBackPressed(LoginRegisterNewActivity activity) {
        // A null activity is rejected here before any back handling runs.
        NullChecks.checkNotNullParameter(activity, "this$0");
        // Goes straight to the platform behaviour and skips the backPressedOnce prompt in
        // onBackPressed.
        activity.superOnBackPressed();
    }

    /**
     * Needed because a static method cannot call super.onBackPressed on another instance; this
     * private wrapper gives it that access.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only an OK result (-1, RESULT_OK) for request code 1234 fills the address; any other
        // result or request code takes the dialog-dismissal path below.
        if (i2 == -1 && i == 1234) {
            // The intent may be null, and String.valueOf turns a null value into the text "null",
            // so that text is what gets shown or stored when ADDRESS, NAME or NUMBER is missing.
            String valueOf = java.lang.String.valueOf(intent != null ? intent.getStringExtra("ADDRESS") : null);
            // Name and number are saved to preferences under KEY_REG_ADDR_NAME and
            // KEY_REG_ADDR_NO, while the address itself is only shown, not saved.
            PreferenceHelper.putString("KEY_REG_ADDR_NAME", String.valueOf(intent != null ? intent.getStringExtra("NAME") : null));
            PreferenceHelper.putString("KEY_REG_ADDR_NO", String.valueOf(intent != null ? intent.getStringExtra("NUMBER") : null));
            ActivityChooseLanguageBinding activityChooseLanguageBinding = this.binding;
            if (activityChooseLanguageBinding == null) {
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            ((TextView) activityChooseLanguageBinding.tvAddress).setText(StringUtils.replace(StringUtils.replace(valueOf, ">GJ", ""), "!GJ", ""));
            ActivityChooseLanguageBinding activityChooseLanguageBinding2 = this.binding;
            if (activityChooseLanguageBinding2 == null) {
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            ((TextView) activityChooseLanguageBinding2.tvAddress).setVisibility(0);
            ActivityChooseLanguageBinding activityChooseLanguageBinding3 = this.binding;
            if (activityChooseLanguageBinding3 == null) {
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            ((TextView) activityChooseLanguageBinding3.tvAddress).setTextColor(Color.parseColor("#000000"));
            ActivityChooseLanguageBinding activityChooseLanguageBinding4 = this.binding;
            if (activityChooseLanguageBinding4 == null) {
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            ((TextView) activityChooseLanguageBinding4.tvAddress).setVisibility(0);
            return;
        }
        // Reached for every other result, including cancelled ones; an unset shared dialog leads
        // to a throw inside the try, and exceptions there are only printed.
        try {
            // Static state, so this dismisses whichever dialog was last stored in
            // LottieDialogHolder.
            Dialog dialog = LottieDialogHolder.dialogLottie;
            if (dialog == null) {
                NullChecks.throwUninitializedProperty("dialogLottie");
                throw null;
            }
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Only a press while the flag is false shows the prompt; with the flag already true,
        // control drops to super.onBackPressed below.
        if (!this.backPressedOnce) {
            this.backPressedOnce = true;
            ActivityChooseLanguageBinding activityChooseLanguageBinding = this.binding;
            if (activityChooseLanguageBinding == null) {
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            // The message is wrapped in a white font tag and parsed by Html.fromHtml so it shows
            // white on the tinted background set below.
            Snackbar make = Snackbar.make((FrameLayout) activityChooseLanguageBinding.rootLayout, Html.fromHtml("<font color=\"#ffffff\">" + getString(R.string.exit_msg) + "</font>"), 0);
            // The yes action goes to LoginClickListener with selector 0, the same class used with
            // selector 1 for the verify button in onCreate.
            make.setAction(getString(R.string.yes), new LoginClickListener(this, 0));
            int parseColor = Color.parseColor("#F9DE54");
            // Child 0 of the Snackbar view is cast to SnackbarContentLayout to reach the action
            // button and colour it #F9DE54.
            ViewGroup view = (ViewGroup) make.getView();
            ((SnackbarContentLayout) view.getChildAt(0)).getActionView().setTextColor(parseColor);
            // The background tint comes from the app's colorPrimary.
            view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
            NullChecks.checkNotNullExpressionValue(view, "snackbar.getView()");
            // The message TextView is found by the snackbar_text id, here reached through the
            // com.karumi.dexter R class.
            View findViewById = view.findViewById(com.karumi.dexter.R.id.snackbar_text);
            NullChecks.checkNotNullExpressionValue(findViewById, "view.findViewById(com.go…erial.R.id.snackbar_text)");
            TextView textView = (TextView) findViewById;
            // fonts/font.ttf is loaded from assets on every prompt; a missing asset makes
            // Typeface.createFromAsset throw.
            textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font.ttf"));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 14sp.
            textView.setTextSize(2, 14.0f);
            make.show();
            // After 2000 ms the Handler, bound to the thread running this callback, runs
            // LoginDelayedTask with selector 0.
            new Handler().postDelayed(new LoginDelayedTask(this, 0), 2000);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 (Window.FEATURE_NO_TITLE) must be requested before setContentView, which runs
        // later in this method; flag 1024 is FLAG_FULLSCREEN.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        // Inflated without a parent; the root is later cast to FrameLayout and used both as the
        // binding root and as its rootLayout field.
        View inflate = getLayoutInflater().inflate(R.layout.activity_login_register_new, null, false);
        // i always holds the id being looked up, so when a lookup returns null the throw after the
        // nested checks names that view; for example, a layout without etLoginNo fails with that
        // id's resource name.
        int i = R.id.btnRegister;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate, R.id.btnRegister);
        if (linearLayout != null) {
            i = R.id.btnVerifyNumber;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(inflate, R.id.btnVerifyNumber);
            if (linearLayout2 != null) {
                // The root is cast without a check, so a different root type raises
                // ClassCastException rather than the missing-view error.
                FrameLayout frameLayout = (FrameLayout) inflate;
                i = R.id.etFullname;
                EditText editText = (EditText) ViewFinder.findView(inflate, R.id.etFullname);
                if (editText != null) {
                    i = R.id.etLoginNo;
                    EditText editText2 = (EditText) ViewFinder.findView(inflate, R.id.etLoginNo);
                    if (editText2 != null) {
                        i = R.id.scrollView2;
                        ScrollView scrollView = (ScrollView) ViewFinder.findView(inflate, R.id.scrollView2);
                        if (scrollView != null) {
                            i = R.id.textView6;
                            TextView textView = (TextView) ViewFinder.findView(inflate, R.id.textView6);
                            if (textView != null) {
                                i = R.id.textView7;
                                TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.textView7);
                                if (textView2 != null) {
                                    i = R.id.tvAdress;
                                    TextView textView3 = (TextView) ViewFinder.findView(inflate, R.id.tvAdress);
                                    if (textView3 != null) {
                                        // frameLayout is passed twice, as the root and as
                                        // rootLayout, which onBackPressed uses as the Snackbar
                                        // anchor.
                                        this.binding = new ActivityChooseLanguageBinding(frameLayout, linearLayout, linearLayout2, frameLayout, editText, editText2, scrollView, textView, textView2, textView3);
                                        setContentView((View) frameLayout);

                                        // Autofill is switched off for the screen, on API 26 and
                                        // above. Any exception it throws is logged and does not
                                        // stop the activity from starting.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            try {
                                                getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        ActivityChooseLanguageBinding activityChooseLanguageBinding = this.binding;
                                        if (activityChooseLanguageBinding == null) {
                                            NullChecks.throwUninitializedProperty("binding");
                                            throw null;
                                        }
                                        ((EditText) activityChooseLanguageBinding.etLoginNo).setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                                        ActivityChooseLanguageBinding activityChooseLanguageBinding2 = this.binding;
                                        if (activityChooseLanguageBinding2 == null) {
                                            NullChecks.throwUninitializedProperty("binding");
                                            throw null;
                                        }
                                        ((EditText) activityChooseLanguageBinding2.etLoginNo).addTextChangedListener(new ActivitySearchTextWatcher(this, 2));

                                        // Autofill is also turned off on the number field itself,
                                        // again only on API 26 and above, where the call exists.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            ActivityChooseLanguageBinding activityChooseLanguageBinding3 = this.binding;
                                            if (activityChooseLanguageBinding3 == null) {
                                                NullChecks.throwUninitializedProperty("binding");
                                                throw null;
                                            }
                                            ((EditText) activityChooseLanguageBinding3.etLoginNo).setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
                                        }

                                        ActivityChooseLanguageBinding activityChooseLanguageBinding4 = this.binding;
                                        if (activityChooseLanguageBinding4 == null) {
                                            NullChecks.throwUninitializedProperty("binding");
                                            throw null;
                                        }
                                        ((LinearLayout) activityChooseLanguageBinding4.btnVerifyNumber).setOnClickListener(new LoginClickListener(this, 1));
                                        ActivityChooseLanguageBinding activityChooseLanguageBinding5 = this.binding;
                                        if (activityChooseLanguageBinding5 == null) {
                                            NullChecks.throwUninitializedProperty("binding");
                                            throw null;
                                        }
                                        ((EditText) activityChooseLanguageBinding5.etLoginNo).requestFocus();
                                        ActivityChooseLanguageBinding activityChooseLanguageBinding6 = this.binding;
                                        if (activityChooseLanguageBinding6 == null) {
                                            NullChecks.throwUninitializedProperty("binding");
                                            throw null;
                                        }
                                        ((EditText) activityChooseLanguageBinding6.etLoginNo).post(new LoginDelayedTask(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds the id that failed.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
