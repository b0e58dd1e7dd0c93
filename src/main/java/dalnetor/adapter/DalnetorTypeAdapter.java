/*
 * Shows one card per price option of a single selected model. Each card has a looping image pager,
 * a name, an offer price, a struck-through list price and an HTML-styled description.
 * onCreateViewHolder inflates the card and checks each required child view, and onBindViewHolder
 * fills it from the price entry at that position. The add-to-cart button is wired to a ClickAction
 * of kind 0, which reads this adapter's model, price list and activity reference to build the cart
 * item.
 */
package dalnetor.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.DalnetorPojo;
import com.myapplication.pojos.DalnetorPricesList;

import app.cart.databinding.ActivityChooseLanguageBinding;


import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import util.ImageLoader;

public final class DalnetorTypeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final com.myapplication.pojos.DalnetorPojo pojo;
    /**
     * Price entries. Their count is the row count, and each index also selects an id in the
     * model's comma-separated id list.
     */
    public final List prices;
    /**
     * Gives ClickAction access to the type-listing activity for cart and login.
     */
    public final ActivityRef callbacks;

    public DalnetorTypeAdapter(Context context,  DalnetorPojo pojo,  ArrayList prices,  ActivityRef callbacks) {
        super();
        this.context = context;
        this.pojo = pojo;
        this.prices = prices;
        this.callbacks = callbacks;
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        List list = this.prices;
        com.myapplication.pojos.DalnetorPricesList model = (com.myapplication.pojos.DalnetorPricesList)list.get(position);
        ActivityChooseLanguageBinding binding = (ActivityChooseLanguageBinding)((CardHolder)holder).binding;

        LoopingViewPager loopingViewPager = (LoopingViewPager)binding.viewpager;

        String img = ((DalnetorPricesList)list.get(position)).getImg();
        // The img field holds comma-separated file names. Two names give two pages, and a single
        // name gives one page, which the pager adapter shows without looping.
        List images = StringsKt.split(img, new String[]{","}, false, 0);
        // A new pager adapter is made on each bind, so a recycled card gets this row's images
        // rather than the previous row's.
        loopingViewPager.setAdapter(new DalnetorImagePagerAdapter(context, images));

        ((TextView)binding.txtItemName).setText(((DalnetorPricesList)list.get(position)).getName());
        ((TextView)binding.txtPrice).setText(String.valueOf(((DalnetorPricesList)list.get(position)).getOfferPrice()));
        ((TextView)binding.txtDummyPrice).setText(String.valueOf(((DalnetorPricesList)list.get(position)).getPrice()));
        // Builds markup for Html.fromHtml: a bold black label followed by the description in grey.
        String desc = "<b><font color='black'>Description : </font></b> <font color='#9e9e9e'>"+((DalnetorPricesList)list.get(position)).getDesc()+"</font>";
        // API 24 and up use the two-argument Html.fromHtml (compact mode); older releases use the one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((TextView)binding.tvDesc).setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT));
        } else {
            ((TextView)binding.tvDesc).setText(Html.fromHtml(desc));
        }
        TextView txtDummyPrice = (TextView)binding.txtDummyPrice;
        // Flag 16 is STRIKE_THRU_TEXT_FLAG, which marks the list price as the old price beside the
        // offer price.
        txtDummyPrice.setPaintFlags(txtDummyPrice.getPaintFlags() | 16);
        LinearLayout btnAddToCart = (LinearLayout)binding.btnAddToCart;
        // Kind 0 selects the add-to-cart branch; position is captured now and used when the button
        // is clicked.
        android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener)(new ClickAction( position, 0, this ));
        btnAddToCart.setOnClickListener(clickListener);

        }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the inflated layout is cast to CardView when the binding is built below.
        View rootView = ImageLoader.inflate(parent, "parent", R.layout.activity_dalnetor_type_listing_child_item_new, parent, false);

        // Each lookup sets id before it runs, so when a view is missing, id still names that view
        // for the exception. The chain requires, in order, the button, star, description, rating,
        // review, both prices, name and pager.
        int id = R.id.btnAddToCart;
        View viewById = ViewBindings.findChildViewById(rootView, id );
        LinearLayout btnAddToCart = (LinearLayout)viewById;
        if (viewById != null) {
            id = R.id.ivStar;
            ImageView ivStar = (ImageView)ViewBindings.findChildViewById(rootView,  id  );
            if (ivStar != null) {
                id = R.id.tvDesc;
                TextView tvDesc = (TextView)ViewBindings.findChildViewById(rootView, id );
                if (tvDesc != null) {
                    id = R.id.tvRating;
                    TextView tvRating = (TextView)ViewBindings.findChildViewById(rootView ,  id );
                    if (tvRating != null) {
                        id = R.id.tvReview;
                        TextView tvReview = (TextView)ViewBindings.findChildViewById(rootView ,  id  );
                        if (tvReview != null) {
                            id = R.id.txtDummyPrice;
                            TextView txtDummyPrice = (TextView)ViewBindings.findChildViewById(rootView ,  id );
                            if (txtDummyPrice != null) {
                                id = R.id.txtItemName;
                                TextView txtItemName = (TextView)ViewBindings.findChildViewById(rootView ,  id);
                                if (txtItemName != null) {
                                    id = R.id.txtPrice;
                                    TextView txtPrice = (TextView)ViewBindings.findChildViewById(rootView ,   id );
                                    if (txtPrice != null) {
                                        id = R.id.viewpager;
                                        LoopingViewPager viewpager = (LoopingViewPager)ViewBindings.findChildViewById(rootView ,  id );
                                        if (viewpager != null) {
                                            ActivityChooseLanguageBinding binding = new ActivityChooseLanguageBinding((CardView)rootView,btnAddToCart , ivStar,tvDesc,tvRating,tvReview,txtDummyPrice,txtItemName,  txtPrice, viewpager);

                                            return new CardHolder((ActivityChooseLanguageBinding)binding);
                                        }





                                    }


                                }

                            }

                        }

                    }
                }

            }

        }
       // Reached only when a lookup returned null. The resource name of that id points the error
       // at the missing view.
       String resourceName = rootView.getResources().getResourceName( id );
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }




}
