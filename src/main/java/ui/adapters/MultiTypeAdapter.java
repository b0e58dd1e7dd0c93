/*
 * Drives a RecyclerView list in one of the fixed modes chosen by the viewType passed at
 * construction (cases 0 to 11 plus a default), and every row of one adapter instance shares that
 * mode. onCreateViewHolder inflates the mode's layout and wraps it in a matching binding and
 * holder. onBindViewHolder then casts the holder and the list item back to the types that mode
 * expects, loads one image with Glide and attaches a click listener. The two switches must map
 * each viewType to the same holder class, or binding throws ClassCastException. Any value outside
 * 0 to 11 falls to the default branch, which shows a plain string list.
 */
package ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.y_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.home.actions.ToolbarHolder;

import app.editor.BindingViewHolder;

import app.ui.listener.ActionClickListener;

import bindings.FrameBinding;
import common.RootBinding;
import bindings.ItemLayoutBinding;
import bindings.ItemPagerBinding;
import bindings.NewModelBinding;

import checks.NullChecks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.AccessoriesPojo;
import com.myapplication.pojos.AcrylicFrameRes;
import com.myapplication.pojos.Courier;
import com.myapplication.pojos.Pillow;
import com.myapplication.pojos.PillowKeychainPojo;
import com.myapplication.pojos.mpnew.D;

import app.ui.FrameViewHolder;

import util.ImageLoader;

import java.util.ArrayList;
import java.util.List;


import bindings.SingleViewBinding;

import app.adapter.click.ItemClickListener;

import coroutines.dispatch.ViewFinder;

import app.home.actions.BannerViewHolder;
import app.home.actions.CourierLinearHolder;
import app.home.actions.NewModelHolder;
import app.home.actions.LinearBindingHolder;
import app.home.actions.LinearHolder;
import app.home.actions.PriceHolder;

import net.idik.lib.cipher.so.CipherClient;

import app.pillow.ui.PillowViewHolder;

import app.cart.databinding.RowBinding;

import dalnetor.adapter.FrameHolder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    // Selects which item layout, binding and click action this adapter uses
    public final int viewType;
    /**
     * Used for every Glide.with call in onBindViewHolder; the row layouts are inflated from the
     * parent view instead.
     */
    public final Context context;
    /**
     * Raw list whose element type depends on viewType: CharSequence for 0, String for the default,
     * AcrylicFrameRes for 1, D for 2 to 7, PillowKeychainPojo for 8, Pillow for 9, AccessoriesPojo
     * for 10 and Courier for 11; a wrong element type throws ClassCastException when its row is
     * bound.
     */
    public final List items;

    /**
     * Keeps the caller's list by reference, so changes the caller makes to that list are what the
     * adapter shows once the RecyclerView is notified.
     */
    public MultiTypeAdapter(Context context, List items, int viewType) {
        super();
        NullChecks.checkNotNull(context, "context");
        NullChecks.checkNotNull(items, viewType == 10 ? "itemss" : "items");
        this.viewType = viewType;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Every branch returns items.size(), so the row count equals the list size whatever the
        // viewType, and an empty list shows no rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            case 7:
                return this.items.size();
            case 8:
                return this.items.size();
            case 9:
                return this.items.size();
            case 10:
                return this.items.size();
            case 11:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * The type argument is unused because getItemViewType is not overridden and the layout is
     * picked from this.viewType; each branch's holder class must match the cast in the same branch
     * of onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (this.viewType) {
            case 0: {
                // Cases 0, 1, 8, 9, 11 and the default inflate through a binding class, while the
                // other cases inflate a layout and look up their views by id here.
                NullChecks.checkNotNull(parent, "parent");
                FrameBinding binding = FrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                // ItemViewHolder keeps the binding so that case 0 in onBindViewHolder can reach
                // its textView and imageView.
                return new ItemViewHolder(binding);
            }
            case 1: {
                NullChecks.checkNotNull(parent, "parent");
                ItemLayoutBinding binding = ItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new BindingViewHolder(binding);
            }
            case 2: {
                // The inflated root is later cast to LinearLayout, so this layout's root must be a
                // LinearLayout or creation throws ClassCastException.
                View view = ImageLoader.inflate(parent, "parent", R.layout.mart_customized_image_child_item, parent, false);
                ImageView thumb = (ImageView) ViewFinder.find(view, R.id.ivThumb);
                // A missing ivThumb is reported by its resource name in a NullPointerException, so
                // a layout without that id fails when the row is created rather than during
                // binding.
                if (thumb == null) {
                    String resourceName = view.getResources().getResourceName(R.id.ivThumb);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    NewModelBinding binding = new NewModelBinding((LinearLayout) view, 18, thumb);
                    return new NewModelHolder(binding);
                }
            }
            case 3: {
                View view = ImageLoader.inflate(parent, "parent", R.layout.mart_grid_image_item, parent, false);
                // This layout names its image ivItem instead of ivThumb, so the lookup and error
                // message differ from the neighbouring cases.
                ImageView item = (ImageView) ViewFinder.find(view, R.id.ivItem);
                if (item == null) {
                    String resourceName = view.getResources().getResourceName(R.id.ivItem);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    RootBinding binding = new RootBinding((LinearLayout) view, 17, item);
                    return new LinearBindingHolder(binding);
                }
            }
            case 4: {
                View view = ImageLoader.inflate(parent, "parent", R.layout.mart_category_with_image_child_item, parent, false);
                ImageView thumb = (ImageView) ViewFinder.find(view, R.id.ivThumb);
                if (thumb == null) {
                    String resourceName = view.getResources().getResourceName(R.id.ivThumb);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    ItemPagerBinding binding = new ItemPagerBinding((LinearLayout) view, 18, thumb);
                    return new LinearHolder(binding);
                }
            }
            case 5: {
                View view = ImageLoader.inflate(parent, "parent", R.layout.mart_category_with_image_child_item_big, parent, false);
                ImageView thumb = (ImageView) ViewFinder.find(view, R.id.ivThumb);
                if (thumb == null) {
                    String resourceName = view.getResources().getResourceName(R.id.ivThumb);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    // The same RowBinding class serves cases 5 and 7, built with 0 here and 1
                    // there, and each case wraps it in a different holder (PriceHolder and
                    // BannerViewHolder).
                    RowBinding binding = new RowBinding((LinearLayout) view, thumb, 0);
                    return new PriceHolder(binding);
                }
            }
            case 6: {
                View view = ImageLoader.inflate(parent, "parent", R.layout.mart_landscape_story_child_item, parent, false);
                ImageView thumb = (ImageView) ViewFinder.find(view, R.id.ivThumb);
                if (thumb == null) {
                    String resourceName = view.getResources().getResourceName(R.id.ivThumb);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    SingleViewBinding binding = new SingleViewBinding((LinearLayout) view, 18, thumb);
                    return new CourierLinearHolder(binding);
                }
            }
            case 7: {
                View view = ImageLoader.inflate(parent, "parent", R.layout.view_all_category_with_image_child_item, parent, false);
                ImageView thumb = (ImageView) ViewFinder.find(view, R.id.ivThumb);
                if (thumb == null) {
                    String resourceName = view.getResources().getResourceName(R.id.ivThumb);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    RowBinding binding = new RowBinding((LinearLayout) view, thumb, 1);
                    return new BannerViewHolder(binding);
                }
            }
            case 8: {
                NullChecks.checkNotNull(parent, "parent");
                ItemLayoutBinding binding = ItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                // Cases 8 and 11 both produce a FrameViewHolder around ItemLayoutBinding, and
                // cases 1 and 9 wrap the same binding in other holders, so these rows differ only
                // in how they are bound.
                return new FrameViewHolder(binding);
            }
            case 9: {
                NullChecks.checkNotNull(parent, "parent");
                ItemLayoutBinding binding = ItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new PillowViewHolder(binding);
            }
            case 10: {
                View view = ImageLoader.inflate(parent, "parent", R.layout.activity_share_deal_of_the_day_child_item, parent, false);
                // This row needs five views, looked up in the order ivItem, tvDiscount, tvName,
                // tvOriginalPrice and tvPrice; the first missing one stops creation with its
                // resource name.
                ImageView item = (ImageView) ViewFinder.find(view, R.id.ivItem);
                if (item == null) {
                    String resourceName = view.getResources().getResourceName(R.id.ivItem);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    TextView discount = (TextView) ViewFinder.find(view, R.id.tvDiscount);
                    if (discount == null) {
                        String resourceName = view.getResources().getResourceName(R.id.tvDiscount);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        TextView name = (TextView) ViewFinder.find(view, R.id.tvName);
                        if (name == null) {
                            String resourceName = view.getResources().getResourceName(R.id.tvName);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                            TextView originalPrice = (TextView) ViewFinder.find(view, R.id.tvOriginalPrice);
                            if (originalPrice == null) {
                                String resourceName = view.getResources().getResourceName(R.id.tvOriginalPrice);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            } else {
                                TextView price = (TextView) ViewFinder.find(view, R.id.tvPrice);
                                if (price == null) {
                                    String resourceName = view.getResources().getResourceName(R.id.tvPrice);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                } else {
                                    // The root is cast to CardView here, unlike the LinearLayout
                                    // roots of the other hand-built rows.
                                    y_2 binding = new y_2((CardView) view, item, discount, name, originalPrice, price, 9);
                                    return new ToolbarHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            case 11: {
                NullChecks.checkNotNull(parent, "parent");
                ItemLayoutBinding binding = ItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new FrameViewHolder(binding);
            }
            default: {
                NullChecks.checkNotNull(parent, "parent");
                FrameBinding binding = FrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                // Every viewType outside 0 to 11, negatives included, ends here and gets a
                // FrameHolder.
                return new FrameHolder(binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Boxed drawable id, which Glide loads as a resource; only the string-list branches (case
        // 0 and the default) use it.
        Integer shadowImage = R.drawable.button_bg_shadow;
        // Each branch casts the holder and the item to the types set up for this viewType, loads
        // one image and sets a new click listener, which replaces any listener left from an
        // earlier item on a recycled row.
        switch (this.viewType) {
            case 0: {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                FrameBinding binding = itemHolder.binding;
                ((TextView) binding.textView).setText((CharSequence) this.items.get(position));
                // The same shadow drawable goes into every row; only the text changes from item to
                // item.
                Glide.with(this.context).load(shadowImage).into((ImageView) binding.imageView);
                // ItemClickListener captures the position at bind time, a code and this adapter,
                // unlike the ActionClickListener branches, which capture the item itself.
                holder.itemView.setOnClickListener(new ItemClickListener(position, 8, (Object) this));
                return;
            }
            case 1: {
                BindingViewHolder frameHolder = (BindingViewHolder) holder;
                // Case 1 passes getCatImg() straight to Glide as the model, centre-cropped with
                // the landscape placeholder, with no domain prefixed.
                AcrylicFrameRes res = (AcrylicFrameRes) this.items.get(position);
                ((RequestBuilder) Glide.with(this.context).load(res.getCatImg()).transform(new CenterCrop())
                        .placeholder(R.drawable.thumb_landscap)).into((ImageView) frameHolder.binding.imageView);
                holder.itemView.setOnClickListener(new ActionClickListener(this, 6, res));
                return;
            }
            case 2: {
                NewModelHolder imageHolder = (NewModelHolder) holder;
                // Cases 2 to 7 share one loading pattern: the domain from
                // CipherClient.getDomainVir(), the BannerImages folder path, section.getI(), the
                // request manager and the thumb placeholder go to ImageLoader.load, and the
                // returned builder is loaded into the row's image view; the branches differ only
                // in holder type and listener.
                D section = (D) this.items.get(position);
                RequestManager requestManager = Glide.with(this.context);
                ((RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/BannerImages/",
                        section.getI(), requestManager, R.drawable.thumb)).into((ImageView) imageHolder.binding.child);
                // Cases 2 and 3 use the position-based ItemClickListener, while cases 4 to 7 pass
                // the D item to ActionClickListener.
                holder.itemView.setOnClickListener(new ItemClickListener(position, 13, (Object) this));
                return;
            }
            case 3: {
                LinearBindingHolder gridHolder = (LinearBindingHolder) holder;
                D section = (D) this.items.get(position);
                RequestManager requestManager = Glide.with(this.context);
                ((RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/BannerImages/",
                        section.getI(), requestManager, R.drawable.thumb)).into((ImageView) gridHolder.binding.child);
                holder.itemView.setOnClickListener(new ItemClickListener(position, 14, (Object) this));
                return;
            }
            case 4: {
                LinearHolder categoryHolder = (LinearHolder) holder;
                D section = (D) this.items.get(position);
                RequestManager requestManager = Glide.with(this.context);
                ((RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/BannerImages/",
                        section.getI(), requestManager, R.drawable.thumb)).into((ImageView) categoryHolder.binding.child);
                // ActionClickListener receives the item and this adapter, but the argument order
                // varies: the adapter comes first in cases 1, 7 and 10 and last elsewhere.
                holder.itemView.setOnClickListener(new ActionClickListener(section, 9, this));
                return;
            }
            case 5: {
                PriceHolder priceHolder = (PriceHolder) holder;
                D section = (D) this.items.get(position);
                RequestManager requestManager = Glide.with(this.context);
                ((RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/BannerImages/",
                        section.getI(), requestManager, R.drawable.thumb)).into(priceHolder.binding.imageView);
                holder.itemView.setOnClickListener(new ActionClickListener(section, 10, this));
                return;
            }
            case 6: {
                CourierLinearHolder storyHolder = (CourierLinearHolder) holder;
                D section = (D) this.items.get(position);
                RequestManager requestManager = Glide.with(this.context);
                ((RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/BannerImages/",
                        section.getI(), requestManager, R.drawable.thumb)).into((ImageView) storyHolder.binding.child);
                holder.itemView.setOnClickListener(new ActionClickListener(section, 11, this));
                return;
            }
            case 7: {
                BannerViewHolder bannerHolder = (BannerViewHolder) holder;
                D section = (D) this.items.get(position);
                RequestManager requestManager = Glide.with(this.context);
                ((RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/BannerImages/",
                        section.getI(), requestManager, R.drawable.thumb)).into(bannerHolder.binding.imageView);
                holder.itemView.setOnClickListener(new ActionClickListener(this, 13, section));
                return;
            }
            case 8: {
                FrameViewHolder keychainHolder = (FrameViewHolder) holder;
                PillowKeychainPojo keychain = (PillowKeychainPojo) this.items.get(position);
                RequestManager requestManager = Glide.with(this.context);
                // Unlike cases 2 to 7, this uses the HomeBanner folder and the landscape
                // placeholder, and the builder goes through ImageLoader.applyOptions before
                // into().
                ImageLoader.applyOptions((RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/HomeBanner/",
                        keychain.getCatImg(), requestManager, R.drawable.thumb_landscap)).into((ImageView) keychainHolder.binding.imageView);
                holder.itemView.setOnClickListener(new ActionClickListener(keychain, 14, this));
                return;
            }
            case 9: {
                PillowViewHolder pillowViewHolder = (PillowViewHolder) holder;
                Pillow pillow = (Pillow) this.items.get(position);
                // The URL is plain concatenation with getCatImg() appended as is; for example,
                // cover.png gives getDomainCommon() followed by DataUploadAdmin/Pillow/cover.png.
                String url = CipherClient.getDomainCommon() + "DataUploadAdmin/Pillow/" + pillow.getCatImg();
                ((RequestBuilder) Glide.with(this.context).load(url).transform(new CenterCrop())
                        .placeholder(R.drawable.thumb_landscap)).into((ImageView) pillowViewHolder.binding.imageView);
                holder.itemView.setOnClickListener(new ActionClickListener(pillow, 17, this));
                return;
            }
            case 10: {
                ToolbarHolder accessoriesHolder = (ToolbarHolder) holder;
                AccessoriesPojo pojo = (AccessoriesPojo) this.items.get(position);
                AccessoriesPojo accessory = (AccessoriesPojo) this.items.get(position);
                RequestManager requestManager = Glide.with(this.context);
                // Accessories use the common domain and the Marketplace/images/ folder, with
                // getListingImage() as the file.
                RequestBuilder request = (RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "Marketplace/images/",
                        accessory.getListingImage(), requestManager, R.drawable.thumb);
                y_2 views = accessoriesHolder.binding;
                request.into((ImageView) views.c);
                ((TextView) views.e).setText(accessory.getName());
                ((TextView) views.g).setText("₹ " + accessory.getOfferprice());
                TextView originalPrice = (TextView) views.f;
                // strike through the original price
                originalPrice.setPaintFlags(originalPrice.getPaintFlags() | 16);
                originalPrice.setText("₹" + accessory.getPrice());
                // Both prices go through String.valueOf and Integer.parseInt, so they must read as
                // whole numbers; a value such as 199.5 throws NumberFormatException.
                int saving = Integer.parseInt(String.valueOf(accessory.getPrice())) - Integer.parseInt(String.valueOf(accessory.getOfferprice()));
                // Multiplying before dividing keeps small savings from collapsing to zero under
                // integer division. For example, price 300 and offer 200 give a saving of 100 and
                // 100 * 100 / 300 = 33, shown as 33% off, whereas 100 / 300 * 100 would give 0.
                int percent = saving * 100 / Integer.parseInt(String.valueOf(accessory.getPrice()));
                ((TextView) views.d).setText(percent + "% off");
                holder.itemView.setOnClickListener(new ActionClickListener(this, 19, accessory));
                return;
            }
            case 11: {
                FrameViewHolder frameViewHolder = (FrameViewHolder) holder;
                Courier courier = (Courier) this.items.get(position);
                // Courier images use getDomainVir() and the HomeBanner folder with getUrl()
                // appended directly, loaded like case 9 with centre-crop and the landscape
                // placeholder.
                String url = CipherClient.getDomainVir() + "WebServices/ModelImages/HomeBanner/" + courier.getUrl();
                ((RequestBuilder) Glide.with(this.context).load(url).transform(new CenterCrop())
                        .placeholder(R.drawable.thumb_landscap)).into((ImageView) frameViewHolder.binding.imageView);
                holder.itemView.setOnClickListener(new ActionClickListener(courier, 21, this));
                return;
            }
            default: {
                FrameHolder frameHolder = (FrameHolder) holder;
                // The String cast makes this branch stricter than case 0, which accepts any
                // CharSequence item.
                String text = (String) this.items.get(position);
                FrameBinding binding = frameHolder.binding;
                ((TextView) binding.textView).setText((CharSequence) this.items.get(position));
                Glide.with(this.context).load(shadowImage).into((ImageView) binding.imageView);
                // Apart from the holder class, the String cast and the listener code, this branch
                // works like case 0.
                holder.itemView.setOnClickListener(new ItemClickListener(position, 28, (Object) this));
                return;
            }
        }
    }

    /**
     * The list parameter comes first, which tells this overload apart from the other constructor.
     * It copies the items into a new ArrayList, so later changes to the caller's list do not reach
     * the adapter, and notify calls alone will not show them.
     */
    public MultiTypeAdapter(ArrayList items, Context context, int viewType) {
        super();
        this.viewType = viewType;
        NullChecks.checkNotNull(context, "context");
        this.context = context;
        ArrayList list = new ArrayList<>();
        this.items = list;
        list.addAll(items);
    }
}
