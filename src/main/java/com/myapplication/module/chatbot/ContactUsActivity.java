/*
 * Builds a contact screen from the activity_contact_us layout, first checking that every required
 * child view is present and then wrapping them all in the binding. It then hides each contact row
 * whose preference value is empty, and fills the phone and email texts from the same preferences.
 * It underlines the phone, email, WhatsApp, Telegram and Instagram texts and attaches a
 * ContactClickListener with its own index to the back button, the five contact rows and
 * btnRaiseTicket. The binding field is written once near the start of onCreate, and every later
 * read in onCreate passes a NullChecks guard first.
 */
package com.myapplication.module.chatbot;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import base.AccessoryHost;

import checks.NullChecks;

import app.cart.databinding.AcrylicFrameEditorBinding;

import app.chatbot.ui.ContactClickListener;

import coroutines.dispatch.ViewFinder;

import prefs.PreferenceHelper;

public final class ContactUsActivity extends AccessoryHost {
    public static final int INITIAL_STATE = 0;

    /**
     * Assigned only after all fifteen child views have been found, so a failed lookup leaves it
     * unset and the activity never reaches setContentView.
     */
    public AcrylicFrameEditorBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature and fullscreen flags are requested before setContentView, as Android
        // requires window features to be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflated with no parent and without attaching, so the layout root comes back unchanged
        // and can be cast and passed to setContentView directly.
        View view = getLayoutInflater().inflate(R.layout.activity_contact_us, null, false);
        // Each lookup searches the inflated tree and may return null; nothing is used until the
        // missingId check below has passed.
        LinearLayout btnRaiseTicket = (LinearLayout) ViewFinder.findChildViewById(view, R.id.btnRaiseTicket);
        ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, R.id.ivBack);
        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.linearLayout2);
        LinearLayout llEmail = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llEmail);
        LinearLayout llInsta = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llInsta);
        LinearLayout llPhone = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llPhone);
        LinearLayout llTelegram = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llTelegram);
        LinearLayout llWA = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llWA);
        TextView labelTextView = (TextView) ViewFinder.findChildViewById(view, R.id.textView3);
        TextView tvEmail = (TextView) ViewFinder.findChildViewById(view, R.id.tvEmail);
        TextView tvInsta = (TextView) ViewFinder.findChildViewById(view, R.id.tvInsta);
        TextView tvNo = (TextView) ViewFinder.findChildViewById(view, R.id.tvNo);
        TextView tvTelegram = (TextView) ViewFinder.findChildViewById(view, R.id.tvTelegram);
        TextView tvTime = (TextView) ViewFinder.findChildViewById(view, R.id.tvTime);
        TextView tvwa = (TextView) ViewFinder.findChildViewById(view, R.id.tvwa);
        // First required view absent from the layout, or 0 when every view is present
        int missingId = btnRaiseTicket == null ? R.id.btnRaiseTicket
                : ivBack == null ? R.id.ivBack
                : linearLayout2 == null ? R.id.linearLayout2
                : llEmail == null ? R.id.llEmail
                : llInsta == null ? R.id.llInsta
                : llPhone == null ? R.id.llPhone
                : llTelegram == null ? R.id.llTelegram
                : llWA == null ? R.id.llWA
                : labelTextView == null ? R.id.textView3
                : tvEmail == null ? R.id.tvEmail
                : tvInsta == null ? R.id.tvInsta
                : tvNo == null ? R.id.tvNo
                : tvTelegram == null ? R.id.tvTelegram
                : tvTime == null ? R.id.tvTime
                : tvwa == null ? R.id.tvwa
                : 0;
        // Only the first absent view is reported: if only tvEmail and tvTime were missing, the
        // chain stops at tvEmail, and the message carries that id's full resource name.
        if (missingId != 0) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Assumes the layout's root element is a LinearLayout; any other root type would throw
        // ClassCastException here.
        LinearLayout root = (LinearLayout) view;
        // The arguments follow the order of the binding's constructor, with the root first;
        // reordering views of the same type would silently swap fields.
        this.binding = new AcrylicFrameEditorBinding(root, btnRaiseTicket, ivBack, linearLayout2, llEmail, llInsta,
                llPhone, llTelegram, llWA, labelTextView, tvEmail, tvInsta, tvNo, tvTelegram, tvTime, tvwa);
        // Receives the binding only in the final guarded read, which wires btnRaiseTicket at the
        // end of the method.
        AcrylicFrameEditorBinding acrylicFrameEditorBinding = null;
        setContentView(root);
        AcrylicFrameEditorBinding acrylicFrameEditorBinding2 = this.binding;
        // Every read of binding below repeats this guard, so an unset field is reported by
        // NullChecks as the uninitialized property "binding".
        if (acrylicFrameEditorBinding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding2 = null;
        }
        // Each ContactClickListener gets this activity plus an index; the indexes 0 to 6 go to the
        // back button, phone, email, WhatsApp, Telegram, Instagram and btnRaiseTicket, in that
        // order.
        acrylicFrameEditorBinding2.ivBack.setOnClickListener(new ContactClickListener(this, 0));
        // An unset key also falls back to "", so its row is hidden too. For example, with no
        // KEY_SUPPORT_NO stored, llPhone gets visibility 8 (View.GONE) and takes up no space in
        // the layout.
        if (NullChecks.areEqual(PreferenceHelper.getString("KEY_SUPPORT_NO", ""), "")) {
            AcrylicFrameEditorBinding acrylicFrameEditorBinding3 = this.binding;
            if (acrylicFrameEditorBinding3 == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                acrylicFrameEditorBinding3 = null;
            }
            ((LinearLayout) acrylicFrameEditorBinding3.llPhone).setVisibility(8);
        }
        // Same rule for the email row, keyed on KEY_SUPPORT_EMAIL.
        if (NullChecks.areEqual(PreferenceHelper.getString("KEY_SUPPORT_EMAIL", ""), "")) {
            AcrylicFrameEditorBinding acrylicFrameEditorBinding4 = this.binding;
            if (acrylicFrameEditorBinding4 == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                acrylicFrameEditorBinding4 = null;
            }
            ((LinearLayout) acrylicFrameEditorBinding4.llEmail).setVisibility(8);
        }
        // The WhatsApp row is shown only when KEY_WHATSAPP holds a non-empty value.
        if (NullChecks.areEqual(PreferenceHelper.getString("KEY_WHATSAPP", ""), "")) {
            AcrylicFrameEditorBinding acrylicFrameEditorBinding5 = this.binding;
            if (acrylicFrameEditorBinding5 == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                acrylicFrameEditorBinding5 = null;
            }
            ((LinearLayout) acrylicFrameEditorBinding5.llWA).setVisibility(8);
        }
        // The Telegram row is shown only when KEY_TELEGRAM holds a non-empty value.
        if (NullChecks.areEqual(PreferenceHelper.getString("KEY_TELEGRAM", ""), "")) {
            AcrylicFrameEditorBinding acrylicFrameEditorBinding6 = this.binding;
            if (acrylicFrameEditorBinding6 == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                acrylicFrameEditorBinding6 = null;
            }
            ((LinearLayout) acrylicFrameEditorBinding6.llTelegram).setVisibility(8);
        }
        // The Instagram row is shown only when KEY_INSTA_URL holds a non-empty value.
        if (NullChecks.areEqual(PreferenceHelper.getString("KEY_INSTA_URL", ""), "")) {
            AcrylicFrameEditorBinding acrylicFrameEditorBinding7 = this.binding;
            if (acrylicFrameEditorBinding7 == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                acrylicFrameEditorBinding7 = null;
            }
            ((LinearLayout) acrylicFrameEditorBinding7.llInsta).setVisibility(8);
        }
        AcrylicFrameEditorBinding acrylicFrameEditorBinding8 = this.binding;
        if (acrylicFrameEditorBinding8 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding8 = null;
        }
        TextView textView = (TextView) acrylicFrameEditorBinding8.tvNo;
        // OR-ing in 8 (Paint.UNDERLINE_TEXT_FLAG) underlines the text while keeping any paint
        // flags already set.
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        // The text comes from the same key that decided the phone row's visibility, so a hidden
        // row simply holds an empty text.
        textView.setText(PreferenceHelper.getString("KEY_SUPPORT_NO", ""));
        AcrylicFrameEditorBinding acrylicFrameEditorBinding9 = this.binding;
        if (acrylicFrameEditorBinding9 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding9 = null;
        }
        TextView textView3 = acrylicFrameEditorBinding9.tvEmail;
        textView3.setPaintFlags(textView3.getPaintFlags() | 8);
        // The email text likewise comes from KEY_SUPPORT_EMAIL, whose empty value has already
        // hidden llEmail.
        textView3.setText(PreferenceHelper.getString("KEY_SUPPORT_EMAIL", ""));
        AcrylicFrameEditorBinding acrylicFrameEditorBinding10 = this.binding;
        if (acrylicFrameEditorBinding10 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding10 = null;
        }
        TextView textView5 = (TextView) acrylicFrameEditorBinding10.tvwa;
        // Only the underline is added here; the WhatsApp text itself is not read from
        // KEY_WHATSAPP.
        textView5.setPaintFlags(textView5.getPaintFlags() | 8);
        AcrylicFrameEditorBinding acrylicFrameEditorBinding11 = this.binding;
        if (acrylicFrameEditorBinding11 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding11 = null;
        }
        TextView textView6 = (TextView) acrylicFrameEditorBinding11.tvwa;
        AcrylicFrameEditorBinding acrylicFrameEditorBinding12 = this.binding;
        if (acrylicFrameEditorBinding12 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding12 = null;
        }
        // The view is given its own current text, so the WhatsApp label keeps whatever text the
        // layout defines.
        textView6.setText(((TextView) acrylicFrameEditorBinding12.tvwa).getText().toString());
        AcrylicFrameEditorBinding acrylicFrameEditorBinding13 = this.binding;
        if (acrylicFrameEditorBinding13 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding13 = null;
        }
        TextView textView7 = (TextView) acrylicFrameEditorBinding13.tvTelegram;
        // The Telegram text is underlined the same way as the others.
        textView7.setPaintFlags(textView7.getPaintFlags() | 8);
        AcrylicFrameEditorBinding acrylicFrameEditorBinding14 = this.binding;
        if (acrylicFrameEditorBinding14 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding14 = null;
        }
        TextView textView8 = (TextView) acrylicFrameEditorBinding14.tvTelegram;
        AcrylicFrameEditorBinding acrylicFrameEditorBinding15 = this.binding;
        if (acrylicFrameEditorBinding15 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding15 = null;
        }
        // As with WhatsApp, the Telegram label keeps its layout text, because the view is given
        // its own current text.
        textView8.setText(((TextView) acrylicFrameEditorBinding15.tvTelegram).getText().toString());
        AcrylicFrameEditorBinding acrylicFrameEditorBinding16 = this.binding;
        if (acrylicFrameEditorBinding16 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding16 = null;
        }
        TextView textView9 = acrylicFrameEditorBinding16.tvInsta;
        // The Instagram text gets the same underline.
        textView9.setPaintFlags(textView9.getPaintFlags() | 8);
        AcrylicFrameEditorBinding acrylicFrameEditorBinding17 = this.binding;
        if (acrylicFrameEditorBinding17 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding17 = null;
        }
        TextView textView10 = acrylicFrameEditorBinding17.tvInsta;
        AcrylicFrameEditorBinding acrylicFrameEditorBinding18 = this.binding;
        if (acrylicFrameEditorBinding18 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding18 = null;
        }
        // The Instagram label keeps its layout text; KEY_INSTA_URL only controls whether the row
        // is visible.
        textView10.setText(acrylicFrameEditorBinding18.tvInsta.getText().toString());
        // Click listeners are attached to every contact row, including rows hidden above; a row
        // set to GONE is not drawn, so it cannot be tapped.
        AcrylicFrameEditorBinding acrylicFrameEditorBinding19 = this.binding;
        if (acrylicFrameEditorBinding19 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding19 = null;
        }
        ((LinearLayout) acrylicFrameEditorBinding19.llPhone).setOnClickListener(new ContactClickListener(this, 1));
        AcrylicFrameEditorBinding acrylicFrameEditorBinding20 = this.binding;
        if (acrylicFrameEditorBinding20 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding20 = null;
        }
        ((LinearLayout) acrylicFrameEditorBinding20.llEmail).setOnClickListener(new ContactClickListener(this, 2));
        AcrylicFrameEditorBinding acrylicFrameEditorBinding21 = this.binding;
        if (acrylicFrameEditorBinding21 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding21 = null;
        }
        ((LinearLayout) acrylicFrameEditorBinding21.llWA).setOnClickListener(new ContactClickListener(this, 3));
        AcrylicFrameEditorBinding acrylicFrameEditorBinding22 = this.binding;
        if (acrylicFrameEditorBinding22 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding22 = null;
        }
        ((LinearLayout) acrylicFrameEditorBinding22.llTelegram).setOnClickListener(new ContactClickListener(this, 4));
        AcrylicFrameEditorBinding acrylicFrameEditorBinding23 = this.binding;
        if (acrylicFrameEditorBinding23 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            acrylicFrameEditorBinding23 = null;
        }
        ((LinearLayout) acrylicFrameEditorBinding23.llInsta).setOnClickListener(new ContactClickListener(this, 5));
        // This final read copies binding into the local declared before setContentView, but only
        // in the else branch; the local stays null when the guard fires.
        AcrylicFrameEditorBinding acrylicFrameEditorBinding24 = this.binding;
        if (acrylicFrameEditorBinding24 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
        } else {
            acrylicFrameEditorBinding = acrylicFrameEditorBinding24;
        }
        // btnRaiseTicket is wired last, with index 6.
        acrylicFrameEditorBinding.btnRaiseTicket.setOnClickListener(new ContactClickListener(this, 6));
    }
}
