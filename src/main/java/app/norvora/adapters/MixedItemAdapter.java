/*
 * Feeds a RecyclerView in one of two modes, fixed by which constructor ran. Kind 0 binds type
 * strings to cover-type cells: it looks up each type's CoverTypeCofig for its banner and decides
 * whether the coming-soon image shows. Kind 1 binds MyOrderPojo rows with a status label, a tinted
 * icon and a preview image. Image URLs are built from CipherClient.getDomainVir() plus a fixed
 * path, and both modes attach an ActionClickListener that carries the bound item.
 * onCreateViewHolder must produce the holder type that onBindViewHolder casts to for the same
 * kind.
 */
package app.norvora.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.n3_2;
import androidx.recyclerview.widget.RecyclerView;

import app.chatbot.ui.OrderItemClickListener;
import app.ui.listener.ActionClickListener;

import bindings.ItemLayoutBinding;

import chatorders.OrderList;

import checks.NullChecks;

import com.bumptech.glide.RequestBuilder;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.chatbot.ChatActivity;
import com.myapplication.pojos.CoverTypeCofig;
import com.myapplication.pojos.MyOrderPojo;

import androidx.core.content.ContextCompat;
import coroutines.dispatch.ViewFinder;
import util.ImageLoader;

import net.idik.lib.cipher.so.CipherClient;

import app.cart.CouponViewHolder;
import prefs.PreferenceHelper;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// kind 0 lists cover types, kind 1 lists orders inside the chat.
public final class MixedItemAdapter extends RecyclerView.Adapter {
    /**
     * Set to 0 by the list constructor and 1 by the order constructor; every switch treats any
     * nonzero value as kind 1.
     */
    public final int kind;
    public final Context context;
    /**
     * Holds type strings in kind 0 and MyOrderPojo entries in kind 1; read by position and never
     * changed here.
     */
    public final List items;
    public final Object coverConfigs;
    /**
     * Kind 0 reads it as a list of type strings; in kind 1 it holds the OrderItemClickListener and
     * the shown methods do not read it.
     */
    public final Object hiddenTypes;

    public MixedItemAdapter(Context context, ArrayList items, List coverConfigs, List hiddenTypes) {
        this.kind = 0;
        this.context = context;
        this.items = items;
        this.coverConfigs = coverConfigs;
        this.hiddenTypes = hiddenTypes;
    }

    @Override
    public final int getItemCount() {
        // Both kinds count the items list as it stands.
        switch (this.kind) {
            case 0:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    /**
     * Binds one row. Kind 0 expects a CoverTypeViewHolder and kind 1 a CouponViewHolder (the n3_2
     * row holder), matching what f creates for the same kind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                CoverTypeViewHolder coverTypeViewHolder = (CoverTypeViewHolder) holder;
                String type = (String) ((List) this.items).get(position);
                Iterator it = ((List) this.coverConfigs).iterator();
                // First config of this type, or an empty one when none matches.
                CoverTypeCofig coverTypeCofig;
                // Stops at the first config whose type equals this row's. With configs of types 1,
                // 5, 5 and row type 5, the second entry wins; with no match, the loop ends on a
                // fresh CoverTypeCofig.
                do {
                    if (!it.hasNext()) {
                        coverTypeCofig = new CoverTypeCofig();
                        break;
                    }
                    coverTypeCofig = (CoverTypeCofig) it.next();
                } while (!NullChecks.areEqual(coverTypeCofig.getType(), type));
                ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(CipherClient.getDomainVir() + "WebServices/ModelImages/HomeBanner/" + coverTypeCofig.getImg()).transform(new CenterCrop()).placeholder(R.drawable.thumb_landscap)).into((ImageView) coverTypeViewHolder.binding.imageView);
                // Every row uses the same coming-soon banner, named by the KEY_COVER_COMING_BANNER
                // preference with an empty default.
                ImageLoader.applyOptions(com.bumptech.glide.Glide.with(this.context).load(CipherClient.getDomainVir() + "WebServices/ModelImages/HomeBanner/" + PreferenceHelper.getString("KEY_COVER_COMING_BANNER", ""))).into((ImageView) coverTypeViewHolder.binding.comingSoonImage);
                // Shown only when the type is absent from the list and is not 5 while 6 is
                // present. For example, list [6] hides it for type 5 but shows it for type 3, and
                // list [3] hides it for type 3.
                if (!((List) this.hiddenTypes).contains(coverTypeCofig.getType()) && (!NullChecks.areEqual(coverTypeCofig.getType(), "5") || !((List) this.hiddenTypes).contains("6"))) {
                    ((ImageView) coverTypeViewHolder.binding.comingSoonImage).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) coverTypeViewHolder.binding.comingSoonImage).setVisibility(View.GONE);
                }
                // The listener gets the matched config, which is the empty one when no type
                // matched.
                coverTypeViewHolder.itemView.setOnClickListener(new ActionClickListener(this, 5, coverTypeCofig));
                return;
            default:
                CouponViewHolder orderViewHolder = (CouponViewHolder) holder;
                MyOrderPojo myOrderPojo = (MyOrderPojo) ((List) this.items).get(position);
                MyOrderPojo order = (MyOrderPojo) ((List) this.items).get(position);
                ((TextView) orderViewHolder.binding.d).setText(order.getModel());
                ((TextView) orderViewHolder.binding.g).setText("#NN_" + order.getOrderID());
                ((TextView) orderViewHolder.binding.h).setVisibility(View.VISIBLE);
                ((ImageView) orderViewHolder.binding.c).setVisibility(View.VISIBLE);
                // h and c are made visible just above because holders are recycled; without that,
                // a row hidden for an unknown status would stay hidden when reused. Status 0, 1
                // and 2 each set a text and a tint, and any other value hides both.
                if (NullChecks.areEqual(order.getStatus(), "0")) {
                    ((TextView) orderViewHolder.binding.h).setText("Order Confirm");
                    ((ImageView) orderViewHolder.binding.c).setColorFilter(ContextCompat.getColor(this.context, R.color.yellow), PorterDuff.Mode.SRC_IN);
                } else if (NullChecks.areEqual(order.getStatus(), "1")) {
                    ((TextView) orderViewHolder.binding.h).setText("Shipped");
                    ((ImageView) orderViewHolder.binding.c).setColorFilter(ContextCompat.getColor(this.context, R.color.green), PorterDuff.Mode.SRC_IN);
                } else if (NullChecks.areEqual(order.getStatus(), "2")) {
                    ((TextView) orderViewHolder.binding.h).setText("Ready");
                    ((ImageView) orderViewHolder.binding.c).setColorFilter(ContextCompat.getColor(this.context, R.color.orange), PorterDuff.Mode.SRC_IN);
                } else {
                    ((TextView) orderViewHolder.binding.h).setVisibility(View.GONE);
                    ((ImageView) orderViewHolder.binding.c).setVisibility(View.GONE);
                }
                ((RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/images/", order.getPreviewImage(), com.bumptech.glide.Glide.with(this.context), R.drawable.thumb)).into((ImageView) orderViewHolder.binding.e);
                ((LinearLayout) orderViewHolder.binding.f).setOnClickListener(new ActionClickListener(this, 7, order));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // viewType is ignored; the kind alone picks the layout.
        switch (this.kind) {
            case 0:
                NullChecks.checkParameterNotNull(recyclerView, "parent");
                return new CoverTypeViewHolder(ItemLayoutBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
            default:
                // Inflated without attaching, since RecyclerView adds the row itself.
                View view = ImageLoader.inflate(recyclerView, "parent", R.layout.child_help_all_orders, recyclerView, false);
                // missingId always names the next view to look up, so the exception names the
                // first one absent. If ivStatus and ivThumb exist but tvItemName does not, the
                // message names tvItemName.
                int missingId = R.id.ivStatus;
                ImageView statusView = (ImageView) ViewFinder.findById(view, R.id.ivStatus);
                if (statusView != null) {
                    missingId = R.id.ivThumb;
                    ImageView thumbView = (ImageView) ViewFinder.findById(view, R.id.ivThumb);
                    if (thumbView != null) {
                        // The root must be a LinearLayout; it is passed twice to n3_2.
                        LinearLayout linearLayout = (LinearLayout) view;
                        missingId = R.id.tvItemName;
                        TextView itemNameView = (TextView) ViewFinder.findById(view, R.id.tvItemName);
                        if (itemNameView != null) {
                            missingId = R.id.tvOrderId;
                            TextView orderIdView = (TextView) ViewFinder.findById(view, R.id.tvOrderId);
                            if (orderIdView != null) {
                                missingId = R.id.tvStatus;
                                TextView statusTextView = (TextView) ViewFinder.findById(view, R.id.tvStatus);
                                if (statusTextView != null) {
                                    return new CouponViewHolder(new n3_2(linearLayout, statusView, thumbView, linearLayout, itemNameView, orderIdView, statusTextView));
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the id into its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Sets kind 1 and leaves coverConfigs null, which only the kind 0 branch reads.
     */
    public MixedItemAdapter(OrderList orderList, ChatActivity chatActivity, OrderItemClickListener orderItemClickListener) {
        this.kind = 1;
        this.items = orderList;
        this.context = chatActivity;
        this.coverConfigs = null;
        this.hiddenTypes = orderItemClickListener;
    }
}
