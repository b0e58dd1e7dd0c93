/*
 * Shows a full-screen list of ten language rows, each paired with a tick icon, and marks the row
 * that matches the language code stored in preferences. onCreate inflates the layout and looks up
 * every required child view, throwing if any one is absent. It then wraps the views in a
 * ChooseLanguageBinding and sets the ticks. Next it attaches a LanguageClickListener to the back
 * icon and to each row, and finally calls showNoConnectionDialog. Nothing here writes the stored
 * language: it is only read, and the listeners receive this activity plus an integer tag.
 * showNoConnectionDialog shows a retry dialog only when no network is available.
 */
package com.myapplication.module.languageselection;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.AccessoryHost;

import app.callback.ActivityCallback;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.MyApplication;

import app.cart.databinding.ChooseLanguageBinding;

import app.helper.NavigationHelper;

import listeners.LanguageClickListener;

import prefs.PreferenceHelper;

import coroutines.dispatch.ViewFinder;

import java.util.Locale;

/**
 * Builds its whole screen in onCreate and keeps no state apart from the binding. Re-creating the
 * activity repeats the lookups, the tick marking and the network check from scratch.
 */
public final class ChooseLanguageDrawerActivity extends AccessoryHost {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned once in onCreate, and only after every view lookup has succeeded. Before onCreate
     * runs, or after it throws, this field is still null, so nothing should read it outside a
     * completed onCreate.
     */
    public ChooseLanguageBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        // The superclass onCreate runs first, so AccessoryHost finishes its own setup before this
        // activity touches the window or sets content.
        super.onCreate(bundle);
        // Window features have to be requested before any content is set, because Android throws
        // if requestWindowFeature is called after setContentView. That is why this call and the
        // window flags on the next line come ahead of inflation and the later setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);

        // Inflating with a null parent and attachToRoot false returns the bare root view without
        // adding it anywhere. It is attached only later, when setContentView receives it once
        // every lookup has passed.
        View inflatedView = getLayoutInflater().inflate(R.layout.activity_choose_language_drawer, null, false);
        // i5 always holds the id of the view being looked up at that moment, and it is overwritten
        // just before each lookup. When a lookup returns null, the chain falls through and the
        // exception below names exactly that id. For example, a layout without btnGujarati leaves
        // i5 equal to R.id.btnGujarati, and that resource name appears in the message.
        int i5 = R.id.btnBangali;
        // Each lookup sits inside the success branch of the one before it. The first null
        // therefore skips every later lookup, skips setContentView, and goes straight to the throw
        // at the end of the method.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflatedView, R.id.btnBangali);
        if (linearLayout != null) {
            i5 = R.id.btnEnglish;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(inflatedView, R.id.btnEnglish);
            if (linearLayout2 != null) {
                i5 = R.id.btnGujarati;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(inflatedView, R.id.btnGujarati);
                if (linearLayout3 != null) {
                    i5 = R.id.btnHindi;
                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findView(inflatedView, R.id.btnHindi);
                    if (linearLayout4 != null) {
                        i5 = R.id.btnKannada;
                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findView(inflatedView, R.id.btnKannada);
                        if (linearLayout5 != null) {
                            i5 = R.id.btnMalayalam;
                            LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findView(inflatedView, R.id.btnMalayalam);
                            if (linearLayout6 != null) {
                                i5 = R.id.btnMarathi;
                                LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findView(inflatedView, R.id.btnMarathi);
                                if (linearLayout7 != null) {
                                    i5 = R.id.btnPunjabi;
                                    LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findView(inflatedView, R.id.btnPunjabi);
                                    if (linearLayout8 != null) {
                                        i5 = R.id.btnTamil;
                                        LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findView(inflatedView, R.id.btnTamil);
                                        if (linearLayout9 != null) {
                                            i5 = R.id.btnTelugu;
                                            LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findView(inflatedView, R.id.btnTelugu);
                                            if (linearLayout10 != null) {
                                                i5 = R.id.ivBack;
                                                // The back icon is looked up in the middle of the
                                                // chain, between the ten rows and the ten tick
                                                // icons. It is passed to the binding in that same
                                                // position.
                                                ImageView imageView = (ImageView) ViewFinder.findView(inflatedView, R.id.ivBack);
                                                if (imageView != null) {
                                                    i5 = R.id.ivBangali;
                                                    ImageView imageView2 = (ImageView) ViewFinder.findView(inflatedView, R.id.ivBangali);
                                                    if (imageView2 != null) {
                                                        i5 = R.id.ivEnglish;
                                                        ImageView imageView3 = (ImageView) ViewFinder.findView(inflatedView, R.id.ivEnglish);
                                                        if (imageView3 != null) {
                                                            i5 = R.id.ivGujarati;
                                                            ImageView imageView4 = (ImageView) ViewFinder.findView(inflatedView, R.id.ivGujarati);
                                                            if (imageView4 != null) {
                                                                i5 = R.id.ivHindi;
                                                                ImageView imageView5 = (ImageView) ViewFinder.findView(inflatedView, R.id.ivHindi);
                                                                if (imageView5 != null) {
                                                                    i5 = R.id.ivKannada;
                                                                    ImageView imageView6 = (ImageView) ViewFinder.findView(inflatedView, R.id.ivKannada);
                                                                    if (imageView6 != null) {
                                                                        i5 = R.id.ivMalayalam;
                                                                        ImageView imageView7 = (ImageView) ViewFinder.findView(inflatedView, R.id.ivMalayalam);
                                                                        if (imageView7 != null) {
                                                                            i5 = R.id.ivMarathi;
                                                                            ImageView imageView8 = (ImageView) ViewFinder.findView(inflatedView, R.id.ivMarathi);
                                                                            if (imageView8 != null) {
                                                                                i5 = R.id.ivPunjabi;
                                                                                ImageView imageView9 = (ImageView) ViewFinder.findView(inflatedView, R.id.ivPunjabi);
                                                                                if (imageView9 != null) {
                                                                                    i5 = R.id.ivTamil;
                                                                                    ImageView imageView10 = (ImageView) ViewFinder.findView(inflatedView, R.id.ivTamil);
                                                                                    if (imageView10 != null) {
                                                                                        i5 = R.id.ivTelugu;
                                                                                        ImageView imageView11 = (ImageView) ViewFinder.findView(inflatedView, R.id.ivTelugu);
                                                                                        if (imageView11 != null) {
                                                                                            i5 = R.id.llActionBar;
                                                                                            // The action bar and the header text must both exist
                                                                                            // for onCreate to succeed, even though neither is
                                                                                            // passed to the binding constructor below. Removing
                                                                                            // either from the layout still makes onCreate throw.
                                                                                            LinearLayout linearLayout11 = (LinearLayout) ViewFinder.findView(inflatedView, R.id.llActionBar);
                                                                                            if (linearLayout11 != null) {
                                                                                                i5 = R.id.tvHeader;
                                                                                                TextView textView = (TextView) ViewFinder.findView(inflatedView, R.id.tvHeader);
                                                                                                if (textView != null) {
                                                                                                    // The argument order is the root, then the ten rows,
                                                                                                    // then the back icon, then the ten tick icons, each
                                                                                                    // group in the same alphabetical order used by the
                                                                                                    // lookups above. Any reordering here has to match
                                                                                                    // the constructor's parameter order exactly, or rows
                                                                                                    // get wired to the wrong icons.
                                                                                                    this.binding = new ChooseLanguageBinding((LinearLayout) inflatedView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11);
                                                                                                    // The inflated root becomes the content view only
                                                                                                    // after the binding exists. No partially found
                                                                                                    // layout is ever shown.
                                                                                                    setContentView((LinearLayout) inflatedView);
                                                                                                    // An empty default means that a missing key and an
                                                                                                    // empty stored value are treated the same way. In
                                                                                                    // both cases the whole tick update below is skipped,
                                                                                                    // and every icon keeps whatever the layout itself
                                                                                                    // draws.
                                                                                                    String string = PreferenceHelper.getString("KEY_SELECTED_LANGUAGE", "");
                                                                                                    if (!(string.length() == 0)) {
                                                                                                        // The preference is read a second time rather than
                                                                                                        // reusing the string above, so both reads must see
                                                                                                        // the same value. Passing it through Locale
                                                                                                        // lowercases the language part, so a stored "HI"
                                                                                                        // comes out as "hi" and still matches the Hindi
                                                                                                        // case.
                                                                                                        Locale locale = new Locale(PreferenceHelper.getString("KEY_SELECTED_LANGUAGE", ""));
                                                                                                        String languageCode = locale.getLanguage();
                                                                                                        // All ten icons are reset to the untick drawable
                                                                                                        // before the switch runs. The switch then sets
                                                                                                        // exactly one of them, so each pass leaves a single
                                                                                                        // ticked row, whichever earlier state the views had.
                                                                                                        this.binding.ivEnglish.setImageResource(R.drawable.ic_address_untick);
                                                                                                        this.binding.ivHindi.setImageResource(R.drawable.ic_address_untick);
                                                                                                        this.binding.ivGujarati.setImageResource(R.drawable.ic_address_untick);
                                                                                                        this.binding.ivMarathi.setImageResource(R.drawable.ic_address_untick);
                                                                                                        this.binding.ivTamil.setImageResource(R.drawable.ic_address_untick);
                                                                                                        this.binding.ivTelugu.setImageResource(R.drawable.ic_address_untick);
                                                                                                        this.binding.ivKannada.setImageResource(R.drawable.ic_address_untick);
                                                                                                        this.binding.ivPunjabi.setImageResource(R.drawable.ic_address_untick);
                                                                                                        this.binding.ivBangali.setImageResource(R.drawable.ic_address_untick);
                                                                                                        this.binding.ivMalayalam.setImageResource(R.drawable.ic_address_untick);
                                                                                                        // Any language code without its own entry ticks English.
                                                                                                        switch (languageCode.hashCode()) {
                                                                                                            // The switch first groups codes by hashCode, and
                                                                                                            // each case then confirms the exact string with
                                                                                                            // equals. A different code that happens to share a
                                                                                                            // hash falls into the else branch and ticks English
                                                                                                            // instead of the named language.
                                                                                                            case 3148:
                                                                                                                if (languageCode.equals("bn")) {
                                                                                                                    this.binding.ivBangali.setImageResource(R.drawable.ic_address_tick);
                                                                                                                } else {
                                                                                                                    this.binding.ivEnglish.setImageResource(R.drawable.ic_address_tick);
                                                                                                                }
                                                                                                                break;
                                                                                                            // Unlike the other cases, this one ticks English
                                                                                                            // without any string check. Any code whose hash
                                                                                                            // lands here gets English, which is the same outcome
                                                                                                            // as the default branch.
                                                                                                            case 3241:
                                                                                                                this.binding.ivEnglish.setImageResource(R.drawable.ic_address_tick);
                                                                                                                break;
                                                                                                            case 3310:
                                                                                                                if (languageCode.equals("gu")) {
                                                                                                                    this.binding.ivGujarati.setImageResource(R.drawable.ic_address_tick);
                                                                                                                } else {
                                                                                                                    this.binding.ivEnglish.setImageResource(R.drawable.ic_address_tick);
                                                                                                                }
                                                                                                                break;
                                                                                                            case 3329:
                                                                                                                if (languageCode.equals("hi")) {
                                                                                                                    this.binding.ivHindi.setImageResource(R.drawable.ic_address_tick);
                                                                                                                } else {
                                                                                                                    this.binding.ivEnglish.setImageResource(R.drawable.ic_address_tick);
                                                                                                                }
                                                                                                                break;
                                                                                                            case 3427:
                                                                                                                if (languageCode.equals("kn")) {
                                                                                                                    this.binding.ivKannada.setImageResource(R.drawable.ic_address_tick);
                                                                                                                } else {
                                                                                                                    this.binding.ivEnglish.setImageResource(R.drawable.ic_address_tick);
                                                                                                                }
                                                                                                                break;
                                                                                                            case 3487:
                                                                                                                if (languageCode.equals("ml")) {
                                                                                                                    this.binding.ivMalayalam.setImageResource(R.drawable.ic_address_tick);
                                                                                                                } else {
                                                                                                                    this.binding.ivEnglish.setImageResource(R.drawable.ic_address_tick);
                                                                                                                }
                                                                                                                break;
                                                                                                            case 3493:
                                                                                                                if (languageCode.equals("mr")) {
                                                                                                                    this.binding.ivMarathi.setImageResource(R.drawable.ic_address_tick);
                                                                                                                } else {
                                                                                                                    this.binding.ivEnglish.setImageResource(R.drawable.ic_address_tick);
                                                                                                                }
                                                                                                                break;
                                                                                                            case 3569:
                                                                                                                if (languageCode.equals("pa")) {
                                                                                                                    this.binding.ivPunjabi.setImageResource(R.drawable.ic_address_tick);
                                                                                                                } else {
                                                                                                                    this.binding.ivEnglish.setImageResource(R.drawable.ic_address_tick);
                                                                                                                }
                                                                                                                break;
                                                                                                            case 3693:
                                                                                                                if (languageCode.equals("ta")) {
                                                                                                                    this.binding.ivTamil.setImageResource(R.drawable.ic_address_tick);
                                                                                                                } else {
                                                                                                                    this.binding.ivEnglish.setImageResource(R.drawable.ic_address_tick);
                                                                                                                }
                                                                                                                break;
                                                                                                            case 3697:
                                                                                                                if (languageCode.equals("te")) {
                                                                                                                    this.binding.ivTelugu.setImageResource(R.drawable.ic_address_tick);
                                                                                                                } else {
                                                                                                                    this.binding.ivEnglish.setImageResource(R.drawable.ic_address_tick);
                                                                                                                }
                                                                                                                break;
                                                                                                            // Codes that match none of the hashes, including
                                                                                                            // regional or unknown ones, end up here and tick
                                                                                                            // English. This keeps one row ticked whenever a
                                                                                                            // non-empty value was stored.
                                                                                                            default:
                                                                                                                this.binding.ivEnglish.setImageResource(R.drawable.ic_address_tick);
                                                                                                                break;
                                                                                                        }
                                                                                                    }
                                                                                                    // The back icon gets tag 0, and each language row
                                                                                                    // gets a different integer. Malayalam uses 1, and
                                                                                                    // the other rows run from 2 to 10 in the order
                                                                                                    // listed. Every listener is built on this activity,
                                                                                                    // so a new row needs its own unused tag here.
                                                                                                    this.binding.ivBack.setOnClickListener(new LanguageClickListener(this, 0));
                                                                                                    this.binding.btnEnglish.setOnClickListener(new LanguageClickListener(this, 2));
                                                                                                    this.binding.btnHindi.setOnClickListener(new LanguageClickListener(this, 3));
                                                                                                    this.binding.btnGujarati.setOnClickListener(new LanguageClickListener(this, 4));
                                                                                                    this.binding.btnMarathi.setOnClickListener(new LanguageClickListener(this, 5));
                                                                                                    this.binding.btnTamil.setOnClickListener(new LanguageClickListener(this, 6));
                                                                                                    this.binding.btnTelugu.setOnClickListener(new LanguageClickListener(this, 7));
                                                                                                    this.binding.btnKannada.setOnClickListener(new LanguageClickListener(this, 8));
                                                                                                    this.binding.btnPunjabi.setOnClickListener(new LanguageClickListener(this, 9));
                                                                                                    this.binding.btnBangali.setOnClickListener(new LanguageClickListener(this, 10));
                                                                                                    this.binding.btnMalayalam.setOnClickListener(new LanguageClickListener(this, 1));
                                                                                                    // The network check runs after content and listeners
                                                                                                    // are in place. Any dialog it shows therefore
                                                                                                    // appears over an already working list.
                                                                                                    showNoConnectionDialog();
                                                                                                    // Returning here is the only way out of the success
                                                                                                    // path. Without it, a fully built screen would still
                                                                                                    // fall through to the exception below.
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This throw is reached only when some lookup returned null, and i5 then holds that view's
        // id. getResourceName turns the id into its package-qualified resource name, such as one
        // ending in id/ivTamil, so the message names the view that is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(i5)));
    }

    /**
     * Safe to call again at any time, because it re-checks connectivity on each call. It shows
     * nothing when the network is up, and a fresh dialog on every call while it is down.
     */
    public final void showNoConnectionDialog() {
        MyApplication myApplication = MyApplication.instance;
        // Connectivity is checked against the application context from PreferenceHelper rather
        // than this activity. When the check reports a network, the method returns before building
        // any strings or dialog.
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            return;
        }
        // The dialog text comes from string resources, so it follows whatever language resources
        // are active when the method runs.
        String string = getString(R.string.warning);
        String string2 = getString(R.string.check_connection);
        String string3 = getString(R.string.try_again);
        String string4 = getString(R.string.capital_cancel);
        // The four strings go in the order warning, check-connection, try-again and cancel. They
        // are passed together with an ActivityCallback built on this activity with the tag 9, and
        // a final false flag.
        NavigationHelper.showMessageDialog(this, string, string2, string3, string4, new ActivityCallback(this, 9), false);
    }
}
