/*
 * Shows cart lines in a RecyclerView, one CartPojo per row. onCreateViewHolder inflates the row
 * layout, finds seven child views and wraps them in a b_2 inside a CartItemViewHolder.
 * onBindViewHolder fills the prices, then picks a title format and an image source by testing the
 * item type string against a chain of known values, and finally attaches a click listener. The
 * list passed to the constructor is stored by reference, so later changes to it show up here once
 * the adapter is notified.
 */
package app.cart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ActionClickListener;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.CartPojo;
import com.myapplication.pojos.TshirtPojo;

import coroutines.dispatch.ViewFinder;

import util.ImageLoader;

import checks.NullChecks;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

import text.StringUtils;

public final class CartItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;

    /**
     * Only context is null-checked; items is stored as given and must be non-null before
     * getItemCount runs.
     */
    public CartItemAdapter(Context context, ArrayList items) {
        NullChecks.checkNotNullParameter(context, "context");
        this.items = items;
        this.context = context;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String variationText;
        String nameText;
        String coverType;
        String coverLabel;
        // The cast holds because onCreateViewHolder only ever returns CartItemViewHolder.
        CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) holder;
        List list = this.items;
        // position must be within items, and every element must be a CartPojo.
        CartPojo cartPojo = (CartPojo) list.get(position);
        android.support.v4.media.b_2 itemBinding = cartItemViewHolder.binding;
        ((TextView) itemBinding.i).setText(String.valueOf(cartPojo.getQuantity() * cartPojo.getPrice()));
        // The struck-through figure is three times the line total. Quantity 2 at price 150 shows
        // 300, with 900 struck out.
        TextView oldPriceView = (TextView) itemBinding.g;
        // 16 is Paint.STRIKE_THRU_TEXT_FLAG, and OR-ing it in keeps the view's other paint flags.
        oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | 16);
        oldPriceView.setText(String.valueOf(cartPojo.getQuantity() * cartPojo.getPrice() * 3));
        // WITH_KEYCHAIN shows the ConstraintLayout in c and loads the original image into e. It
        // still runs through the type chain below, where no case matches until the final else. So
        // it also gets a plain "model (xN pcs)" title and a preview load into the hidden d view.
        boolean isEqual = NullChecks.isEqual(cartPojo.getItem(), "WITH_KEYCHAIN");
        Context context = this.context;
        if (isEqual) {
            ((ConstraintLayout) itemBinding.c).setVisibility(0);
            ((ImageView) itemBinding.d).setVisibility(8);
            // 0 is View.VISIBLE and 8 is View.GONE; the else branch reverses them so recycled rows
            // don't keep the keychain layout.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", cartPojo.getOriginalImage(), requestManager, R.drawable.thumb)).into((ImageView) itemBinding.e);
        } else {
            ((ConstraintLayout) itemBinding.c).setVisibility(8);
            ((ImageView) itemBinding.d).setVisibility(0);
        }
        // Both NordeVio kinds use bundled drawables, not remote images.
        if (NullChecks.isEqual(cartPojo.getItem(), "NordeVioSingle")) {
            ((TextView) itemBinding.h).setText(cartPojo.getModel() + " (x" + cartPojo.getQuantity() + " pcs)");
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(R.drawable.pop_1, requestManager, R.drawable.thumb)).into((ImageView) itemBinding.d);
        } else if (NullChecks.isEqual(cartPojo.getItem(), "NordeVio")) {
            ((TextView) itemBinding.h).setText("NordeVio Combo of 3 (x" + cartPojo.getQuantity() + " pcs)");
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(R.drawable.pop_socket_combo, requestManager, R.drawable.thumb)).into((ImageView) itemBinding.d);
        } else {
            // This test is negated: MP, MP_CUST_JWEL and Wallet skip all the branches inside and
            // go to the last else of this if, which builds the title from the marketplace name and
            // variation.
            if (!NullChecks.isEqual(cartPojo.getItem(), "MP") && !NullChecks.isEqual(cartPojo.getItem(), "MP_CUST_JWEL") && !NullChecks.isEqual(cartPojo.getItem(), "Wallet")) {
                if (NullChecks.isEqual(cartPojo.getItem(), "TS_REDY")) {
                    // The T-shirt image URL is not stored directly; it is parsed from the tsData
                    // JSON. Malformed JSON makes Gson throw here and ends the bind.
                    Type type = new TshirtPojoTypeTokenAlt().getType();
                    Object fromJson = new Gson().fromJson(cartPojo.getTsData(), type);
                    TshirtPojo tshirtPojo = (TshirtPojo) fromJson;
                    ((TextView) itemBinding.h).setText(cartPojo.getModel() + " (x" + cartPojo.getQuantity() + " pcs)");
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                    // This branch loads the parsed URL straight through the Glide RequestManager
                    // with the thumb placeholder, not through ImageLoader.load.
                    ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) requestManager.load(tshirtPojo.getUrl()).placeholder(R.drawable.thumb)).into((ImageView) itemBinding.d);
                } else if (NullChecks.isEqual(cartPojo.getItem(), "TS_CUST")) {
                    ((TextView) itemBinding.h).setText(cartPojo.getModel() + " (x" + cartPojo.getQuantity() + " pcs)");
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                    ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", cartPojo.getPreviewImage(), requestManager, R.drawable.thumb)).into((ImageView) itemBinding.d);
                } else if (NullChecks.isEqual(cartPojo.getItem(), "Dalnetor")) {
                    ((TextView) itemBinding.h).setText(cartPojo.getModel() + " (x" + cartPojo.getQuantity() + " pcs)");
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                    ((com.bumptech.glide.RequestBuilder) ImageLoader.load(R.drawable.dalnetor_cart, requestManager, R.drawable.thumb)).into((ImageView) itemBinding.d);
                } else if (!NullChecks.isEqual(cartPojo.getItem(), "MP_COVER") && !NullChecks.isEqual(cartPojo.getItem(), "MCSS_R") && !NullChecks.isEqual(cartPojo.getItem(), "MCSB_R")) {
                    // MobileCover and C_Skin go to the StringBuilder branch in the else; every
                    // other type continues below.
                    if (!NullChecks.isEqual(cartPojo.getItem(), "MobileCover") && !NullChecks.isEqual(cartPojo.getItem(), "C_Skin")) {
                        // Example: model "Pixel 7", cutting type "Full", quantity 1 gives "Pixel 7
                        // Skin (Full) (x1 pcs)". The image comes from MobileBackSkin/images/ on
                        // the common domain.
                        if (NullChecks.isEqual(cartPojo.getItem(), "R_Skin")) {
                            ((TextView) itemBinding.h).setText(cartPojo.getModel() + " Skin (" + cartPojo.getSelectedVariationFromMpDataCuttingType() + ") (x" + cartPojo.getQuantity() + " pcs)");
                            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                            ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "MobileBackSkin/images/", cartPojo.getPreviewImage(), requestManager, R.drawable.thumb)).into((ImageView) itemBinding.d);
                        } else {
                            TextView titleView = (TextView) itemBinding.h;
                            String model = cartPojo.getModel();
                            String item = cartPojo.getItem();
                            if (item != null) {
                                // The hash picks a candidate and equals confirms it, so a
                                // different string with a colliding hash still gets "". Example:
                                // item "MCG", model "Pixel 7", quantity 2 gives "Pixel 7 Glass
                                // Cover (x2 pcs)".
                                switch (item.hashCode()) {
                                    case 2360933:
                                        if (item.equals("MCSB")) {
                                            coverType = " Soft Black Cover";
                                            break;
                                        }
                                        coverType = "";
                                        break;
                                    case 2360950:
                                        if (item.equals("MCSS")) {
                                            coverType = " Soft Cover";
                                            break;
                                        }
                                        coverType = "";
                                        break;
                                    case 76145:
                                        if (item.equals("MCG")) {
                                            coverType = " Glass Cover";
                                            break;
                                        }
                                        coverType = "";
                                        break;
                                    default:
                                        coverType = "";
                                        break;
                                }
                            } else {
                                // A null item type gets no cover label, so the title is just model
                                // and quantity.
                                coverType = "";
                            }
                            titleView.setText(model + coverType + " (x" + cartPojo.getQuantity() + " pcs)");
                            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                            ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", cartPojo.getPreviewImage(), requestManager, R.drawable.thumb)).into((ImageView) itemBinding.d);
                        }
                    } else {
                        TextView titleView = (TextView) itemBinding.h;
                        StringBuilder sb = new StringBuilder();
                        sb.append(cartPojo.getModel());
                        sb.append(" ");
                        String itemType = cartPojo.getItem();
                        // MobileCover gives "Pixel 7 Hard Cover (x1 pcs)". C_Skin with variation
                        // "Matte" and cutting "Full" gives "Pixel 7 Skin (Matte, Full) (x1 pcs)",
                        // with the closing parenthesis supplied as coverLabel.
                        if (NullChecks.isEqual(itemType, "MobileCover")) {
                            coverLabel = "Hard Cover";
                        } else if (NullChecks.isEqual(itemType, "C_Skin")) {
                            sb.append("Skin (" + cartPojo.getSelectedVariationFromMpData());
                            sb.append(", " + cartPojo.getSelectedVariationFromMpDataCuttingType());
                            coverLabel = ")";
                        } else {
                            coverLabel = "";
                        }
                        sb.append(coverLabel);
                        sb.append(" (x");
                        sb.append(cartPojo.getQuantity());
                        sb.append(" pcs)");
                        titleView.setText(sb.toString());
                        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                        ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", cartPojo.getPreviewImage(), requestManager, R.drawable.thumb)).into((ImageView) itemBinding.d);
                    }
                } else {
                    String model = cartPojo.getModel();
                    // Lowercasing makes the "cover" test match any case. "Galaxy Cover" keeps its
                    // title, while "Galaxy" becomes "Galaxy Cover (x1 pcs)". The model must be
                    // non-null.
                    String lowerCase = model.toLowerCase();
                    NullChecks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                    if (!StringUtils.contains(lowerCase, "cover", false)) {
                        ((TextView) itemBinding.h).setText(cartPojo.getModel() + " Cover (x" + cartPojo.getQuantity() + " pcs)");
                    } else {
                        ((TextView) itemBinding.h).setText(cartPojo.getModel() + " (x" + cartPojo.getQuantity() + " pcs)");
                    }
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                    ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "DataUploadAdmin/SiliconCover/", cartPojo.getPreviewImage(), requestManager, R.drawable.thumb)).into((ImageView) itemBinding.d);
                }
            } else {
                String selectedVariationFromMpData = cartPojo.getSelectedVariationFromMpData();
                String selectedNameFromMpData = cartPojo.getSelectedNameFromMpData();
                // Empty values stay empty so no "()" appears. The name comes before the variation:
                // name "Gold" and variation "" give "Ring (Gold) (x1 pcs)". Both values must be
                // non-null because length is called on them.
                if (selectedVariationFromMpData.length() > 0) {
                    variationText = " (" + selectedVariationFromMpData + ")";
                } else {
                    variationText = selectedVariationFromMpData;
                }
                if (selectedNameFromMpData.length() > 0) {
                    nameText = " (" + selectedNameFromMpData + ")";
                } else {
                    nameText = selectedNameFromMpData;
                }
                ((TextView) itemBinding.h).setText(cartPojo.getModel() + nameText + variationText + " (x" + cartPojo.getQuantity() + " pcs)");
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                ImageLoader.applyOptions((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "Marketplace/images/", cartPojo.getPreviewImage(), requestManager, R.drawable.thumb)).into((ImageView) itemBinding.d);
            }
        }
        // The listener is replaced on every bind because row views are recycled. It receives the
        // bound CartPojo, kind 4 and this adapter.
        cartItemViewHolder.itemView.setOnClickListener(new ActionClickListener(cartPojo, 4, this));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The row layout is inflated against the RecyclerView as parent, with false passed through
        // as the last argument.
        View itemView = ImageLoader.inflate(recyclerView, "parent", R.layout.fragment_summary_child_items, recyclerView, false);
        // id is updated before each lookup, so if a view is missing, id still names the first one
        // that was not found.
        int id = R.id.constrainKeychain;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(itemView, R.id.constrainKeychain);
        if (constraintLayout != null) {
            id = R.id.ivCover;
            ImageView imageView = (ImageView) ViewFinder.findView(itemView, R.id.ivCover);
            if (imageView != null) {
                id = R.id.ivKeychainAdded;
                ImageView imageView2 = (ImageView) ViewFinder.findView(itemView, R.id.ivKeychainAdded);
                if (imageView2 != null) {
                    id = R.id.ivKeychainMockupAdded;
                    ImageView imageView3 = (ImageView) ViewFinder.findView(itemView, R.id.ivKeychainMockupAdded);
                    if (imageView3 != null) {
                        id = R.id.tvChekeliPrice;
                        TextView textView = (TextView) ViewFinder.findView(itemView, R.id.tvChekeliPrice);
                        if (textView != null) {
                            id = R.id.tvModelName;
                            TextView textView2 = (TextView) ViewFinder.findView(itemView, R.id.tvModelName);
                            if (textView2 != null) {
                                id = R.id.tvPrice;
                                TextView textView3 = (TextView) ViewFinder.findView(itemView, R.id.tvPrice);
                                if (textView3 != null) {
                                    // Reached only when all seven views exist. The root is cast to
                                    // LinearLayout, so the layout's root must be one.
                                    return new CartItemViewHolder(new android.support.v4.media.b_2((LinearLayout) itemView, constraintLayout, imageView, imageView2, imageView3, textView, textView2, textView3, 6));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivCover is absent, id still holds R.id.ivCover, and the message ends with
        // that view's resource name.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
