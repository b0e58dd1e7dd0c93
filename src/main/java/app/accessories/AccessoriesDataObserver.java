/*
 * Receives accessory lists and installs each one as the contents of the accessories RecyclerView.
 * Every mode first dismisses the shared loading dialog held in LottieDialogHolder. Then, for a
 * non-null list, it builds a new MultiViewAdapter, sets it on the recycler and attaches an
 * AccessoryItemClickListener with the same mode, so the observer's mode decides what a later item
 * tap opens. Mode 1 also puts keychains stored in preferences at the front of the list when
 * KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE equals "Keychain".
 */
package app.accessories;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.myapplication.module.accessories.AccessoriesActivity;
import com.myapplication.pojos.AccessoriesPojo;
import com.myapplication.pojos.PillowKeychainPojo;

import checks.NullChecks;
import dialogs.LottieDialogHolder;
import prefs.PreferenceHelper;
import bindings.AccessoriesBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AccessoriesDataObserver implements Observer {
    /**
     * Chooses the branch in onChanged and is passed on unchanged to the item click listener; any
     * value other than 0 and 1 takes the default branch.
     */
    public final int mode;
    public final AccessoriesActivity activity;

    public AccessoriesDataObserver(AccessoriesActivity accessoriesActivity, int i) {
        this.mode = i;
        this.activity = accessoriesActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        AccessoriesActivity accessoriesActivity = this.activity;
        switch (i) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                int i2 = AccessoriesActivity.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(accessoriesActivity, "this$0");
                // The dismissal is wrapped so that an Exception, including a failure when
                // dialogLottie is null, is printed and ignored, and the list is still shown.
                try {
                    Dialog dialog = LottieDialogHolder.dialogLottie;
                    if (dialog == null) {
                        NullChecks.throwUninitialized("dialogLottie");
                        throw null;
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null list only dismisses the dialog and leaves the current adapter in place.
                if (arrayList != null) {
                    // Each emission replaces the adapter outright, so the earlier adapter and its
                    // listener are discarded.
                    accessoriesActivity.accessoriesAdapter = new MultiViewAdapter(accessoriesActivity, arrayList, 0);
                    AccessoriesBinding accessoriesBinding = accessoriesActivity.binding;
                    if (accessoriesBinding != null) {
                        ((RecyclerView) accessoriesBinding.accessoriesRecycler).setAdapter(accessoriesActivity.getAccessoriesAdapter());
                        // The listener gets the same list object that was passed to the adapter;
                        // mode 0 makes taps open product details of type JWL.
                        accessoriesActivity.getAccessoriesAdapter().listener = new AccessoryItemClickListener(arrayList, accessoriesActivity, 0);
                        return;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                return;
            case 1:
                ArrayList arrayList2 = (ArrayList) obj;
                int i3 = AccessoriesActivity.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(accessoriesActivity, "this$0");
                try {
                    Dialog dialog2 = LottieDialogHolder.dialogLottie;
                    if (dialog2 == null) {
                        NullChecks.throwUninitialized("dialogLottie");
                        throw null;
                    }
                    dialog2.dismiss();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                if (NullChecks.areEqual(PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", ""), "Keychain")) {
                    Type type = new PillowKeychainListTypeTokenC().getType();
                    // The stored KEY_KEYCHAIN JSON is parsed as a list of PillowKeychainPojo; a
                    // null result is rejected by the check on the next line, before the loop runs.
                    List<PillowKeychainPojo> arrOfKeychain = (List) new Gson().fromJson(PreferenceHelper.getString("KEY_KEYCHAIN", ""), type);
                    NullChecks.checkNotNullExpressionValue(arrOfKeychain, "arrOfKeychain");
                    for (PillowKeychainPojo pillowKeychainPojo : arrOfKeychain) {
                        // Each keychain becomes an AccessoriesPojo with multiple set to "true" and
                        // the custom keychain flag set, and it carries its own JSON in
                        // keychainData. AccessoryItemClickListener mode 1 uses exactly these two
                        // flags to send a tap to the keychain editor.
                        AccessoriesPojo accessoriesPojo = new AccessoriesPojo();
                        accessoriesPojo.setCatImg(pillowKeychainPojo.getCatImg());
                        accessoriesPojo.setMultiple("true");
                        accessoriesPojo.setStartingPrice(pillowKeychainPojo.getPrice());
                        accessoriesPojo.setCategory(pillowKeychainPojo.getName());
                        accessoriesPojo.setCutomKeychain(true);
                        accessoriesPojo.setKeychainData(new Gson().toJson(pillowKeychainPojo));
                        if (arrayList2 != null) {
                            // Inserting at index 0 puts the keychains ahead of the fetched items
                            // in reverse stored order: stored [A, B] gives [B, A, ...fetched].
                            arrayList2.add(0, accessoriesPojo);
                        }
                    }
                }
                if (arrayList2 != null) {
                    accessoriesActivity.accessoriesAdapter = new MultiViewAdapter(accessoriesActivity, arrayList2, 0);
                    AccessoriesBinding accessoriesBinding2 = accessoriesActivity.binding;
                    if (accessoriesBinding2 != null) {
                        ((RecyclerView) accessoriesBinding2.accessoriesRecycler).setAdapter(accessoriesActivity.getAccessoriesAdapter());
                        // Mode 1 listener, which branches on isMultiple and isCutomKeychain for
                        // each item.
                        accessoriesActivity.getAccessoriesAdapter().listener = new AccessoryItemClickListener(arrayList2, accessoriesActivity, 1);
                        return;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                return;
            default:
                ArrayList arrayList3 = (ArrayList) obj;
                int i4 = AccessoriesActivity.DEFAULT_FLAG;
                NullChecks.checkParameterNotNull(accessoriesActivity, "this$0");
                try {
                    Dialog dialog3 = LottieDialogHolder.dialogLottie;
                    if (dialog3 == null) {
                        NullChecks.throwUninitialized("dialogLottie");
                        throw null;
                    }
                    dialog3.dismiss();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                if (arrayList3 != null) {
                    accessoriesActivity.accessoriesAdapter = new MultiViewAdapter(accessoriesActivity, arrayList3, 0);
                    AccessoriesBinding accessoriesBinding3 = accessoriesActivity.binding;
                    if (accessoriesBinding3 != null) {
                        ((RecyclerView) accessoriesBinding3.accessoriesRecycler).setAdapter(accessoriesActivity.getAccessoriesAdapter());
                        // The default mode pairs with listener mode 2, whose taps open product
                        // details of type CW.
                        accessoriesActivity.getAccessoriesAdapter().listener = new AccessoryItemClickListener(arrayList3, accessoriesActivity, 2);
                        return;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                return;
        }
    }
}
