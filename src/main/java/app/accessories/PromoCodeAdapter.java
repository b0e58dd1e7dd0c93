/*
 * Adapter that lists promo codes, showing each entry's code and description in an
 * offers_child_item row. Each row gets an ItemClickListener built from its position, code 4 and
 * this adapter. onCreateViewHolder inflates the row, looks up its two text views and fails fast if
 * the layout lacks either one.
 */
package app.accessories;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.accessories.ProductDetailActivity;
import com.myapplication.pojos.AccessoriesPojo;

import util.ImageLoader;
import app.cart.databinding.OffersChildItemBinding;
import app.adapter.click.ItemClickListener;
import coroutines.dispatch.ViewFinder;

import java.util.ArrayList;

public final class PromoCodeAdapter extends RecyclerView.Adapter {

    /**
     * Every element is cast to AccessoriesPojo.Promocode during binding, so any other element type
     * fails there with a ClassCastException.
     */
    public final ArrayList promoCodes;
    public final Context context;

    public PromoCodeAdapter(ProductDetailActivity context, ArrayList promoCodes) {
        this.promoCodes = promoCodes;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return promoCodes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PromoCodeViewHolder promoCodeViewHolder = (PromoCodeViewHolder) holder;
        ((TextView) promoCodeViewHolder.binding.codeView).setText(((AccessoriesPojo.Promocode) promoCodes.get(position)).getCode());
        ((TextView) promoCodeViewHolder.binding.descriptionView).setText(((AccessoriesPojo.Promocode) promoCodes.get(position)).getDesc());
        promoCodeViewHolder.itemView.setOnClickListener(new ItemClickListener(position, 4, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ImageLoader.inflate(parent, "parent", R.layout.offers_child_item, parent, false);
        // viewId always names the view currently being looked up. If tvCode is found but
        // tvOfferDes is not, the reassignment in the next lookup makes the error name tvOfferDes.
        int viewId = R.id.tvCode;
        TextView codeText = (TextView) ViewFinder.findChildViewById(itemView, viewId);
        if (codeText != null) {

            TextView descText = (TextView) ViewFinder.findChildViewById(itemView, viewId = R.id.tvOfferDes);
            if (descText != null) {
                OffersChildItemBinding binding = new OffersChildItemBinding((LinearLayout) itemView, codeText, descText, 3);
                return new PromoCodeViewHolder(binding);
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
    }
}
