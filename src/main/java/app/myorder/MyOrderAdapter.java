/*
 * Binds a list of MyOrderPojo orders into RecyclerView rows, each showing a title, order ID, date,
 * preview image, refund badge and a placed, printed, shipped and delivered tracker.
 * onCreateViewHolder inflates the row layout, looks up each required child view and wraps them in
 * a HomeBinding held by an OrderItemViewHolder. onBindViewHolder then reads the order at the given
 * position and fills that binding. The item code decides both the title form and the image source,
 * and TS_REDY orders read their title data and image URL from JSON in tsData. The list given to
 * the constructor is read on every bind, so the row count and contents follow whatever that list
 * holds.
 */
package app.myorder;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.myorder.MyOrderActivity;
import com.myapplication.pojos.MyOrderPojo;
import com.myapplication.pojos.TshirtMasterDataRes;
import com.myapplication.pojos.TshirtPojo;

import java.lang.reflect.Type;
import java.util.List;

import checks.NullChecks;
import app.adapter.click.ItemClickListener;
import androidx.core.content.ContextCompat;
import app.cart.databinding.HomeBinding;
import util.ImageLoader;
import listeners.OrderClickListener;
import net.idik.lib.cipher.so.CipherClient;
import text.StringUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import coroutines.dispatch.ViewFinder;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as RecyclerView.ViewHolder and
 * onBindViewHolder must cast them back to OrderItemViewHolder.
 */
public final class MyOrderAdapter extends RecyclerView.Adapter {
    /**
     * The activity given to the constructor; resource strings, colours and Glide requests all go
     * through it.
     */
    public final Context context;
    /**
     * Expected to hold MyOrderPojo entries: getItemCount returns its size, and onBindViewHolder
     * casts position i to MyOrderPojo, so any other element type throws ClassCastException at bind
     * time.
     */
    public final List items;

    /**
     * Keeps the given list object itself rather than a copy, so later binds read whatever the
     * caller has since put in it.
     */
    public MyOrderAdapter(MyOrderActivity myOrderActivity, List list) {
        this.context = myOrderActivity;
        this.items = list;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The view type argument i is not used, so every row gets the same
     * activity_my_order_list_child_item layout.
     */
    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate = ImageLoader.inflate(recyclerView, "parent", R.layout.activity_my_order_list_child_item, recyclerView, false);
        // missingId is set to each ID just before that ID is looked up, so when a lookup returns
        // null the exception below names that view; the lookups run in a fixed order and stop at
        // the first absent one.
        int missingId = R.id.clTracker;
        ConstraintLayout clTracker = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clTracker);
        if (clTracker != null) {
            missingId = R.id.imgItem;
            ImageView imgItem = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imgItem);
            if (imgItem != null) {
                missingId = R.id.ivDelivered;
                ImageView ivDelivered = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivDelivered);
                if (ivDelivered != null) {
                    missingId = R.id.ivPlaced;
                    ImageView ivPlaced = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivPlaced);
                    if (ivPlaced != null) {
                        missingId = R.id.ivPrinted;
                        ImageView ivPrinted = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivPrinted);
                        if (ivPrinted != null) {
                            missingId = R.id.ivShipped;
                            ImageView ivShipped = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivShipped);
                            if (ivShipped != null) {
                                missingId = R.id.tvDate;
                                TextView tvDate = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvDate);
                                if (tvDate != null) {
                                    missingId = R.id.tvPlaced;
                                    TextView tvPlaced = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvPlaced);
                                    if (tvPlaced != null) {
                                        missingId = R.id.tvPrintedLabel;
                                        TextView tvPrintedLabel = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvPrintedLabel);
                                        if (tvPrintedLabel != null) {
                                            missingId = R.id.tvRefundedStatus;
                                            TextView tvRefundedStatus = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvRefundedStatus);
                                            if (tvRefundedStatus != null) {
                                                missingId = R.id.tvTime;
                                                TextView tvTime = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvTime);
                                                if (tvTime != null) {
                                                    missingId = R.id.tvTrack;
                                                    LinearLayout tvTrack = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.tvTrack);
                                                    if (tvTrack != null) {
                                                        missingId = R.id.tvTrackingId;
                                                        TextView tvTrackingId = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvTrackingId);
                                                        if (tvTrackingId != null) {
                                                            missingId = R.id.txtItemName;
                                                            TextView txtItemName = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtItemName);
                                                            if (txtItemName != null) {
                                                                missingId = R.id.txtOrderId;
                                                                TextView txtOrderId = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtOrderId);
                                                                if (txtOrderId != null) {
                                                                    missingId = R.id.txtPrice;
                                                                    TextView txtPrice = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtPrice);
                                                                    if (txtPrice != null) {
                                                                        missingId = R.id.vDelivered;
                                                                        View vDelivered = ViewFinder.findChildViewById(inflate, R.id.vDelivered);
                                                                        if (vDelivered != null) {
                                                                            missingId = R.id.vPrinted;
                                                                            View vPrinted = ViewFinder.findChildViewById(inflate, R.id.vPrinted);
                                                                            if (vPrinted != null) {
                                                                                missingId = R.id.vShipped;
                                                                                View vShipped = ViewFinder.findChildViewById(inflate, R.id.vShipped);
                                                                                if (vShipped != null) {
                                                                                    // Reached only when all 19 lookups succeed. The root
                                                                                    // is cast to LinearLayout, so the layout's root view
                                                                                    // must be one.
                                                                                    return new OrderItemViewHolder(new HomeBinding((LinearLayout) inflate, clTracker, imgItem, ivDelivered, ivPlaced, ivPrinted, ivShipped, tvDate, tvPlaced, tvPrintedLabel, tvRefundedStatus, tvTime, tvTrack, tvTrackingId, txtItemName, txtOrderId, txtPrice, vDelivered, vPrinted, vShipped));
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
                        }
                    }
                }
            }
        }
        // Example: if ivPrinted is absent, missingId still holds R.id.ivPrinted, and
        // getResourceName turns it into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * The refund badge, tracker icons and tracking views are set on every path through this
     * method, so a holder reused from another position does not keep that row's badge, ticks or
     * tracking visibility.
     */
    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder) holder;
        List list = this.items;
        MyOrderPojo myOrderPojo = (MyOrderPojo) list.get(i);
        MyOrderPojo myOrderPojo2 = (MyOrderPojo) list.get(i);
        // The badge depends only on refundStatus: codes 1 to 5 show an orange Refund Pending
        // label, 10 shows a green Refund Processed label, and null or any other value hides it
        // with visibility 8 (GONE).
        String refundStatus = myOrderPojo2.getRefundStatus();
        HomeBinding homeBinding = orderItemViewHolder.binding;
        if (refundStatus != null) {
            // The hash only narrows the case, and equals confirms it: "1" to "5" hash to 49 to 53,
            // and "10" hashes to 49*31+48 = 1567. Any other string that shares one of those hashes
            // fails equals and takes the hidden branch.
            switch (refundStatus.hashCode()) {
                case 49:
                    if (refundStatus.equals("1")) {
                        ((TextView) homeBinding.tvRefundedStatus).setVisibility(0);
                        // Visibility 0 is VISIBLE. The badge colours are parsed from hex strings
                        // on each bind.
                        TextView tvRefundedStatus1 = (TextView) homeBinding.tvRefundedStatus;
                        tvRefundedStatus1.setText("Refund Pending");
                        tvRefundedStatus1.setBackgroundColor(Color.parseColor("#FFF5E6"));
                        tvRefundedStatus1.setTextColor(Color.parseColor("#FF9800"));
                        break;
                    } else {
                        ((TextView) homeBinding.tvRefundedStatus).setVisibility(8);
                        break;
                    }
                case 50:
                    if (refundStatus.equals("2")) {
                        ((TextView) homeBinding.tvRefundedStatus).setVisibility(0);
                        TextView tvRefundedStatus1 = (TextView) homeBinding.tvRefundedStatus;
                        tvRefundedStatus1.setText("Refund Pending");
                        tvRefundedStatus1.setBackgroundColor(Color.parseColor("#FFF5E6"));
                        tvRefundedStatus1.setTextColor(Color.parseColor("#FF9800"));
                        break;
                    } else {
                        ((TextView) homeBinding.tvRefundedStatus).setVisibility(8);
                        break;
                    }
                case 51:
                    if (refundStatus.equals("3")) {
                        ((TextView) homeBinding.tvRefundedStatus).setVisibility(0);
                        TextView tvRefundedStatus1 = (TextView) homeBinding.tvRefundedStatus;
                        tvRefundedStatus1.setText("Refund Pending");
                        tvRefundedStatus1.setBackgroundColor(Color.parseColor("#FFF5E6"));
                        tvRefundedStatus1.setTextColor(Color.parseColor("#FF9800"));
                        break;
                    } else {
                        ((TextView) homeBinding.tvRefundedStatus).setVisibility(8);
                        break;
                    }
                case 52:
                    if (refundStatus.equals("4")) {
                        ((TextView) homeBinding.tvRefundedStatus).setVisibility(0);
                        TextView tvRefundedStatus1 = (TextView) homeBinding.tvRefundedStatus;
                        tvRefundedStatus1.setText("Refund Pending");
                        tvRefundedStatus1.setBackgroundColor(Color.parseColor("#FFF5E6"));
                        tvRefundedStatus1.setTextColor(Color.parseColor("#FF9800"));
                        break;
                    } else {
                        ((TextView) homeBinding.tvRefundedStatus).setVisibility(8);
                        break;
                    }
                case 53:
                    if (refundStatus.equals("5")) {
                        ((TextView) homeBinding.tvRefundedStatus).setVisibility(0);
                        TextView tvRefundedStatus1 = (TextView) homeBinding.tvRefundedStatus;
                        tvRefundedStatus1.setText("Refund Pending");
                        tvRefundedStatus1.setBackgroundColor(Color.parseColor("#FFF5E6"));
                        tvRefundedStatus1.setTextColor(Color.parseColor("#FF9800"));
                        break;
                    } else {
                        ((TextView) homeBinding.tvRefundedStatus).setVisibility(8);
                        break;
                    }
                case 1567:
                    // Only this code gets the green processed colours; the five pending cases all
                    // use the same orange pair.
                    if (refundStatus.equals("10")) {
                        ((TextView) homeBinding.tvRefundedStatus).setVisibility(0);
                        TextView tvRefundedStatus1 = (TextView) homeBinding.tvRefundedStatus;
                        tvRefundedStatus1.setText("Refund Processed");
                        tvRefundedStatus1.setBackgroundColor(Color.parseColor("#E6FEEA"));
                        tvRefundedStatus1.setTextColor(Color.parseColor("#008C06"));
                        break;
                    } else {
                        ((TextView) homeBinding.tvRefundedStatus).setVisibility(8);
                        break;
                    }
                default:
                    ((TextView) homeBinding.tvRefundedStatus).setVisibility(8);
                    break;
            }
        } else {
            ((TextView) homeBinding.tvRefundedStatus).setVisibility(8);
        }
        // Maps the item code to the text placed after the model name. C_Skin and R_Skin share "
        // Skin", while null or an unlisted code such as MP keeps the empty suffix. TS_REDY titles
        // do not use this suffix.
        String item = ((MyOrderPojo) list.get(i)).getItem();
        String itemSuffix = "";
        if (item != null) {
            switch (item) {
                case "C_Skin":
                case "R_Skin":
                    itemSuffix = " Skin";
                    break;
                case "MCG":
                    itemSuffix = " Glass Cover";
                    break;
                case "MCSB":
                    itemSuffix = " Soft Black Cover";
                    break;
                case "MCSS":
                    itemSuffix = " Soft Cover";
                    break;
                case "MobileCover":
                    itemSuffix = " Hard Cover";
                    break;
            }
        }
        // Appended to both title forms when nordeVio equals "1".
        String nordeVioSuffix = "";
        if (NullChecks.areEqual(((MyOrderPojo) list.get(i)).getNordeVio(), "1")) {
            nordeVioSuffix = " + 1 Nordevio";
        }
        Context context = this.context;
        String title;
        // Ready-made T-shirts build the title from tsData instead of the model. tsData must hold
        // the TshirtMasterDataRes JSON that the T-shirt detail sends: Gson returns null for null
        // input, and the getters below would then throw.
        if (NullChecks.areEqual(myOrderPojo2.getItem(), "TS_REDY")) {
            Type type = new TshirtDataTypeToken().getType();
            TshirtMasterDataRes tshirtPojo = (TshirtMasterDataRes) new Gson().fromJson(myOrderPojo2.getTsData(), type);
            // Example: quantity 2, colour Red, size M, nordeVio "1" gives "T-Shirt (2 pcs) (Red,
            // Size : M) + 1 Nordevio".
            title = "T-Shirt (" + ((MyOrderPojo) list.get(i)).getQuantity() + " pcs) (" + tshirtPojo.getColor() + ", Size : " + tshirtPojo.getSelectedSize() + ")" + nordeVioSuffix;
        } else {
            // Example: model "X", item "MCG", quantity 1, no nordevio gives "X Glass Cover (1
            // pcs)". A null model is rendered as "null" by string concatenation.
            title = ((MyOrderPojo) list.get(i)).getModel() + itemSuffix + " (" + ((MyOrderPojo) list.get(i)).getQuantity() + " pcs)" + nordeVioSuffix;
        }
        if (myOrderPojo2.getKeychain() > 0) {
            myOrderPojo2.getKeychain();
        }
        ((TextView) homeBinding.txtItemName).setText(title);
        ((TextView) homeBinding.txtOrderId).setText(" : #NN_" + ((MyOrderPojo) list.get(i)).getOrderID());
        // The date line is the label, " : ", then the date passed through StringUtils.replace with
        // "00:00:00" and "". A null date skips the replace and goes to concat as null.
        String dateLabel = context.getResources().getString(R.string.date);
        String date = ((MyOrderPojo) list.get(i)).getDate();
        homeBinding.tvDate.setText(ImageLoader.concat(dateLabel, " : ", date != null ? StringUtils.replace(date, "00:00:00", "") : null));
        ImageView imgItem = homeBinding.imgItem;
        // The item is tested again for the image. TS_REDY parses tsData a second time, now as
        // TshirtPojo through TshirtImageTypeToken, and loads its URL with Glide using thumb as the
        // placeholder and a center crop. A null tsData would already have failed in the title step
        // above.
        if (NullChecks.areEqual(myOrderPojo2.getItem(), "TS_REDY")) {
            Type type2 = new TshirtImageTypeToken().getType();
            TshirtPojo tshirtPojo2 = (TshirtPojo) new Gson().fromJson(myOrderPojo2.getTsData(), type2);
            ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(tshirtPojo2.getUrl()).placeholder(R.drawable.thumb)).transform(new CenterCrop())).into(imgItem);
        } else {
            // The remaining items each pass a base domain from CipherClient, a folder,
            // getPreviewImage, the Glide manager and thumb as placeholder to ImageLoader.load,
            // with the folder chosen by item code. The checks run in order, so C_Skin, MobileCover
            // and unlisted codes reach the final branch, which uses the same domain and folder as
            // TS_CUST. R_Skin has its own folder.
            if (NullChecks.areEqual(myOrderPojo2.getItem(), "TS_CUST")) {
                ((RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", ((MyOrderPojo) list.get(i)).getPreviewImage(), com.bumptech.glide.Glide.with(context), R.drawable.thumb)).into(imgItem);
            } else if (NullChecks.areEqual(((MyOrderPojo) list.get(i)).getItem(), "MP") || NullChecks.areEqual(((MyOrderPojo) list.get(i)).getItem(), "MP_CUST_JWEL") || NullChecks.areEqual(((MyOrderPojo) list.get(i)).getItem(), "Wallet")) {
                ((RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "Marketplace/images/", ((MyOrderPojo) list.get(i)).getPreviewImage(), com.bumptech.glide.Glide.with(context), R.drawable.thumb)).into(imgItem);
            } else if (NullChecks.areEqual(((MyOrderPojo) list.get(i)).getItem(), "Dalnetor")) {
                ((RequestBuilder) ImageLoader.load(R.drawable.dalnetor_cart, com.bumptech.glide.Glide.with(context), R.drawable.thumb)).into(imgItem);
            } else if (NullChecks.areEqual(((MyOrderPojo) list.get(i)).getItem(), "MP_COVER") || NullChecks.areEqual(((MyOrderPojo) list.get(i)).getItem(), "MCSS_R") || NullChecks.areEqual(((MyOrderPojo) list.get(i)).getItem(), "MCSB_R")) {
                ((RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "DataUploadAdmin/SiliconCover/", ((MyOrderPojo) list.get(i)).getPreviewImage(), com.bumptech.glide.Glide.with(context), R.drawable.thumb)).into(imgItem);
            } else if (NullChecks.areEqual(((MyOrderPojo) list.get(i)).getItem(), "R_Skin")) {
                ((RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "MobileBackSkin/images/", myOrderPojo2.getPreviewImage(), com.bumptech.glide.Glide.with(context), R.drawable.thumb)).into(imgItem);
            } else {
                ((RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", ((MyOrderPojo) list.get(i)).getPreviewImage(), com.bumptech.glide.Glide.with(context), R.drawable.thumb)).into(imgItem);
                // Only this final branch writes tvPrintedLabel.
                String printedLabel = context.getResources().getString(R.string.printed);
                homeBinding.tvPrintedLabel.setText(printedLabel);
            }
        }
        // Both listeners capture position i and this adapter at bind time; the image listener also
        // receives the order object and the holder.
        imgItem.setOnClickListener(new OrderClickListener(myOrderPojo2, this, i, orderItemViewHolder, 1));
        homeBinding.tvTrack.setOnClickListener(new ItemClickListener(i, 19, this));
        // Shipped and delivered start blank and grey on each bind. Delivered is not changed again
        // in this method, and shipped turns orange below only for status "1".
        ImageView ivShipped = (ImageView) homeBinding.ivShipped;
        ivShipped.setImageResource(R.drawable.ic_blank_circle);
        homeBinding.vShipped.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey));
        homeBinding.ivDelivered.setImageResource(R.drawable.ic_blank_circle);
        homeBinding.vDelivered.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey));
        ImageView ivPrinted = (ImageView) homeBinding.ivPrinted;
        // Status "2" marks only the printed step. For status "1" this sets printed blank, and the
        // code below then overwrites it with the orange tick.
        if (NullChecks.areEqual(((MyOrderPojo) list.get(i)).getStatus(), "2")) {
            ivPrinted.setImageResource(R.drawable.ic_orange_tick);
            homeBinding.vPrinted.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            ivPrinted.setImageResource(R.drawable.ic_blank_circle);
            homeBinding.vPrinted.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey));
        }
        // Any status other than "1", null included, hides both tracking views and ends the bind
        // here.
        if (!NullChecks.areEqual(((MyOrderPojo) list.get(i)).getStatus(), "1")) {
            ((TextView) homeBinding.tvTrackingId).setVisibility(8);
            homeBinding.tvTrack.setVisibility(8);
            ivShipped.setImageResource(R.drawable.ic_blank_circle);
            homeBinding.vShipped.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey));
            return;
        }
        ivPrinted.setImageResource(R.drawable.ic_orange_tick);
        homeBinding.vPrinted.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        ivShipped.setImageResource(R.drawable.ic_orange_tick);
        homeBinding.vShipped.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // Even for status "1", the tracking views are hidden when the ID is null or
        // StringUtils.trim leaves it empty.
        String trackingID = ((MyOrderPojo) list.get(i)).getTrackingID();
        String trimmedTrackingID = trackingID != null ? StringUtils.trim(trackingID).toString() : null;
        if (trimmedTrackingID == null || trimmedTrackingID.length() == 0) {
            ((TextView) homeBinding.tvTrackingId).setVisibility(8);
            homeBinding.tvTrack.setVisibility(8);
            return;
        }
        // tvTrack, the LinearLayout that got a click listener above, is shown only when a
        // non-empty tracking ID exists.
        homeBinding.tvTrack.setVisibility(0);
        TextView tvTrackingId = (TextView) homeBinding.tvTrackingId;
        tvTrackingId.setVisibility(0);
        // The label is bold in the HTML. The ID appended after it is the value getTrackingID
        // returns, not the trimmed copy used for the emptiness check.
        String trackingHtml = ImageLoader.concat("<b>Tracking ID : </b>", ((MyOrderPojo) list.get(i)).getTrackingID());
        // From API 24 the text goes through the two-argument Html.fromHtml. Older versions use the
        // one-argument form, which is deprecated from API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            tvTrackingId.setText(Html.fromHtml(trackingHtml, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvTrackingId.setText(Html.fromHtml(trackingHtml));
        }
    }
}
