package com.myapplication.module.cartnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.MyProfileRes;

import net.idik.lib.cipher.so.CipherClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.accessories.OptionsAdapter;
import app.cart.CartResultObserver;
import app.cart.CartTwoClickListener;
import app.cart.MyProfileListType;
import app.cart.databinding.CartTwoBinding;
import app.helper.NavigationHelper;
import app.network.CallHelper;
import base.AccessoryHost;
import prefs.PreferenceHelper;
import text.StringUtils;

/**
 * Address step of the checkout (cart step two): the user's saved addresses with the chosen one
 * ticked (kept in KEY_LAST_SELCTED_ADDRESS_POSITION), "add new address" (AddNewAddressActivity,
 * request 1234, then the address is added on the server and the list refreshed), and Continue to
 * the order summary.
 */
public final class CartTwoActivity extends AccessoryHost {
    public static final int ZERO = 0;

    public CartTwoBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = CartTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.ivBack.setOnClickListener(new CartTwoClickListener(this, 0));
        binding.btnContinue.setOnClickListener(new CartTwoClickListener(this, 1));
        binding.btnAddAddress.setOnClickListener(new CartTwoClickListener(this, 2));
        setupAddressList();
    }

    /** Lists the addresses of USER_DATA; the adapter restores (and clamps) the chosen one. */
    public final void setupAddressList() {
        List<MyProfileRes> addresses = null;
        try {
            addresses = new Gson().fromJson(PreferenceHelper.getString("USER_DATA", ""), new MyProfileListType().getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (addresses == null) {
            addresses = new ArrayList<>();
        }
        binding.rvAddress.setAdapter(new OptionsAdapter(addresses, this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234 && resultCode == RESULT_OK && data != null) {
            addAddress(StringUtils.replace(StringUtils.replace(data.getStringExtra("ADDRESS"), ">GJ", ""), "!GJ", ""), data.getStringExtra("NAME"), data.getStringExtra("NUMBER"));
        }
    }

    /**
     * Sends the new address to the server (AddAddress.php, under the user's number and name); the
     * reply goes to CartResultObserver 0, which on "Address added successfully" reloads the user's
     * details and the list.
     */
    private void addAddress(String address, String addressName, String addressNumber) {
        if (!NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            NavigationHelper.showMessageDialog(this, getString(R.string.warning), getString(R.string.check_connection),
                    getString(R.string.ok), "");
            return;
        }
        NavigationHelper.showLottieDialog(this);
        NavigationHelper.showLoadingDialog();
        String url;
        try {
            url = CipherClient.getDomainVir() + "WebServices/AddAddress.php?Number="
                    + URLEncoder.encode(PreferenceHelper.getString("KEY_NUMBER", ""), "utf-8")
                    + "&Name=" + URLEncoder.encode(userName(), "utf-8")
                    + "&Address=" + URLEncoder.encode(String.valueOf(address), "utf-8")
                    + "&AddressName=" + URLEncoder.encode(String.valueOf(addressName), "utf-8")
                    + "&AddressNumber=" + URLEncoder.encode(String.valueOf(addressNumber), "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        MutableLiveData<Object> reply = new MutableLiveData<>();
        CallHelper.enqueueInto(reply, 0, PreferenceHelper.getApiClient().getService().getBasicResponse(url));
        reply.observe(this, new CartResultObserver(this, 0));
    }

    /** The user's name: that of the first saved profile row, else the one given at login. */
    private String userName() {
        try {
            List<MyProfileRes> rows = new Gson().fromJson(PreferenceHelper.getString("USER_DATA", ""), new MyProfileListType().getType());
            if (rows != null && !rows.isEmpty() && rows.get(0).getName() != null) {
                return rows.get(0).getName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return PreferenceHelper.getString("KEY_NAME", "");
    }
}
