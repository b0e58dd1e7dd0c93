/*
 * Lists the ready-made skins of one category in a two-column grid and places an order for a chosen
 * one. onCreate reads the category saved under KEY_SELECTED_READY_SKIN, titles the screen with the
 * saved model, shows the loading dialogs and requests that category's skins, handing the reply to
 * a ResultObserver that also gets the category. When a screen started with request code 5433
 * returns success and the user is logged in, onActivityResult calls placeOrder, which sends the
 * category field and the saved profile to the order endpoint.
 */
package com.myapplication.module.skin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.AccessoryHost;

import app.cart.databinding.AcrylicFrameFirstBinding;

import app.callback.ActivityCallback;

import app.core.ClickDispatcher;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.Courier;
import com.myapplication.pojos.MyProfileRes;
import com.myapplication.pojos.WallpaperCategoryRes;

import prefs.PreferenceHelper;


import java.lang.reflect.Type;
import java.util.List;

import app.helper.NavigationHelper;

import net.idik.lib.cipher.so.CipherClient;

import app.network.NetworkRequests;

import app.cart.ResultObserver;

import app.ui.CourierTypeToken;
import app.ui.MyProfileListTypeToken;

import coroutines.dispatch.ViewFinder;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class SkinSecondListActivity extends AccessoryHost {
    /**
     * Assigned in onCreate; null until then.
     */
    public AcrylicFrameFirstBinding binding;
    /**
     * Starts as an empty WallpaperCategoryRes; placeOrder reads its images and sends the whole
     * object as JSON, so whatever it holds at that moment is what gets ordered.
     */
    public WallpaperCategoryRes category;

    public SkinSecondListActivity() {
        this.category = new WallpaperCategoryRes();
    }

    /**
     * Sends the order as text/plain parts. Name and number come from the first profile in
     * USER_DATA. Any exception, such as no saved profile, is caught and printed, the loading
     * dialog is closed, the user is told, and then no request is sent.
     */
    public final void placeOrder() {
        try {
            final Type type = new MyProfileListTypeToken().getType();
            final List list = (List) new Gson().fromJson(PreferenceHelper.getString("USER_DATA", ""), type);
            final String images = this.category.getImages();
            // Every part is created with this same text/plain type.
            final MediaType textPlain = PreferenceHelper.toMediaType("text/plain");
            final RequestBody imagesBody = RequestBody.create(images, textPlain);
            final RequestBody secondImagesBody = RequestBody.create(this.category.getImages(), PreferenceHelper.toMediaType("text/plain"));
            final RequestBody nameBody = RequestBody.create(String.valueOf(((MyProfileRes) list.get(0)).getName()), PreferenceHelper.toMediaType("text/plain"));
            final RequestBody numberBody = RequestBody.create(String.valueOf(((MyProfileRes) list.get(0)).getNumber()), PreferenceHelper.toMediaType("text/plain"));
            final RequestBody modelBody = RequestBody.create(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", ""), PreferenceHelper.toMediaType("text/plain"));
            final RequestBody oneBody = RequestBody.create("1", PreferenceHelper.toMediaType("text/plain"));
            final RequestBody statusBody = RequestBody.create("Pending", PreferenceHelper.toMediaType("text/plain"));
            final RequestBody zeroBody = RequestBody.create("0", PreferenceHelper.toMediaType("text/plain"));
            // The whole category is serialized with Gson, so all its current fields travel as one
            // JSON string.
            final RequestBody categoryBody = RequestBody.create(new Gson().toJson(this.category).toString(), PreferenceHelper.toMediaType("text/plain"));
            // The arguments are positional, so their order (images twice, number, status, name,
            // model, "1", "0", category) has to match the service method's parameters, and it
            // differs from the order the bodies are built in above. enqueue runs the request
            // asynchronously and ActivityCallback with code 8 receives the reply.
            PreferenceHelper.getApiClient().getService()
                    .submitUserImagesOrder(CipherClient.getDomainVir() + "WebServices/PlaceOrderSkinReadyMade.php",
                    imagesBody, secondImagesBody, numberBody, statusBody, nameBody, modelBody, oneBody, zeroBody,
                    categoryBody).enqueue(new ActivityCallback(this, 8));
        }
        catch (Exception e) {
            e.printStackTrace();
            NavigationHelper.dismissLottieDialog();
            Toast.makeText(this, "Unable to place order", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        // -1 is Activity.RESULT_OK; a canceled or any other result never places an order.
        if (n2 == -1) {
            // String.valueOf turns a missing intent or extra into "null", which never equals
            // "SUCCESS"; the login flag defaults to false, so a missing key also blocks the order.
            // Request code 5433, the message and the flag must all match.
            if (n == 5433 && "SUCCESS".equals(String.valueOf(intent != null ? intent.getStringExtra("MESSAGE") : null)) && PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                NavigationHelper.showLoadingDialog();
                Toast.makeText(this, "show", Toast.LENGTH_SHORT).show();
                this.placeOrder();
            }
        }
        // The superclass call runs for every result, after any order has been started.
        super.onActivityResult(n, n2, intent);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // No title bar and full screen, requested before the content view is set.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        View view = getLayoutInflater().inflate(R.layout.activity_skin_second_list, null, false);
        // id holds the view being looked up, for the error message if it is missing
        int id = R.id.clHeader;
        // Lookups stop at the first null so the exception names that view; clHeader is checked but
        // not kept.
        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.clHeader) != null) {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.rvList;
                RecyclerView rvList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvList);
                if (rvList != null) {
                    id = R.id.tvCategoryName;
                    TextView tvCategoryName = (TextView) ViewFinder.findChildViewById(view, R.id.tvCategoryName);
                    if (tvCategoryName != null) {
                        LinearLayout layout = (LinearLayout) view;
                        this.binding = new AcrylicFrameFirstBinding(layout, ivBack, rvList, tvCategoryName, 5);
                        setContentView(layout);
                        NavigationHelper.showLottieDialog(this);
                        binding.ivBack.setOnClickListener(new ClickDispatcher(29, this));
                        final Type type = new CourierTypeToken().getType();
                        // The saved category supplies the name used in the request URL and is also
                        // handed to the result observer.
                        final Courier courier = (Courier) new Gson().fromJson(PreferenceHelper.getString("KEY_SELECTED_READY_SKIN", ""), type);
                        binding.titleText.setText(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "").concat(" Skins"));
                        // Two columns of skins.
                        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                        NavigationHelper.showLottieDialog(this);
                        NavigationHelper.showLoadingDialog();
                        final NetworkRequests networkRequests = PreferenceHelper.getNetworkRequests();
                        // With a category named "Marble" the request goes to the common domain
                        // followed by "MobileBackSkin/GetAllSkin.php?cat=Marble".
                        final String url = CipherClient.getDomainCommon() + "MobileBackSkin/GetAllSkin.php?cat="
                                + courier.getName();
                        // The reply goes to a ResultObserver built with code 3 and the saved
                        // category, with this activity passed as owner.
                        NetworkRequests.fetchByPayload(url).observe(this, new ResultObserver(this, 3, courier));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
