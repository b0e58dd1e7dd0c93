/*
 * Shows a two-column grid of items fetched from a remote endpoint and handles back presses by
 * switching between two RecyclerViews in the binding before leaving the screen. onCreate sets up
 * both grids and calls loadPopsockets. loadPopsockets requests data only when the network is up
 * and the popsockets list is empty; otherwise it rebinds the list it already holds. With no
 * network it shows a message dialog instead. setupAdapter hands the same popsockets list object to
 * each new NordeVioAdapter.
 */
package com.myapplication.module.nordevio;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.y_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import prefs.PreferenceHelper;

import base.AccessoryHost;

import app.callback.ActivityCallback;

import app.helper.NavigationHelper;

import java.util.ArrayList;

import app.nordevio.NordeVioAdapter;

import net.idik.lib.cipher.so.CipherClient;

import app.core.ClickDispatcher;

import app.cart.ResponseHandler;

import app.network.NetworkRequests;

public final class PreparedNordevioActivity extends AccessoryHost {
   public y_2 binding;
   /**
    * Shared by reference with every adapter built in setupAdapter; an empty or null list is what
    * makes loadPopsockets fetch again.
    */
   public final ArrayList popsockets = new ArrayList<>();

   @Override
   public final void onBackPressed() {
      // 0 is View.VISIBLE. Back leaves the screen only while binding.e is visible; otherwise it
      // makes e visible, hides f and consumes the press.
      if (((RecyclerView) this.binding.e).getVisibility() == 0) {
         super.onBackPressed();
      } else {
         ((RecyclerView) this.binding.e).setVisibility(0);
         ((RecyclerView) this.binding.f).setVisibility(8);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.requestWindowFeature(1);
      this.getWindow().setFlags(1024, 1024);
      // binding is assigned inside the setContentView call, so it exists before any later line of
      // onCreate uses it.
      this.setContentView((FrameLayout) (this.binding = y_2.m(this.getLayoutInflater())).b);
      ((TextView) this.binding.g).setText("Choose Nordevio");
      ((RecyclerView) this.binding.e).setLayoutManager(new GridLayoutManager(this, 2));
      ((RecyclerView) this.binding.f).setLayoutManager(new GridLayoutManager(this, 2));
      ((ImageView) this.binding.c).setOnClickListener(new ClickDispatcher(26, this));
      this.loadPopsockets();
   }

   public final void loadPopsockets() {
      if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
         ArrayList list = this.popsockets;
         // A null or empty list means nothing is cached, so a request is made; a non-empty list is
         // shown again without any network call.
         if (list == null || list.isEmpty()) {
            ((RecyclerView) this.binding.e).setVisibility(0);
            ((RecyclerView) this.binding.f).setVisibility(8);
            ((RecyclerView) this.binding.e).setAdapter(new NordeVioAdapter(new ArrayList(), this, new ActivityCallback(this, 1)));
            // Both dialogs are opened before the request is sent.
            NavigationHelper.showLottieDialog(this);
            NavigationHelper.showLoadingDialog();
            // setupAdapter replaces the empty adapter set just above with one backed by
            // popsockets.
            this.setupAdapter();
            NetworkRequests networkRequests = PreferenceHelper.getNetworkRequests();
            String url = CipherClient.getDomainCommon() + "WallpapersNew/GetNordeVio.php";
            // The URL is the domain from CipherClient plus a fixed path. The activity is passed as
            // the owner of the observation, and ResponseHandler handles the response.
            NetworkRequests.fetchByPayload(url).observe(this, new ResponseHandler(this, 7));
         } else {
            this.setupAdapter();
         }
      } else {
         String title = this.getString(com.mobile.cover.photo.phonecasemaker.printcover.R.string.warning);
         String message = this.getString(com.mobile.cover.photo.phonecasemaker.printcover.R.string.check_connection);
         String positive = this.getString(com.mobile.cover.photo.phonecasemaker.printcover.R.string.try_again);
         String negative = this.getString(com.mobile.cover.photo.phonecasemaker.printcover.R.string.capital_cancel);
         // With no network, a dialog offers try-again and cancel; the choice goes to
         // ActivityCallback 18.
         NavigationHelper.showMessageDialog(this, title, message, positive, negative, new ActivityCallback(this, 18), false);
      }

   }

   /**
    * Binds binding.e to a new adapter over the shared popsockets list, whether or not the list is
    * empty.
    */
   public final void setupAdapter() {
      RecyclerView recyclerView = (RecyclerView) this.binding.e;
      ActivityCallback callback = new ActivityCallback(this, 1);
      ArrayList list = this.popsockets;
      recyclerView.setAdapter(new NordeVioAdapter(list, this, callback));
   }
}
