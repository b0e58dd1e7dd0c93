/*
 * Shows the available promo codes as coupon rows in the cart's coupon sheet. onCreateViewHolder
 * inflates a row, finds each of its required views and wraps them in an n3_2 binding inside a
 * CouponViewHolder. onBindViewHolder fills the row from the Promo at that position and styles it
 * as usable or greyed out, based on Promo.isApplicable against the current cart items. Each row's
 * click goes to an ItemClickListener that holds this adapter and the row position.
 */
package app.cart;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.n3_2;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.companymodellisting.VerticalTextView;
import com.myapplication.pojos.Promo;

import app.adapter.click.ItemClickListener;
import util.ImageLoader;
import app.helper.NavigationHelper;
import coroutines.dispatch.ViewFinder;

import java.util.List;

public final class PromoAdapter extends RecyclerView.Adapter {
    /**
     * Not assigned anywhere in this class, so it stays null unless other code sets it.
     */
    public CartOneHolder holder;
    public final androidx.fragment.app.FragmentActivity activity;
    /**
     * The adapter keeps the list it is given and does not copy it; its size is the row count.
     */
    public final List promos;

    public PromoAdapter(CartOneActivity cartOneActivity, List list) {
        this.activity = cartOneActivity;
        this.promos = list;
    }

    @Override
    public final int getItemCount() {
        return this.promos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CouponViewHolder couponViewHolder = (CouponViewHolder) viewHolder;
        final n3_2 binding = couponViewHolder.binding;
        ((TextView) binding.e).setText(((Promo) this.promos.get(position)).getPromo());
        ((TextView) binding.f).setText(((Promo) this.promos.get(position)).getDesc());
        ((TextView) binding.h).setText(((Promo) this.promos.get(position)).getOffername());
        ((VerticalTextView) binding.g).setText(((Promo) this.promos.get(position)).getRecommand());
        Context context = this.activity;
        // Applicability is checked against the cart items every time a row is bound, so a cart
        // change shows up only when the rows are bound again.
        if (((Promo) this.promos.get(position)).isApplicable(NavigationHelper.getCartItems())) {
            ((TextView) binding.e).setTextColor(Color.parseColor("#202020"));
            ((TextView) binding.h).setTextColor(Color.parseColor("#202020"));
            ((TextView) binding.f).setTextColor(Color.parseColor("#505050"));
            ((TextView) binding.d).setTextColor(context.getResources().getColor(R.color.green));
            ((TextView) binding.e).setBackgroundResource(R.drawable.dash_coupon_code);
            ((ImageView) binding.c).setImageResource(R.drawable.subtract);
        } else {
            ((TextView) binding.e).setTextColor(context.getResources().getColor(R.color.grey));
            ((TextView) binding.d).setTextColor(context.getResources().getColor(R.color.grey));
            ((TextView) binding.h).setTextColor(context.getResources().getColor(R.color.grey));
            ((TextView) binding.f).setTextColor(context.getResources().getColor(R.color.grey));
            ((TextView) binding.e).setBackgroundResource(R.drawable.thin_grey);
            ((ImageView) binding.c).setImageResource(R.drawable.subtract_grey);
        }
        // A new listener is made on each bind, so a recycled row always carries its current
        // position.
        ItemClickListener itemClickListener = new ItemClickListener(position, 7, (Object) this);
        couponViewHolder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it to the parent; RecyclerView attaches it later.
        View inflate = ImageLoader.inflate(viewGroup, "parent", R.layout.activity_cart_coupon_child_item_new, viewGroup, false);
        // i2 always holds the ID of the view being looked up, so if a lookup fails the exception
        // below names that exact view; for example, a missing tvDesc produces a message naming
        // tvDesc.
        int i2 = R.id.imageView;
        ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.imageView);
        if (imageView != null) {
            i2 = R.id.tvApply;
            TextView textView = (TextView) ViewFinder.find(inflate, R.id.tvApply);
            if (textView != null) {
                i2 = R.id.tvCouponCode;
                TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.tvCouponCode);
                if (textView2 != null) {
                    i2 = R.id.tvDesc;
                    TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.tvDesc);
                    if (textView3 != null) {
                        i2 = R.id.tvOff;
                        VerticalTextView verticalTextView = (VerticalTextView) ViewFinder.find(inflate, R.id.tvOff);
                        if (verticalTextView != null) {
                            i2 = R.id.tvParsantage;
                            TextView textView4 = (TextView) ViewFinder.find(inflate, R.id.tvParsantage);
                            if (textView4 != null) {
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                return new CouponViewHolder(new n3_2(linearLayout, imageView, textView, textView2, textView3, verticalTextView, textView4, 6));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing from the inflated layout, which means
        // the layout and this code no longer match.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
