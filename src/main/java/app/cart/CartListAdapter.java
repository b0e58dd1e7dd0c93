/*
 * Shows the cart in a RecyclerView. onCreateViewHolder inflates the row layout, looks up its child
 * views, and wraps them in a CartItemBinding inside an ItemViewHolder. onBindViewHolder fills that
 * holder from the CartPojo at the given position: stock overlay, quantity, row total and
 * struck-through price, then a title and image chosen by the item's type string. Taps go to
 * CartItemClickListener and ItemClickListener, which receive this adapter and the row position,
 * and the list shown is the caller's own ArrayList, held by reference.
 */
package app.cart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.ItemClickListener;
import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.pojos.CartPojo;
import com.myapplication.pojos.TshirtMasterDataRes;
import com.myapplication.pojos.TshirtPojo;
import databinding.CartItemBinding;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import prefs.PreferenceHelper;
import text.StringUtils;
import util.ImageLoader;
import coroutines.dispatch.ViewFinder;

import java.util.ArrayList;
import java.util.Objects;

import net.idik.lib.cipher.so.CipherClient;

/**
 * Entries are untyped and cast to CartPojo at each use, so every element of items must be a
 * CartPojo.
 */
public final class CartListAdapter extends RecyclerView.Adapter {
    /**
     * Public and not set by the constructor, so it stays null until a caller assigns it.
     */
    public CartTotalsUpdater listener;

    /**
     * Passed to Glide.with for every image request, which ties those loads to this activity's
     * lifecycle.
     */
    public final CartOneActivity activity;

    /**
     * This is the same list object the caller passed in, not a copy, so changes made through
     * either reference show up in both, and the adapter must be notified before rows redraw.
     */
    public final ArrayList items;

    public CartListAdapter(CartOneActivity context, ArrayList data) {
        this.activity = context;
        this.items = data;
        // Runs on every construction and overwrites whatever value was stored under this key
        // before.
        PreferenceHelper.putString("KEY_KEYCHAIN_INCART_PRICE", "15");
    }

    // Number of cart items
    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    // Binds one cart row: stock state, prices, title, preview image and click handlers
    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String suffix;
        // The cast assumes the holder came from onCreateViewHolder below, which only ever returns
        // an ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ArrayList arrayList = this.items;
        // In-stock rows clear the overlay's listener, because a recycled holder may still carry
        // the one set for an out-of-stock item. Out-of-stock rows get a listener that does
        // nothing, so taps on the overlay stop there instead of reaching the row.
        if (((CartPojo) arrayList.get(position)).isInStock()) {
            ((FrameLayout) itemViewHolder.binding.frameOutOfStock).setVisibility(8);
            ((FrameLayout) itemViewHolder.binding.frameOutOfStock).setOnClickListener(null);
        } else {
            ((FrameLayout) itemViewHolder.binding.frameOutOfStock).setVisibility(0);
            ((FrameLayout) itemViewHolder.binding.frameOutOfStock).setOnClickListener(new RenlaNiaClickListener(0));
            ((LinearLayout) itemViewHolder.binding.tvRemoveOutOfStock).setOnClickListener(new ItemClickListener(position, 5, (Object) this));
        }
        // Quantity and prices are set after the stock branch, so they are filled in whether or not
        // the item is in stock.
        itemViewHolder.binding.txtQty.setText(String.valueOf(((CartPojo) arrayList.get(position)).getQuantity()));
        int price = ((CartPojo) arrayList.get(position)).getPrice();
        // The row total is integer quantity times unit price; a price of 120 with quantity 2 gives
        // "240".
        String total = String.valueOf(((CartPojo) arrayList.get(position)).getQuantity() * price);
        itemViewHolder.binding.txtTotal.setText(total);
        // Struck-through price shown as three times the row total
        itemViewHolder.binding.txtChekeliPrice.setPaintFlags(itemViewHolder.binding.txtChekeliPrice.getPaintFlags() | 16);
        // This is the same product times three, so price 120 and quantity 2 give 720. The paint
        // flags above are OR-ed in, so flags already on the view stay set.
        int strikePrice = ((CartPojo) arrayList.get(position)).getPrice() * ((CartPojo) arrayList.get(position)).getQuantity() * 3;
        itemViewHolder.binding.txtChekeliPrice.setText(String.valueOf(strikePrice));
        // Name suffix for the title; only the MP, MP_CUST_JWEL and Wallet branch assigns it, and
        // every other branch ignores it.
        String str = "";
        // Exactly one unit shows the delete icon in place of the minus button, while any other
        // quantity, zero included, shows minus. Both views are set in each case, so a recycled row
        // never shows both.
        if (((CartPojo) arrayList.get(position)).getQuantity() == 1) {
            itemViewHolder.binding.imgDelete.setVisibility(0);
            itemViewHolder.binding.imgQtyMinus.setVisibility(8);
        } else {
            itemViewHolder.binding.imgDelete.setVisibility(8);
            itemViewHolder.binding.imgQtyMinus.setVisibility(0);
        }
        // WITH_KEYCHAIN only changes which image area is visible. The item still runs through the
        // title chain below and reaches the switch default, so its title is the bare model and its
        // preview still loads into the now hidden imgItem.
        boolean isKeychain = Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "WITH_KEYCHAIN");
        ImageView imageView = itemViewHolder.binding.imgItem;
        ViewGroup constraintLayout = itemViewHolder.binding.constrainKeychain;
        CartOneActivity cartOneActivity = this.activity;
        if (isKeychain) {
            ((ConstraintLayout) constraintLayout).setVisibility(0);
            imageView.setVisibility(8);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(cartOneActivity);
            // The keychain mockup uses the original image rather than the preview, fetched from
            // the Vir domain under WebServices/images/.
            com.bumptech.glide.RequestBuilder request = ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(),
                    "WebServices/images/", ((CartPojo) arrayList.get(position)).getOriginalImage(), requestManager, R.drawable.thumb));
            request.into((ImageView) itemViewHolder.binding.ivKeychainMockupAdded);
        } else {
            ((ConstraintLayout) constraintLayout).setVisibility(8);
            // Both branches set both views, so a recycled holder does not keep the keychain layout
            // from the item it showed before.
            imageView.setVisibility(0);
        }
        // The order of this chain matters: the first matching item string wins. "Keychain_CUST"
        // and "Pillow" are excluded before the Dalnetor check and reach the last else.
        boolean isNordeVioSingle = Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "NordeVioSingle");
        // Only NordeVioSingle hides this view, and it uses INVISIBLE so the view keeps its space.
        // Every other branch sets it visible again, which also resets rows recycled from a
        // NordeVioSingle item.
        View keychainAddedView = itemViewHolder.binding.ivKeychainAdded;
        TextView textView = itemViewHolder.binding.txtItemName;
        // This has the static type Object, so each T-shirt branch casts it to the class it was
        // parsed into.
        Object tshirtPojo;
        if (isNordeVioSingle) {
            // The single piece uses the model as its title and a bundled drawable instead of a
            // downloaded image.
            textView.setText(((CartPojo) arrayList.get(position)).getModel());
            keychainAddedView.setVisibility(4);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(cartOneActivity);
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ImageLoader.load(R.drawable.pop_1, requestManager, R.drawable.thumb);
            ((com.bumptech.glide.RequestBuilder) request.transform(new CenterCrop())).into(imageView);
        } else if (Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "NordeVio")) {
            // A fixed title is used whatever the model is, with its own bundled drawable.
            textView.setText("NordeVio Combo of 3pcs");
            keychainAddedView.setVisibility(0);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(cartOneActivity);
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ImageLoader.load(R.drawable.pop_socket_combo, requestManager, R.drawable.thumb);
            ((com.bumptech.glide.RequestBuilder) request.transform(new CenterCrop())).into(imageView);
        } else if (Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "MP") || Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "MP_CUST_JWEL")
                || Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "Wallet")) {
            Object variationText;
            String selectedVariationFromMpData = ((CartPojo) arrayList.get(position)).getSelectedVariationFromMpData();
            String selectedNameFromMpData = ((CartPojo) arrayList.get(position)).getSelectedNameFromMpData();
            // Each of the two MP fields is wrapped in parentheses only when non-empty, and both
            // getters must return non-null because length() is called on them. The name comes
            // before the variation: model "Case", name "Gold" and variation "Large" give "Case
            // (Gold) (Large)", and with both empty the title is just "Case".
            if (selectedVariationFromMpData.length() > 0) {
                variationText = " (" + selectedVariationFromMpData + ")";
            } else variationText = selectedVariationFromMpData;
            if (selectedNameFromMpData.length() > 0) {
                str = " (" + selectedNameFromMpData + ")";
            } else str = selectedNameFromMpData;
            textView.setText(((CartPojo) arrayList.get(position)).getModel() + str + ((String) variationText));
            keychainAddedView.setVisibility(0);

            // Marketplace items load their preview from the common domain under
            // Marketplace/images/.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(cartOneActivity);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ImageLoader.load(
                    CipherClient.getDomainCommon(),
                    "Marketplace/images/",
                    ((CartPojo) arrayList.get(position)).getPreviewImage(),
                    requestManager,
                    R.drawable.thumb)
            ).transform(new CenterCrop())).into(imageView);
        } else if (Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "MP_COVER")
                || Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "MCSS_R")
                || Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "MCSB_R")) {
            // When the check on the lowercased model for "cover" fails, " Cover" is appended, so
            // model "Slim" is shown as "Slim Cover". Otherwise the model is shown as it is.
            String lowerCase = ((CartPojo) arrayList.get(position)).getModel().toLowerCase();
            if (!StringUtils.contains(lowerCase, "cover", false)) {
                textView.setText(((CartPojo) arrayList.get(position)).getModel() + " Cover");
            } else {
                textView.setText(((CartPojo) arrayList.get(position)).getModel());
            }
            keychainAddedView.setVisibility(0);
            // Cover previews come from the common domain under DataUploadAdmin/SiliconCover/.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(cartOneActivity);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "DataUploadAdmin/SiliconCover/", ((CartPojo) arrayList.get(position)).getPreviewImage(), requestManager, R.drawable.thumb)).transform(new CenterCrop())).into(imageView);
        } else if (Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "TS_REDY")) {
            // Ready-made shirts keep their details as JSON in tsData, parsed by Gson with the type
            // from TshirtMasterDataToken. The result is used without a null check, so tsData must
            // hold a JSON object. The title reads like "Model (Black, Size : M)".
            tshirtPojo = new Gson().fromJson(((CartPojo) arrayList.get(position)).getTsData(), new TshirtMasterDataToken().getType());
            textView.setText(((CartPojo) arrayList.get(position)).getModel() + " (" + ((TshirtMasterDataRes) tshirtPojo).getColor() + ", Size : " + ((TshirtMasterDataRes) tshirtPojo).getSelectedSize() + ")");
            keychainAddedView.setVisibility(0);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(cartOneActivity);
            // The image URL comes straight from the parsed data and goes to Glide without
            // ImageLoader, with thumb as its placeholder.
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) requestManager.load(((TshirtMasterDataRes) tshirtPojo).getUrl()).placeholder(R.drawable.thumb);
            ((com.bumptech.glide.RequestBuilder) request.transform(new CenterCrop())).into(imageView);
        } else if (Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "TS_CUST")) {
            // Custom shirts parse the same tsData field into TshirtPojo instead, taking colorName
            // and size for the title, while the image is the cart preview from the Vir domain.
            tshirtPojo = new Gson().fromJson(((CartPojo) arrayList.get(position)).getTsData(), new TshirtPojoOrderToken().getType());
            textView.setText(((CartPojo) arrayList.get(position)).getModel() + " (" + ((TshirtPojo) tshirtPojo).getColorName() + ", Size : " + ((TshirtPojo) tshirtPojo).getSize() + ")");
            keychainAddedView.setVisibility(0);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(cartOneActivity);
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", ((CartPojo) arrayList.get(position)).getPreviewImage(), requestManager, R.drawable.thumb);
            ((com.bumptech.glide.RequestBuilder) request.transform(new CenterCrop())).into(imageView);
        } else if (!Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "Keychain_CUST") && !Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "Pillow")) {
            // Dalnetor uses a bundled drawable and, unlike the other branches, skips
            // CenterCrop.
            if (Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "Dalnetor")) {
                textView.setText(((CartPojo) arrayList.get(position)).getModel());
                keychainAddedView.setVisibility(0);
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(cartOneActivity);
                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ImageLoader.load(R.drawable.dalnetor_cart, requestManager, R.drawable.thumb);
                request.into(imageView);
            } else {
                // item can be null here, because Objects.equals accepts null in every earlier
                // check. Null and unknown types both end with an empty suffix.
                String item = ((CartPojo) arrayList.get(position)).getItem();
                if (item != null) {
                    switch (item) {
                        case "C_Skin": {
                            // For C_Skin, model "Phone" with variation "Matte" and cutting type
                            // "Full" gives "Phone Skin (Matte, Full)". R_Skin shows only the
                            // cutting type in the parentheses.
                            StringBuilder builder = new StringBuilder(" Skin (");
                            builder.append(((CartPojo) arrayList.get(position)).getSelectedVariationFromMpData());
                            builder.append(", ");
                            builder.append(((CartPojo) arrayList.get(position)).getSelectedVariationFromMpDataCuttingType());
                            builder.append(")");
                            suffix = builder.toString();
                            break;
                        }
                        case "R_Skin": {
                            StringBuilder builder = new StringBuilder(" Skin (");
                            builder.append(((CartPojo) arrayList.get(position)).getSelectedVariationFromMpDataCuttingType());
                            builder.append(")");
                            suffix = builder.toString();
                            break;
                        }
                        // Cover suffixes are fixed strings that start with a space and go right
                        // after the model, so MCG turns "Phone" into "Phone Glass Cover".
                        case "MCSS": {
                            suffix = " Soft Cover";
                            break;
                        }
                        case "MCSB": {
                            suffix = " Soft Black Cover";
                            break;
                        }
                        case "MCG": {
                            suffix = " Glass Cover";
                            break;
                        }
                        case "MobileCover": {
                            suffix = " Hard Cover";
                            break;
                        }
                        default: {
                            suffix = "";
                            break;
                        }
                    }
                } else {
                    suffix = "";
                }
                StringBuilder nameBuilder = new StringBuilder();
                nameBuilder.append(((CartPojo) arrayList.get(position)).getModel());
                nameBuilder.append(suffix);
                textView.setText(nameBuilder.toString());
                keychainAddedView.setVisibility(0);
                // R_Skin previews load from the common domain under MobileBackSkin/images/. All
                // other switch cases, unknown types included, use the Vir domain under
                // WebServices/images/.
                if (Objects.equals(((CartPojo) arrayList.get(position)).getItem(), "R_Skin")) {
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(cartOneActivity);
                    com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "MobileBackSkin/images/", ((CartPojo) arrayList.get(position)).getPreviewImage(), requestManager, R.drawable.thumb);
                    ((com.bumptech.glide.RequestBuilder) request.transform(new CenterCrop())).into(imageView);
                } else {
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(cartOneActivity);
                    com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", ((CartPojo) arrayList.get(position)).getPreviewImage(), requestManager, R.drawable.thumb);
                    ((com.bumptech.glide.RequestBuilder) request.transform(new CenterCrop())).into(imageView);
                }
            }
        } else {
            // Keychain_CUST and Pillow get the bare model as their title and the Vir preview
            // image.
            textView.setText(((CartPojo) arrayList.get(position)).getModel());
            keychainAddedView.setVisibility(0);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(cartOneActivity);
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", ((CartPojo) arrayList.get(position)).getPreviewImage(), requestManager, R.drawable.thumb);
            ((com.bumptech.glide.RequestBuilder) request.transform(new CenterCrop())).into(imageView);
        }
        // One listener class serves all four controls, told apart by the last argument: 0 for the
        // image, 1 for minus, 2 for plus, 3 for delete. New listeners replace those from the
        // holder's previous item. Each keeps the position bound here, so rows must be rebound
        // after items are inserted, removed or moved for taps to reach the right entry.
        imageView.setOnClickListener(new CartItemClickListener(this, position, itemViewHolder, 0));
        itemViewHolder.binding.imgQtyMinus.setOnClickListener(new CartItemClickListener(this, position, itemViewHolder, 1));
        ((ImageView) itemViewHolder.binding.imgQtyPlus).setOnClickListener(new CartItemClickListener(this, position, itemViewHolder, 2));
        itemViewHolder.binding.imgDelete.setOnClickListener(new CartItemClickListener(this, position, itemViewHolder, 3));
    }

    // Inflates the row layout; fails naming the first required view that is missing
    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View itemView = ImageLoader.inflate(recyclerView, "parent", R.layout.activity_cart_list_child_item, recyclerView, false);
        // missingId is moved to each view's id just before that view is looked up, so when a
        // lookup returns null the nested checks fall through with missingId naming that view. A
        // layout without imgQtyPlus, for example, ends with missingId equal to R.id.imgQtyPlus.
        int missingId = R.id.constrainKeychain;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(itemView, R.id.constrainKeychain);
        if (constraintLayout != null) {
            missingId = R.id.frameOutOfStock;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(itemView, R.id.frameOutOfStock);
            if (frameLayout != null) {
                missingId = R.id.imgDelete;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(itemView, R.id.imgDelete);
                if (imageView != null) {
                    missingId = R.id.imgItem;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(itemView, R.id.imgItem);
                    if (imageView2 != null) {
                        missingId = R.id.imgQtyMinus;
                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(itemView, R.id.imgQtyMinus);
                        if (imageView3 != null) {
                            missingId = R.id.imgQtyPlus;
                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(itemView, R.id.imgQtyPlus);
                            if (imageView4 != null) {
                                missingId = R.id.ivKeychainAdded;
                                ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(itemView, R.id.ivKeychainAdded);
                                if (imageView5 != null) {
                                    missingId = R.id.ivKeychainMockupAdded;
                                    ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(itemView, R.id.ivKeychainMockupAdded);
                                    if (imageView6 != null) {
                                        missingId = R.id.llQTY;
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.llQTY);
                                        if (linearLayout != null) {
                                            missingId = R.id.tvRemoveOutOfStock;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.tvRemoveOutOfStock);
                                            if (linearLayout2 != null) {
                                                missingId = R.id.txtChekeliPrice;
                                                TextView textView = (TextView) ViewFinder.findChildViewById(itemView, R.id.txtChekeliPrice);
                                                if (textView != null) {
                                                    missingId = R.id.txtItemName;
                                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(itemView, R.id.txtItemName);
                                                    if (textView2 != null) {
                                                        missingId = R.id.txtQty;
                                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(itemView, R.id.txtQty);
                                                        if (textView3 != null) {
                                                            missingId = R.id.txtTotal;
                                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(itemView, R.id.txtTotal);
                                                            if (textView4 != null) {
                                                                // This is reached only when all fourteen child views
                                                                // are found. The root view itself is cast to
                                                                // FrameLayout for the binding.
                                                                return new ItemViewHolder(new CartItemBinding(
                                                                        (FrameLayout) itemView, constraintLayout, frameLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6,
                                                                        linearLayout, linearLayout2, textView, textView2, textView3, textView4));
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
        }
        // getResourceName turns the id into its full resource name for the message. Because the
        // method throws here, it never returns a holder with a missing view.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
