/*
 * Shows a stored user's name and number on a profile screen by reading a JSON list kept in
 * preferences under USER_DATA. onCreate looks up the four views by id and throws with the missing
 * view's resource name if one is absent. Otherwise it stores them in the binding and sets the
 * content view. It then gives the back icon a ClickDispatcher and, when the parsed list has at
 * least one entry, copies the first entry's name and number into the two text views.
 */
package com.myapplication.module.login;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.MyProfileRes;

import base.AccessoryHost;

import app.ui.MyProfileListTypeToken;
import databinding.ActivityMyProfileBinding;

import checks.NullChecks;

import app.core.ClickDispatcher;

import prefs.PreferenceHelper;

import coroutines.dispatch.ViewFinder;

import java.lang.reflect.Type;
import java.util.List;

public final class MyProfileActivity extends AccessoryHost {
    public static final int DEFAULT_VALUE = 0;
    public ActivityMyProfileBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature and fullscreen flag are set before setContentView, which the title
        // request requires.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        View inflate = getLayoutInflater().inflate(R.layout.activity_my_profile, null, false);
        // i tracks the id under lookup so the final throw names the missing view.
        int i = R.id.edtName;
        TextView textView = (TextView) ViewFinder.findView(inflate, R.id.edtName);
        if (textView != null) {
            i = R.id.edtNumber;
            TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.edtNumber);
            if (textView2 != null) {
                i = R.id.ivBack;
                ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.ivBack);
                if (imageView != null) {
                    i = R.id.tvTitle;
                    TextView textView3 = (TextView) ViewFinder.findView(inflate, R.id.tvTitle);
                    if (textView3 != null) {
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        this.binding = new ActivityMyProfileBinding(frameLayout, textView, textView2, imageView, textView3);
                        setContentView((View) frameLayout);
                        ActivityMyProfileBinding activityMyProfileBinding = this.binding;
                        if (activityMyProfileBinding == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        // ClickDispatcher with selector 17 handles taps on the back icon.
                        activityMyProfileBinding.ivBack.setOnClickListener(new ClickDispatcher(17, this));
                        // The type token gives Gson the generic List type, so it can build typed
                        // entries that are cast to MyProfileRes below.
                        Type type = new MyProfileListTypeToken().getType();
                        // The default "" applies when nothing is stored; malformed JSON makes
                        // fromJson throw, and nothing here catches it.
                        String string = PreferenceHelper.getString("USER_DATA", "");
                        List list = (List) new Gson().fromJson(string, type);
                        // Needs a non-null, non-empty list (isEmpty() ^ true is !isEmpty()); only
                        // entry 0 is shown and any later entries are ignored.
                        if (list != null && (list.isEmpty() ^ true)) {
                            ActivityMyProfileBinding activityMyProfileBinding2 = this.binding;
                            if (activityMyProfileBinding2 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            activityMyProfileBinding2.edtName.setText(((MyProfileRes) list.get(0)).getName());
                            ActivityMyProfileBinding activityMyProfileBinding3 = this.binding;
                            if (activityMyProfileBinding3 != null) {
                                activityMyProfileBinding3.edtNumber.setText(((MyProfileRes) list.get(0)).getNumber());
                            } else {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                        }
                        return;
                    } else {
                        // A missing tvTitle takes this branch, which throws the same missing-view
                        // error directly.
                        i = R.id.tvTitle;
                        String resourceName = inflate.getResources().getResourceName(i);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        String resourceName2 = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
