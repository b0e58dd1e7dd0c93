/*
 * On launch, decides whether to show a language picker or go straight to the splash screen. First
 * it clears two deep-link preference keys. It then refills them from the launch Uri and afterwards
 * from a "url" extra, taking the two path pieces after "/Share/" as type and id. A parse failure
 * is caught and leaves the keys as last written. If a language is already stored, it applies that
 * locale to the resources, starts SplashActivity and finishes. Otherwise it shows a full-screen
 * layout with English and Hindi choices and three underlined policy links, each wired to its own
 * LanguageClickListener.
 */
package com.myapplication.module.languageselection;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import prefs.PreferenceHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.splash.SplashActivity;

import base.AccessoryHost;

import java.util.List;
import java.util.Locale;

import app.cart.databinding.ActivityChooseLanguageBinding;

import text.StringUtils;

import coroutines.dispatch.ViewFinder;

import listeners.LanguageClickListener;

public final class ChooseLanguageActivity extends AccessoryHost {
    public static final int DEFAULT_INDEX;
    public ActivityChooseLanguageBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }
    
    public ChooseLanguageActivity() {
        super();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys are cleared first so that a launch without a link carries no values from an
        // earlier launch. The blocks below overwrite them only when parsing gets as far as each
        // put.
        PreferenceHelper.putString("KEY_DEEP_LINK_TYPE", "");
        PreferenceHelper.putString("KEY_DEEP_LINK_TYPE_ID", "");
        // Deep links carry ".../Share/<type>/<id>"
        try {
            Intent intent = getIntent();
            Uri data;
            if (intent != null) {
                // getData is read only when an intent exists; a launch with no data Uri skips
                // parsing altogether.
                data = intent.getData();
            } else {
                data = null;
            }
            if (data != null) {
                String link = data.toString();
                // The piece after "/Share/" is split on "/" and its first two pieces become type
                // and id. For example, a link ending in "/Share/product/42" gives type "product"
                // and id "42". A link with no "/Share/" fails at the first get(1) and is caught,
                // so the keys stay as they were.
                List parts = StringUtils.split((CharSequence) StringUtils.split(link, new String[]{"/Share/"}).get(1),
                        new String[]{"/"});
                PreferenceHelper.putString("KEY_DEEP_LINK_TYPE", (String) parts.get(0));
                PreferenceHelper.putString("KEY_DEEP_LINK_TYPE_ID", (String) parts.get(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This block runs after the data block, so when both a data link and a "url" extra
            // parse, the extra's values are the ones kept.
            BaseBundle extras = getIntent().getExtras();
            if (extras != null) {
                // String.valueOf turns a missing "url" into the text "null", which contains no
                // "/Share/". get(1) then throws, and the keys keep whatever the data link set.
                List parts = StringUtils.split((CharSequence) StringUtils.split(String.valueOf(extras.getString("url")),
                        new String[]{"/Share/"}).get(1), new String[]{"/"});
                PreferenceHelper.putString("KEY_DEEP_LINK_TYPE", (String) parts.get(0));
                PreferenceHelper.putString("KEY_DEEP_LINK_TYPE_ID", (String) parts.get(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A language was already chosen: apply it and go straight to the splash screen
        if (PreferenceHelper.getString("KEY_SELECTED_LANGUAGE", "").length() != 0) {
            // The stored string is used as the language code; for example, a stored "hi" gives new
            // Locale("hi").
            Locale locale = new Locale(PreferenceHelper.getString("KEY_SELECTED_LANGUAGE", ""));
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            // Writing the locale into the configuration and passing it to updateConfiguration
            // makes strings resolved from these resources afterwards use the chosen language.
            resources.updateConfiguration(configuration, displayMetrics);
            startActivity(new Intent(this, SplashActivity.class));
            // finish removes this screen, so pressing Back from the splash screen does not return
            // here.
            finish();
            return;
        }
        // These window calls run only on the picker path, and they still come before
        // setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = getLayoutInflater().inflate(R.layout.activity_choose_language, null, false);
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.btnEnglish;
        // Nine views are checked in order, with missingId moved forward before each lookup, so the
        // exception names the first view that is absent.
        LinearLayout btnEnglish = (LinearLayout) ViewFinder.findChildViewById(view, R.id.btnEnglish);
        if (btnEnglish != null) {
            missingId = R.id.btnHindi;
            TextView btnHindi = (TextView) ViewFinder.findChildViewById(view, R.id.btnHindi);
            if (btnHindi != null) {
                missingId = R.id.checkBox;
                CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, R.id.checkBox);
                if (checkBox != null) {
                    missingId = R.id.imageView4;
                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView4);
                    if (imageView4 != null) {
                        missingId = R.id.llPrivacy;
                        LinearLayout llPrivacy = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llPrivacy);
                        if (llPrivacy != null) {
                            missingId = R.id.textView3;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.textView3);
                            if (textView3 != null) {
                                missingId = R.id.tvDMCA;
                                TextView tvDMCA = (TextView) ViewFinder.findChildViewById(view, R.id.tvDMCA);
                                if (tvDMCA != null) {
                                    missingId = R.id.tvPrivacy;
                                    TextView tvPrivacy = (TextView) ViewFinder.findChildViewById(view, R.id.tvPrivacy);
                                    if (tvPrivacy != null) {
                                        missingId = R.id.tvReturn;
                                        TextView tvReturn = (TextView) ViewFinder.findChildViewById(view, R.id.tvReturn);
                                        if (tvReturn != null) {
                                            // The root is cast to LinearLayout, so the layout's
                                            // top element must be a LinearLayout or a
                                            // ClassCastException is thrown here.
                                            binding = new ActivityChooseLanguageBinding((LinearLayout) view, btnEnglish,
                                                    btnHindi, checkBox, imageView4, llPrivacy, textView3, tvDMCA,
                                                    tvPrivacy, tvReturn);
                                            setContentView((LinearLayout) binding.root);
                                            RequestBuilder logoRequest = Glide.with(this).load(R.drawable.nn_logo);
                                            logoRequest.into((ImageView) binding.ivLogo);
                                            // Underline the policy links
                                            TextView privacyLink = (TextView) binding.tvPrivacy;
                                            // OR-ing the flag keeps the view's existing paint
                                            // flags and adds underlining; assigning the flag on
                                            // its own would clear the other flags.
                                            privacyLink.setPaintFlags(privacyLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                            TextView returnLink = (TextView) binding.tvReturn;
                                            returnLink.setPaintFlags(returnLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                            TextView dmcaLink = (TextView) binding.tvDMCA;
                                            dmcaLink.setPaintFlags(dmcaLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                            ((TextView) binding.tvPrivacy).setOnClickListener(new LanguageClickListener(this, 0));
                                            ((TextView) binding.tvReturn).setOnClickListener(new LanguageClickListener(this, 1));
                                            ((TextView) binding.tvDMCA).setOnClickListener(new LanguageClickListener(this, 2));
                                            ((LinearLayout) binding.btnEnglish).setOnClickListener(new LanguageClickListener(this, 3));
                                            ((TextView) binding.btnHindi).setOnClickListener(new LanguageClickListener(this, 4));
                                            // Returning here is the only way past the throw below.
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
        // Reached only when a lookup returned null; missingId then holds the id of that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
