/*
 * Lists the Dalnetor types for the company model saved in preferences and sends a chosen type to
 * the server cart. onCreate inflates the layout, finds each required view and throws if any is
 * missing, then reads the selected model and the stored price list from preferences as JSON. Only
 * price entries whose type appears in the model's comma-separated type string reach
 * DalnetorTypeAdapter. addToCart builds a multipart add-to-cart request from the first stored
 * profile, and onActivityResult calls it again with selectedPojo after a successful login result.
 */
package com.myapplication.module.dalnetor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.t;
import androidx.recyclerview.widget.RecyclerView;

import prefs.PreferenceHelper;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.MyProfileRes;
import com.myapplication.pojos.ServerPojo;
import com.myapplication.pojos.DalnetorPojo;
import com.myapplication.pojos.DalnetorPricesList;

import base.AccessoryHost;

import app.callback.ActivityCallback;

import okhttp3.RequestBody;

import app.helper.NavigationHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.idik.lib.cipher.so.CipherClient;

import app.ui.DialogClickListener;

import dalnetor.adapter.ActivityRef;
import dalnetor.adapter.MyProfileListTypeToken;
import dalnetor.adapter.DalnetorPojoTypeToken;
import dalnetor.adapter.DalnetorPricesListTypeToken;
import dalnetor.adapter.DalnetorTypeAdapter;

import text.StringUtils;

import coroutines.dispatch.ViewFinder;

/**
 * Lists the Dalnetor types for the company model saved in preferences. The stored price list is
 * filtered down to that model's type codes.
 */
public final class DalnetorTypeListingActivity extends AccessoryHost {
    public static final int defaultCode = 0;
    /**
     * Built in onCreate; e is the back icon, f the title, d_3 the list and b the root.
     */
    public t binding;
    /**
     * Passed to addToCart when a login result comes back; it starts as an empty ServerPojo.
     */
    public ServerPojo selectedPojo = new ServerPojo();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        // Inflated without a parent; the root becomes the content view once every child is found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_dalnetor_type_listing, null, false);
        // i always holds the id being looked up, so the exception names the first missing view; if
        // ivBack is found but linearLayout2 is not, i is linearLayout2's id.
        int i = R.id.ivBack;
        ImageView imageView = (ImageView) ViewFinder.findChildView(inflate, R.id.ivBack);
        if (imageView != null) {
            i = R.id.linearLayout2;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(inflate, R.id.linearLayout2);
            if (linearLayout != null) {
                i = R.id.rvDalnetor;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(inflate, R.id.rvDalnetor);
                if (recyclerView != null) {
                    i = R.id.tvTitle;
                    TextView textView = (TextView) ViewFinder.findChildView(inflate, R.id.tvTitle);
                    if (textView != null) {
                        t newBinding = new t((LinearLayoutCompat) inflate, imageView, linearLayout, recyclerView, textView, 8);
                        binding = newBinding;
                        setContentView((LinearLayoutCompat) newBinding.b);
                        NavigationHelper.showLottieDialog(this);
                        ((ImageView) binding.e).setOnClickListener(new DialogClickListener(5, this));
                        Type type = new DalnetorPojoTypeToken().getType();
                        Gson gson = new Gson();
                        // The preference must hold a DalnetorPojo JSON written before this screen
                        // opens; its model fills the title and its type string drives the filter.
                        DalnetorPojo dalnetorPojo = (DalnetorPojo) gson.fromJson(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL_FOR_DALNETOR", ""), type);
                        ((TextView) binding.f).setText(dalnetorPojo.getModel());
                        Type type2 = new DalnetorPricesListTypeToken().getType();
                        Gson gson2 = new Gson();
                        List priceList = (List) gson2.fromJson(PreferenceHelper.getString("KEY_DALNETOR_PRICE_LIST", ""), type2);
                        String modelTypes = dalnetorPojo.getType();
                        // A model with no type string fails here with a NullPointerException
                        // rather than listing nothing.
                        Objects.requireNonNull(modelTypes);
                        // Example: a type string "1,3" splits into the codes "1" and "3".
                        List typeList = StringUtils.split(modelTypes, new String[]{","});
                        ArrayList arrayList = new ArrayList();
                        Iterator it = priceList.iterator();
                        while (it.hasNext()) {
                            DalnetorPricesList dalnetorPricesList = (DalnetorPricesList) it.next();
                            // Codes are compared as strings, so a price entry with type 1 matches
                            // "1"; with "1,3", entries of type 1 and 3 are kept and type 2 is
                            // dropped, in the price list's order.
                            if (typeList.contains(String.valueOf(dalnetorPricesList.getType()))) {
                                arrayList.add(dalnetorPricesList);
                            }
                        }
                        ((RecyclerView) binding.d_3).setAdapter(new DalnetorTypeAdapter(this, dalnetorPojo, arrayList, new ActivityRef(this)));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Adds the chosen type to the cart, using the name and number of the first stored user
     * profile. Any exception while building or queuing the request is caught, printed and reported
     * with a short message, including one caused by absent user data.
     */
    public final void addToCart(ServerPojo selectedPojo) {
        try {
            Type type = new MyProfileListTypeToken().getType();
            List list = (List) new Gson().fromJson(PreferenceHelper.getString("USER_DATA", ""), type);
            // Only the first profile in USER_DATA is used; an empty list throws here and ends in
            // the catch below.
            String string = String.valueOf(((MyProfileRes) list.get(0)).getName());
            RequestBody requestBody2 = RequestBody.create(string, PreferenceHelper.toMediaType("text/plain"));
            RequestBody requestBody3 = RequestBody.create(String.valueOf(((MyProfileRes) list.get(0)).getNumber()), PreferenceHelper.toMediaType("text/plain"));
            RequestBody requestBody4 = RequestBody.create("Dalnetor", PreferenceHelper.toMediaType("text/plain"));
            // The title is the selection's name followed by " Dalnetor".
            RequestBody requestBody5 = RequestBody.create(selectedPojo.getName() + " Dalnetor", PreferenceHelper.toMediaType("text/plain"));
            // Sent as the last part of the request.
            RequestBody requestBody6 = RequestBody.create("1", PreferenceHelper.toMediaType("text/plain"));
            // The whole selection goes to the server as a JSON text part.
            RequestBody requestBody7 = RequestBody.create(new Gson().toJson(selectedPojo).toString(), PreferenceHelper.toMediaType("text/plain"));
            NavigationHelper.showLoadingDialog();
            // The parts go in the order number, name, "Dalnetor", title, selection JSON, then "1",
            // with the URL built from CipherClient.getDomainVir() plus the cart path.
            PreferenceHelper.getApiClient().getService().submitTsOrderSimple(CipherClient.getDomainVir() + "WebServices/AddToCart.php", requestBody3, requestBody2, requestBody4, requestBody5, requestBody7, requestBody6).enqueue(new ActivityCallback(this, 11));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to add to cart", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // -1 is Activity.RESULT_OK; any other result skips the retry.
        if (i2 == -1) {
            // Retry adding to the cart once the login screen reports success
            if (i == 5433 && String.valueOf(intent != null ? intent.getStringExtra("MESSAGE") : null).equals("SUCCESS") && PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                // Retried only when request code 5433 returns "SUCCESS" and IS_LOGGED_IN_NEW is
                // now true; a null intent gives the string "null", which fails the check.
                addToCart(this.selectedPojo);
            }
        }
        // Called for every result, so other request codes still reach the superclass.
        super.onActivityResult(i, i2, intent);
    }
}
