/*
 * Shows a list of FrequentlyBoughtPojo items as cards in a RecyclerView, one card per list
 * position. onCreateViewHolder inflates the row layout, looks up every required child view in turn
 * and wraps them in a SearchBinding held by a FrequentlyBoughtViewHolder, failing loudly if any
 * view is absent. onBindViewHolder then fills that binding from the item at the position. It sets
 * the name, the prices, the rating, an image chosen by item type, and an add button whose look and
 * click listener depend on whether the item is marked as added.
 */
package app.preview.handlers;

import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.preview.PreviewActivity;
import com.myapplication.pojos.FrequentlyBoughtPojo;

import java.util.List;

import app.accessories.ClickListener;
import app.cart.RenlaNiaClickListener;
import app.cart.databinding.SearchBinding;
import util.ImageLoader;
import prefs.PreferenceHelper;
import coroutines.dispatch.ViewFinder;

public final class FrequentlyBoughtAdapter extends RecyclerView.Adapter {

    /**
     * Used as the Glide scope for every image load in onBindViewHolder, so those requests follow
     * this activity's lifecycle.
     */
    public final FragmentActivity context;
    /**
     * Backing list read by both getItemCount and onBindViewHolder. Changes made to it elsewhere
     * only show once the adapter is notified.
     */
    public final List<FrequentlyBoughtPojo> items;
    public final String label;
    public PreviewListHolder callback;

    public FrequentlyBoughtAdapter(PreviewActivity context, List<FrequentlyBoughtPojo> items, String label) {
        this.context = context;
        this.items = items;
        this.label = label;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ImageLoader.inflate(parent, "parent", R.layout.activity_preview_frequently_bought_child_item, parent, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.constrainKeychain;
        // Each step sets missingId before its lookup, so when a lookup returns null the chain
        // falls through with missingId naming that view. For example, if ivThumb is absent,
        // missingId holds R.id.ivThumb when control reaches the throw below.
        ConstraintLayout constrainKeychain = (ConstraintLayout) ViewFinder.findChildViewById(itemView, R.id.constrainKeychain);
        if (constrainKeychain != null) {
            missingId = R.id.ivCart;
            ImageView ivCart = (ImageView) ViewFinder.findChildViewById(itemView, R.id.ivCart);
            if (ivCart != null) {
                missingId = R.id.ivKeychainAdded;
                ImageView ivKeychainAdded = (ImageView) ViewFinder.findChildViewById(itemView, R.id.ivKeychainAdded);
                if (ivKeychainAdded != null) {
                    missingId = R.id.ivKeychainMockupAdded;
                    ImageView ivKeychainMockupAdded = (ImageView) ViewFinder.findChildViewById(itemView, R.id.ivKeychainMockupAdded);
                    if (ivKeychainMockupAdded != null) {
                        missingId = R.id.ivRight;
                        ImageView ivRight = (ImageView) ViewFinder.findChildViewById(itemView, R.id.ivRight);
                        if (ivRight != null) {
                            missingId = R.id.ivThumb;
                            ImageView ivThumb = (ImageView) ViewFinder.findChildViewById(itemView, R.id.ivThumb);
                            if (ivThumb != null) {
                                missingId = R.id.llAddCart;
                                LinearLayout llAddCart = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.llAddCart);
                                if (llAddCart != null) {
                                    missingId = R.id.tvAdd;
                                    TextView tvAdd = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvAdd);
                                    if (tvAdd != null) {
                                        missingId = R.id.tvName;
                                        TextView tvName = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvName);
                                        if (tvName != null) {
                                            missingId = R.id.tvOfferPrice;
                                            TextView tvOfferPrice = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvOfferPrice);
                                            if (tvOfferPrice != null) {
                                                missingId = R.id.tvPrice;
                                                TextView tvPrice = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvPrice);
                                                if (tvPrice != null) {
                                                    missingId = R.id.tvRating;
                                                    TextView tvRating = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvRating);
                                                    if (tvRating != null) {
                                                        missingId = R.id.tvRatingCount;
                                                        TextView tvRatingCount = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvRatingCount);
                                                        if (tvRatingCount != null) {
                                                            // The row root is cast to CardView, so the layout's
                                                            // root must be a CardView or this line throws
                                                            // ClassCastException.
                                                            SearchBinding binding = new SearchBinding((CardView) itemView, constrainKeychain, ivCart,
                                                                    ivKeychainAdded, ivKeychainMockupAdded, ivRight, ivThumb, llAddCart, tvAdd,
                                                                    tvName, tvOfferPrice, tvPrice, tvRating, tvRatingCount);
                                                            return new FrequentlyBoughtViewHolder(binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name makes the exception
        // message name the exact view that is missing.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder returns a FrequentlyBoughtViewHolder for every
        // view type.
        FrequentlyBoughtViewHolder viewHolder = (FrequentlyBoughtViewHolder) holder;
         // Throws IndexOutOfBoundsException if the list shrank without the adapter being notified.
         FrequentlyBoughtPojo responseLIst = items.get(position);
         SearchBinding binding = viewHolder.binding;
        ((TextView) binding.tvOfferPrice).setText(responseLIst.getOfferprice());
        ((TextView) binding.tvRating).setText(responseLIst.getRating());
        ((TextView) binding.tvRatingCount).setText(responseLIst.getRatingCount() + " Rating");
        ((ConstraintLayout) binding.constrainKeychain).setVisibility(View.GONE);
        // For these four types the name gets a bold prefix read from PreferenceHelper. If that key
        // is unset, the empty default leaves only an empty bold tag before the name.
        if("MP_COVER".equals(responseLIst.getType()) || "Dalnetor".equals(responseLIst.getType()) || "MCSS_R".equals(responseLIst.getType()) || "MCSB_R".equals(responseLIst.getType())) {
            binding.tvName.setText(Html.fromHtml("<b>" + PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "") + "</b> " + responseLIst.getName()));

        }else{
            binding.tvName.setText(responseLIst.getName());
        }


        // Each branch sets both the keychain panel and ivThumb visibility because holders are
        // reused and would otherwise keep the previous row's state. Keychain rows load the image
        // from the stored compressed file path into ivKeychainAdded instead of ivThumb.
        if ("Keychain".equals(responseLIst.getType())) {
            ((ConstraintLayout) binding.constrainKeychain).setVisibility(View.VISIBLE);
            ((ImageView) binding.ivThumb).setVisibility(View.GONE);
            Glide.with(context).load(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", "")).placeholder(R.drawable.thumb).into(binding.ivKeychainAdded);
        } else if ("Dalnetor".equals(responseLIst.getType())) {
            // dalnetor image
            ((ConstraintLayout) binding.constrainKeychain).setVisibility(View.GONE);
            ((ImageView) binding.ivThumb).setVisibility(View.VISIBLE);

            ((RequestBuilder) ImageLoader.load(R.drawable.dalnetor_cart, Glide.with(context), R.drawable.thumb)).into((ImageView) binding.ivThumb);

        } else {
            // load from url
            ((ConstraintLayout) binding.constrainKeychain).setVisibility(View.GONE);
            ((ImageView) binding.ivThumb).setVisibility(View.VISIBLE);
            // The URL is the plain concatenation of getImgPre and getImg with no separator added,
            // so the prefix must carry any trailing slash itself.
            Glide.with(context).load(responseLIst.getImgPre() + responseLIst.getImg()).placeholder(R.drawable.thumb).into((ImageView) binding.ivThumb);

        }
         TextView textView = (TextView) binding.tvPrice;
        // ORing the flag keeps the view's existing paint flags, and repeating it on every rebind
        // leaves the result unchanged.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText(responseLIst.getPrice());
        // Only the exact string "1" counts as added. Any other value, including null, falls to the
        // Add state.
        if ("1".equals(responseLIst.isAdded())) {
            binding.llAddCart.setBackgroundResource(R.drawable.rating_rounded_back_green);
            binding.tvAdd.setText("Added");
            binding.ivCart.setVisibility(View.GONE);
            binding.ivRight.setVisibility(View.VISIBLE);
            // In the added state this listener replaces any earlier one, so a recycled row never
            // keeps the add action from its previous item.
            binding.llAddCart.setOnClickListener(new RenlaNiaClickListener(15));
        } else {
            binding.llAddCart.setBackgroundResource(R.drawable.mart_comman_fill_round);
            binding.tvAdd.setText("Add");
            binding.ivCart.setVisibility(View.VISIBLE);
            binding.ivRight.setVisibility(View.GONE);
            // The position and item are captured at bind time, so the listener acts on the row as
            // it was when last bound.
            binding.llAddCart.setOnClickListener(new ClickListener(position ,1,this, responseLIst));

        }

    }



}
