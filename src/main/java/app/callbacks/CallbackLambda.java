/*
 * Handles the result of one of four asynchronous requests, chosen by kind. Kind 5 picks one of
 * three activities from the receiver string and starts it, 6 reports a new-model request, 7 fills
 * a horizontal charms list, and 8 toggles an item's added flag. The constructor fixes receiver and
 * context, and invoke casts them to the types its kind expects, so a mismatched pairing fails with
 * ClassCastException. Kinds 5, 7 and 8 first close the shared dialog in LottieDialogHolder, while
 * kind 6 closes it through NavigationHelper. Every handled kind returns Unit.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.b_2;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.accessories.CharmsAdapter;
import app.accessories.ProductDetailParams;
import kotlin.jvm.functions.Function1;
import app.preview.handlers.FrequentlyBoughtAdapter;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.accessories.ProductDetailActivity;
import com.myapplication.module.companymodellisting.CoverTypeListActivity;
import com.myapplication.module.skin.SkinFirstListActivity;
import com.myapplication.module.dalnetor.DalnetorTypeListingActivity;
import com.myapplication.pojos.DeepLinkPojoRes;
import com.myapplication.pojos.FrequentlyBoughtPojo;
import com.myapplication.pojos.InsertRes;

import base.AccessoryHost;
import checks.NullChecks;
import kotlin.Unit;
import dialogs.LottieDialogHolder;
import app.helper.NavigationHelper;
import prefs.PreferenceHelper;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves several callbacks. The meaning of receiver and context depends on kind: 5 the
 * deep-link lookup, 6 the new-model request, 7 the product-detail charms, 8 a frequently-bought
 * keychain line. (Kinds 0 to 4 were library code that the app never creates, and are gone.)
 */
public final class CallbackLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Fixed at construction; only 5 to 8 are handled by invoke.
     */
    public final int kind;
    public final Object receiver;
    public final Object context;

    public CallbackLambda(Object receiver, int kind, Object context) {
        // An arity of one matches Function1's single argument p1.
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object obj = this.context;
        Object obj2 = this.receiver;
        // Starts at 1, meaning a blank response; kind 8 clears it to 0 once the response has text.
        int i = 1;
        switch (kind) {
            case 5:
                List<DeepLinkPojoRes> list = (List) p1;
                // If the shared dialog is null, either the helper call or the throw null raises,
                // and the catch prints it, so the result is still handled; kinds 7 and 8 repeat
                // this pattern.
                try {
                    Dialog dialog = LottieDialogHolder.dialogLottie;
                    if (dialog == null) {
                        NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                        throw null;
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null or empty list only shows a short toast (length 0) on the host, which must
                // be a Context both for the toast and for the intents below.
                boolean z = list == null || list.isEmpty();
                if (z) {
                    Toast.makeText((AccessoryHost) obj, "Something went wrong!", 0).show();
                } else {
                    // The receiver string chooses the route, and only the first list element is
                    // read: CoverDetail stores KEY_COVER_SKIN_MUG as 1 and SkinDetail as 2, each
                    // together with company, model and type, before starting its activity.
                    String str = (String) obj2;
                    if (NullChecks.areEqual(str, "CoverDetail")) {
                        PreferenceHelper.putString("KEY_COVER_SKIN_MUG", "1");
                        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_NAME", list.get(0).getCompany());
                        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL", list.get(0).getModel());
                        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL_TYPES", list.get(0).getType());
                        Context activity2 = (AccessoryHost) obj;
                        activity2.startActivity(new Intent(activity2, CoverTypeListActivity.class));
                    } else if (NullChecks.areEqual(str, "SkinDetail")) {
                        PreferenceHelper.putString("KEY_COVER_SKIN_MUG", "2");
                        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_NAME", list.get(0).getCompany());
                        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL", list.get(0).getModel());
                        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL_TYPES", list.get(0).getType());
                        Context activity3 = (AccessoryHost) obj;
                        activity3.startActivity(new Intent(activity3, SkinFirstListActivity.class));
                    } else {
                        // Any other receiver stores the company plus the whole first element
                        // serialized by Gson, and leaves KEY_COVER_SKIN_MUG untouched.
                        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_NAME", list.get(0).getCompany());
                        String json = new Gson().toJson(list.get(0));
                        NullChecks.checkNotNullExpressionValue(json, "Gson().toJson(it[0])");
                        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL_FOR_DALNETOR", json);
                        Context activity4 = (AccessoryHost) obj;
                        activity4.startActivity(new Intent(activity4, DalnetorTypeListingActivity.class));
                    }
                }
                return unit;
            case 6:
                InsertRes insertRes = (InsertRes) p1;
                NavigationHelper.dismissLottieDialog();
                // On success the receiver dialog is closed before a dialog with the localized
                // success texts opens; on failure the receiver dialog stays open and a toast is
                // shown.
                if (insertRes.isSuccess()) {
                    ((Dialog) obj2).dismiss();
                    AccessoryHost activity5 = (AccessoryHost) obj;
                    String string = activity5.getString(R.string.success);
                    NullChecks.checkNotNullExpressionValue(string, "cntx.getString(R.string.success)");
                    String string2 = activity5.getString(R.string.request_successfully);
                    NullChecks.checkNotNullExpressionValue(string2, "cntx.getString(R.string.request_successfully)");
                    NavigationHelper.showMessageDialog(activity5, string, string2, "Okay", "", null);
                } else {
                    Toast.makeText((AccessoryHost) obj, "Something went wrong!", 0).show();
                }
                return unit;
            case 7:
                ArrayList arrayList = (ArrayList) p1;
                try {
                    Dialog dialog2 = LottieDialogHolder.dialogLottie;
                    if (dialog2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                        throw null;
                    }
                    dialog2.dismiss();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // A null or empty list changes no views, so the charms row keeps its current
                // visibility; 0 is View.VISIBLE.
                if (arrayList != null && arrayList.size() > 0) {
                    // The product-detail bottom sheet: e is the charms row, g its list.
                    b_2 views = (b_2) obj2;
                    ((LinearLayout) views.e).setVisibility(0);
                    // The activity serves as context for both the adapter and its
                    // ProductDetailParams listener, which receives the same list and is assigned
                    // after the adapter is attached.
                    ProductDetailActivity activity = (ProductDetailActivity) obj;
                    CharmsAdapter adapter = new CharmsAdapter(activity, arrayList);
                    ((RecyclerView) views.g).setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    ((RecyclerView) views.g).setAdapter(adapter);
                    adapter.listener = new ProductDetailParams(activity, arrayList);
                }
                return unit;
            case 8:
                String str2 = (String) p1;
                try {
                    Dialog dialog3 = LottieDialogHolder.dialogLottie;
                    if (dialog3 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                        throw null;
                    }
                    dialog3.dismiss();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // Trace: null or "" keeps i at 1 and skips all work; "Record Updated Successfully
                // " sets i to 0 and matches after trimming.
                if (str2 != null && str2.length() != 0) {
                    i = 0;
                }
                if (i == 0) {
                    NullChecks.checkNotNullExpressionValue(str2, "it");
                    // Only this exact trimmed message toggles the flag: "1" becomes "0", and any
                    // other value, including "0", becomes "1"; the adapter in context then redraws
                    // every row.
                    if (NullChecks.areEqual(StringUtils.trim(str2).toString(), "Record Updated Successfully")) {
                        FrequentlyBoughtPojo data = (FrequentlyBoughtPojo) obj2;
                        if (NullChecks.areEqual(data.isAdded(), "1")) {
                            data.setAdded("0");
                        } else {
                            data.setAdded("1");
                        }
                        ((FrequentlyBoughtAdapter) obj).notifyDataSetChanged();
                    }
                }
                return unit;
            // Kinds outside 5 to 8 fail here on the first invoke, not at construction.
            default:
                throw new IllegalStateException("No callback kind " + kind);
        }
    }
}
