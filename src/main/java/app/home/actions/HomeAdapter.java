/*
 * Feeds a RecyclerView in one of two modes, fixed by which constructor is used. Mode 0 shows one
 * Courier banner per list entry. Mode 1 shows products followed by one extra arrow row.
 * getItemCount and getItemViewType decide the rows, and onCreateViewHolder inflates the matching
 * layout and checks its required views. onBindViewHolder loads images with Glide and attaches
 * click listeners that carry this adapter and the row's item.
 */
package app.home.actions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.t;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.l3_2;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.Courier;
import com.myapplication.pojos.mpnew.P;

import app.core.ClickDispatcher;
import app.ui.listener.ActionClickListener;
import base.AccessoryHost;
import common.RootBinding;
import net.idik.lib.cipher.so.CipherClient;
import util.ImageLoader;
import checks.NullChecks;
import coroutines.dispatch.ViewFinder;

import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Held as passed, not copied. Mode 0 expects Courier elements and mode 1 expects P elements,
     * because binding casts each element to that type.
     */
    public final List items;
    /**
     * Set only by the three-argument constructor, to its String argument.
     */
    public Object selectedItem;
    /** The home screen that shows this list, set by it. */
    public ActivityHolder onItemClickListener;
    /**
     * 0 from the banner constructor and 1 from the product constructor; every override below
     * switches on it.
     */
    public final int viewType;

    @Override
    public final int getItemViewType(int position) {
        // Example in mode 1 with three products: positions 0 to 2 give type 1, and position 3,
        // which equals the size, gives type 2.
        switch (this.viewType) {
            case 1:
                // the extra last row is the "view all" arrow
                return position == this.items.size() ? 2 : 1;
            default:
                return 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int itemType) {
        // Mode 0 ignores itemType and always builds a banner holder. Mode 1 builds a product
        // holder for type 1 and an arrow holder for any other type.
        switch (this.viewType) {
            case 0:
                View bannerView = ImageLoader.inflate(recyclerView, "parent", R.layout.activity_home_main_child, recyclerView, false);
                ImageView imageView = (ImageView) ViewFinder.find(bannerView, R.id.ivChildBanner);
                if (imageView != null) {
                    l3_2 bannerBinding = new l3_2((LinearLayoutCompat) bannerView, imageView);
                    return new CourierHolder(bannerBinding);
                }
                String resourceName = bannerView.getResources().getResourceName(R.id.ivChildBanner);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                NullChecks.checkParameter(recyclerView, "parent");
                if (itemType != 1) {
                    View arrowView = ImageLoader.inflate(recyclerView, "parent", R.layout.child_viewall_arrow, recyclerView, false);
                    if (arrowView != null) {
                        FrameLayout frameLayout = (FrameLayout) arrowView;
                        return new FrameHolder(new RootBinding(frameLayout, 15, frameLayout));
                    }
                    throw new NullPointerException("rootView");
                }
                View productView = ImageLoader.inflate(recyclerView, "parent", R.layout.mart_category_product_child_item, recyclerView, false);
                // missingId is advanced before each lookup in the order ivItem, tvItemNm,
                // tvOfferPrice, tvPrice, so a failed lookup reports the first view that was not
                // found.
                int missingId = R.id.ivItem;
                ImageView imageView2 = (ImageView) ViewFinder.find(productView, R.id.ivItem);
                if (imageView2 != null) {
                    missingId = R.id.tvItemNm;
                    TextView textView = (TextView) ViewFinder.find(productView, R.id.tvItemNm);
                    if (textView != null) {
                        missingId = R.id.tvOfferPrice;
                        TextView textView2 = (TextView) ViewFinder.find(productView, R.id.tvOfferPrice);
                        if (textView2 != null) {
                            missingId = R.id.tvPrice;
                            TextView textView3 = (TextView) ViewFinder.find(productView, R.id.tvPrice);
                            if (textView3 != null) {
                                t productBinding = new t((LinearLayout) productView, imageView2, textView, textView2, textView3, 15);
                                return new ProductViewHolder(productBinding);
                            }
                        }
                    }
                }
                String resourceName2 = productView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }

    /**
     * Banner-mode constructor: viewType 0 gives exactly one row per Courier in the list.
     */
    public HomeAdapter(AccessoryHost accessoryHost, List list) {
        this.viewType = 0;
        NullChecks.checkParameter(accessoryHost, "context");
        this.context = accessoryHost;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Mode 1 adds one row to the list size for the arrow row, so an empty product list still
        // shows that row.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size() + 1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = this.context;
        List list = this.items;
        switch (this.viewType) {
            case 0:
                CourierHolder courierHolder = (CourierHolder) holder;
                Courier courier = (Courier) list.get(position);
                String thumb = courier.getThumb();
                // A null or empty thumbnail name skips the thumbnail request. Both branches load
                // the full banner from the HomeBanner path, resized to 1080 by 820, into the
                // binding's b view.
                boolean noThumb = thumb == null || thumb.length() == 0;
                l3_2 bannerBinding = courierHolder.binding;
                if (noThumb) {
                    RequestManager requestManager = com.bumptech.glide.Glide.with((AccessoryHost) context);
                    ((RequestBuilder) ((RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/HomeBanner/", courier.getUrl(), requestManager, R.drawable.thumb_landscap)).override(1080, 820)).into((ImageView) bannerBinding.b);
                } else {
                    // With a thumbnail name, a second Glide request for the domain plus the
                    // HomeBanner path plus that name is attached through thumbnail(), so it can
                    // show while the full image loads.
                    AccessoryHost host = (AccessoryHost) context;
                    RequestManager requestManager = com.bumptech.glide.Glide.with(host);
                    ((RequestBuilder) ((RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/HomeBanner/", courier.getUrl(), requestManager, R.drawable.thumb_landscap)).override(1080, 820)).thumbnail(com.bumptech.glide.Glide.with(host).load(CipherClient.getDomainVir() + "WebServices/ModelImages/HomeBanner/" + courier.getThumb())).into((ImageView) bannerBinding.b);
                }
                // Each bind installs a new listener holding this adapter, 12 and this row's
                // Courier, so a recycled view never keeps the previous item.
                courierHolder.itemView.setOnClickListener(new ActionClickListener(this, 12, courier));
                return;
            default:
                View view = holder.itemView;
                // The view type is checked again because only type 1 rows hold a product; the last
                // position has no list element, and reading it would go past the list.
                if (getItemViewType(position) == 1) {
                    P product = (P) list.get(position);
                    ProductViewHolder productHolder = (ProductViewHolder) holder;
                    RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                    // Product images come from the common domain under the Marketplace images
                    // path, named by getI(). Here Glide is bound to the plain Context, not the
                    // AccessoryHost cast used in mode 0.
                    RequestBuilder request = (RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "Marketplace/images/", product.getI(), requestManager, R.drawable.thumb);
                    t binding = productHolder.binding;
                    request.into((ImageView) binding.e);
                    ((TextView) binding.c).setText(product.getN());
                    ((TextView) binding.d_3).setText(product.getO());
                    TextView priceView = (TextView) binding.f;
                    // 0x10 strikes through the original price
                    priceView.setPaintFlags(priceView.getPaintFlags() | 0x10);
                    priceView.setText(product.getP());
                    // Product taps carry 8 and the product. The arrow row in the other branch has
                    // no item, so it gets a ClickDispatcher with 15 and this adapter.
                    view.setOnClickListener(new ActionClickListener(this, 8, product));
                } else {
                    view.setOnClickListener(new ClickDispatcher(15, this));
                }
                return;
        }
    }

    /**
     * Product-mode constructor: viewType 1 adds the arrow row after the list, and str is stored in
     * selectedItem.
     */
    public HomeAdapter(AccessoryHost accessoryHost, List list, String str) {
        this.viewType = 1;
        NullChecks.checkParameter(accessoryHost, "context");
        this.context = accessoryHost;
        this.items = list;
        this.selectedItem = str;
    }
}
