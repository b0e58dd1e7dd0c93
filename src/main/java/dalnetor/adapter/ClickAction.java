/*
 * Turns a row click into the next step of the ordering flow. For a price card, it builds a
 * ServerPojo from the adapter's model, the clicked price and the matching id. It then adds that
 * item to the cart if the user is logged in, or otherwise opens the login screen for a result. For
 * a model row, it saves the chosen model as JSON in preferences and opens the type-listing screen.
 */
package dalnetor.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.myapplication.module.login.LoginRegisterNewActivity;
import com.myapplication.module.dalnetor.DalnetorTypeListingActivity;
import com.myapplication.pojos.ServerPojo;
import com.myapplication.pojos.DalnetorPojo;
import com.myapplication.pojos.DalnetorPricesList;

import kotlin.text.StringsKt;

import prefs.PreferenceHelper;

/**
 * One listener for both adapters: kind 0 expects a DalnetorTypeAdapter owner, any other kind a
 * DalnetorModelAdapter; the cast fails otherwise.
 */
public final class ClickAction implements android.view.View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Row index in the owner adapter's list, captured at bind time. It indexes both the price list
     * and the comma-separated id list.
     */
    public final int position;

    public ClickAction(int position, int kind, RecyclerView.Adapter owner){
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View it) {
        switch (kind){
            case 0: {
                DalnetorTypeAdapter adapter = (DalnetorTypeAdapter) owner;
                ServerPojo serverPojo = new ServerPojo();
                DalnetorPojo pojo = adapter.pojo;
                serverPojo.setName(String.valueOf(pojo.getModel()));
                serverPojo.setOfferprice(String.valueOf(((DalnetorPricesList) adapter.prices.get(position)).getOfferPrice()));
                String id = pojo.getId();
                // Ids line up with prices by position: with three comma-separated ids, position 1
                // picks the second one. Fewer ids than prices makes this get throw
                // IndexOutOfBoundsException.
                serverPojo.setProductID(((String) StringsKt.split(id, new String[]{","}, false, 0).get(position)).toString());
                DalnetorTypeListingActivity activity = adapter.callbacks.activity;
                // Stored on the activity before the branch, so it stays set in both cases,
                // including while the login screen is open.
                activity.selectedPojo = serverPojo;
                if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                    activity.addToCart(activity.selectedPojo);
                } else {
                    Intent intent = new Intent(activity, LoginRegisterNewActivity.class);
                    activity.startActivityForResult(intent, 5433);
                }
                return;
            }
            default: {
                DalnetorModelAdapter adapter = (DalnetorModelAdapter) owner;
                ActivityHolder listener = adapter.listener;
                // Without an attached activity holder, the click does nothing.
                if (listener != null) {
                    DalnetorPojo pojo = (DalnetorPojo) adapter.models.get(position);
                    String json = new Gson().toJson(pojo);
                    PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL_FOR_DALNETOR", json);
                    Context activity = listener.activity;
                    activity.startActivity(new Intent(activity, DalnetorTypeListingActivity.class));
                }
                return;
            }
        }
    }
}
