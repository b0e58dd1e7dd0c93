/*
 * Serves three kinds of RecyclerView rows from one adapter: category images, t-shirt product cards
 * and filter checkboxes. The constructor chosen by the caller sets mode once. onCreateViewHolder
 * inflates the layout for that mode and wraps it in the matching holder, and onBindViewHolder
 * casts the holder back to that same type, so mode must not change once holders exist. The item
 * list is the caller's own list, not a copy. Filter rows write their checked state back into it
 * through FilterCheckListener, so the caller can read the selections from its list.
 */
package app.tshirt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;
import app.adapter.click.ItemClickListener;
import app.cart.databinding.ItemReadymadeCoverBinding;
import util.ImageLoader;
import bindings.ItemPagerBinding;
import layoutbinding.ItemTshirtCategoryChildBinding;
import app.accessories.ClickListener;
import readymade.CoverViewHolder;
import text.StringUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import coroutines.dispatch.ViewFinder;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.tshirt.TshirtCategoryActivity;
import com.myapplication.module.tshirt.TshirtListActivity;
import com.myapplication.pojos.FilterPojo;
import com.myapplication.pojos.ListPojo;
import com.myapplication.pojos.TshirtMasterDataRes;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

public  final class TshirtAdapter extends RecyclerView.Adapter {

   /**
    * The element type depends on mode: ListPojo in mode 0, TshirtMasterDataRes in mode 1, and
    * FilterPojo in every other mode. FilterCheckListener reads this list to store selections.
    */
   public final List items;
   public final Context context;
   /**
    * Filter category used only by the filter rows. "Collar" and "Sleev" replace the raw filter
    * value with fixed labels, and any other value shows the raw text. Only the filter constructor
    * sets it, so in the other modes it stays null.
    */
   public Object type;
   /**
    * Click data of the rows: a TshirtCategoryData for the category images (mode 0), a
    * FilterSelectListener for the t-shirt grid (mode 1).
    */
   public Object listener;
   // 0: category images, 1: t-shirt list, 2: filter options
   public int mode;

   /**
    * Every branch returns items.size(), so the row count is the list size whatever the mode, and
    * an empty list shows no rows.
    */
   @Override
   public final int getItemCount() {
      int currentMode = this.mode;
      switch(currentMode) {
      case 0:
         return this.items.size();
      case 1:
         return this.items.size();
      default:
         return this.items.size();
      }
   }

   /**
    * Binds according to mode. Each branch casts the holder to the type onCreateViewHolder built
    * for the same mode, so a mismatch would throw a ClassCastException.
    */
   @Override
   public final void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
      int currentMode = this.mode;
      List itemList = this.items;
      Context itemContext = this.context;
      switch(currentMode) {
      case 0: {
         ImageViewHolder imageHolder = (ImageViewHolder)holder;
         Object element = itemList.get(position);
         NullChecks.checkNotNullExpressionValue(element, "itemss.get(position)");
         ListPojo item = (ListPojo)element;
         ItemClickListener clickListener = new ItemClickListener(position, 27, (Object) this);
         // Each bind installs a fresh click listener so that it carries the current position. The
         // Glide load that follows center-crops the item's img into the image view and shows the
         // landscape thumb placeholder until the image arrives.
         imageHolder.itemView.setOnClickListener(clickListener);
         ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemContext).load(item.getImg()).transform(new CenterCrop()).placeholder(R.drawable.thumb_landscap)).into((ImageView) imageHolder.binding.image);
         break;
      }
      case 1: {
         CoverViewHolder listHolder = (CoverViewHolder)holder;
         // Mode 1 shows one TshirtMasterDataRes as a product card with title, prices, rating,
         // stock overlay and preview image.
         TshirtMasterDataRes data = (TshirtMasterDataRes)itemList.get(position);
         ItemReadymadeCoverBinding bindings = listHolder.binding;
         bindings.titleView.setText((CharSequence)data.getName());
         bindings.offerPriceView.setText((CharSequence)data.getPrice());
         bindings.ratingView.setText((CharSequence)String.valueOf(data.getRating()));
         bindings.totalRatingView.setText((CharSequence)("(" + data.getRatingCount() + ")"));
         // This setText replaces the one just above, so a count of 12 ends up showing "12
         // ratings", not "(12)".
         bindings.totalRatingView.setText((CharSequence)(data.getRatingCount() + " ratings"));
         // OR-ing 16, Paint's strike-through flag, draws a line through the original price and
         // keeps any other paint flags that are already set.
         bindings.originalPriceView.setPaintFlags(bindings.originalPriceView.getPaintFlags() | 16);
         TextView originalPriceView = bindings.originalPriceView;
         String price = data.getPrice();
         Integer originalPrice;
         // The labelled block sets the original price to the offer price plus 200, so "499" shows
         // 699. A null price leaves null, which String.valueOf turns into the text "null". A
         // non-numeric price makes parseInt throw NumberFormatException out of the bind.
         resolved: {
            if(price != null) {
               originalPrice = Integer.valueOf(Integer.parseInt(price) + 200);
               if(originalPrice != null) {
                  break resolved;
               }
            }

            originalPrice = null;
         }

         originalPriceView.setText((CharSequence)String.valueOf(originalPrice));
         // Visibility 8 is GONE and 0 is VISIBLE, so the out-of-stock overlay shows only for items
         // that are not in stock. Both branches set it because a recycled row may still carry the
         // previous item's state.
         if(data.getInStock()) {
            bindings.outOfStockFrame.setVisibility(8);
         } else {
            bindings.outOfStockFrame.setVisibility(0);
         }

         ClickListener clickListener = new ClickListener(position, 5, this, data);
         listHolder.itemView.setOnClickListener(clickListener);
         // previewImg holds a comma-separated list, and only the first entry is loaded:
         // "a.jpg,b.jpg" loads a.jpg from the CipherClient common domain plus
         // DataUploadAdmin/Tshirt/. When previewImg is null, the path ends with the text "null".
         String previewImg = data.getPreviewImg();
         List previews = null;
         if(previewImg != null) {
            previews = StringUtils.split(previewImg, new String[]{","});
         }

         ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemContext).load(CipherClient.getDomainCommon() + "DataUploadAdmin/Tshirt/" + (previews != null?(String)previews.get(0):null)).transform(new CenterCrop()).placeholder(R.drawable.thumb)).into(bindings.thumbView);
         break;
      }
      default: {
         // Every other mode binds a filter checkbox row. The old change listener is removed before
         // setChecked, so restoring a recycled row's state does not write into the FilterPojo of
         // the position the row showed before. A new FilterCheckListener for this position is
         // attached afterwards.
         FilterViewHolder filterHolder = (FilterViewHolder)holder;
         // For "Collar" and "Sleev" the filter value "0" picks the first label and any other value
         // the second. A Sleev filter of "1" therefore shows Full Sleeve.
         if(NullChecks.areEqual(this.type, "Collar")) {
            ((CheckBox)filterHolder.binding.child).setText((CharSequence)("0".equals(((FilterPojo)itemList.get(position)).getFilter())?"Without Collar":"Collar"));
         } else if(NullChecks.areEqual(this.type, "Sleev")) {
            ((CheckBox)filterHolder.binding.child).setText((CharSequence)("0".equals(((FilterPojo)itemList.get(position)).getFilter())?"Half Sleeve":"Full Sleeve"));
         } else {
            ((CheckBox)filterHolder.binding.child).setText((CharSequence)((FilterPojo)itemList.get(position)).getFilter());
         }

         ((CheckBox)filterHolder.binding.child).setOnCheckedChangeListener(null);
         ((CheckBox)filterHolder.binding.child).setChecked(((FilterPojo)itemList.get(position)).isSelected());
         ((CheckBox)filterHolder.binding.child).setOnCheckedChangeListener(new FilterCheckListener(this, position));
      }
      }

   }

   /**
    * Builds the holder for the current mode. In modes 1 and 2 it looks up each required child view
    * and throws a NullPointerException naming the first one that is missing.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
      switch(this.mode) {
      case 0: {
         View view = ImageLoader.inflate(parent, "parent", R.layout.item_view_tshirt_category_child, parent, false);
         // A null inflate result fails immediately with a NullPointerException whose message is
         // rootView.
         if (view == null) {
            throw new NullPointerException("rootView");
         }
         ImageView imageView = (ImageView)view;
         // The same ImageView is passed as both root and image, so this layout's root is the image
         // itself.
         ItemTshirtCategoryChildBinding binding = new ItemTshirtCategoryChildBinding(imageView, 16, imageView);
         return new ImageViewHolder(binding);
      }
      case 1: {
         View view1 = ImageLoader.inflate(parent, "parent", R.layout.item_view_tshirt_list_child, parent, false);
         // missingId always names the view being looked up at that moment. Each lookup that
         // succeeds moves it to the next ID, so when a lookup fails the exception at the end names
         // exactly the first absent view. ivStar is only checked for presence and is not kept in
         // the binding.
         int missingId = R.id.frameOutofStock;
         FrameLayout frameOutofStock = (FrameLayout) ViewFinder.findChildViewById(view1, R.id.frameOutofStock);
         if (frameOutofStock != null) {
             missingId = R.id.ivStar;
             if (ViewFinder.findChildViewById(view1, R.id.ivStar) != null) {
                 missingId = R.id.ivThumb;
                 ImageView ivThumb = (ImageView) ViewFinder.findChildViewById(view1, R.id.ivThumb);
                 if (ivThumb != null) {
                     missingId = R.id.llPrice;
                     LinearLayout llPrice = (LinearLayout) ViewFinder.findChildViewById(view1, R.id.llPrice);
                     if (llPrice != null) {
                         missingId = R.id.llRating;
                         LinearLayout llRating = (LinearLayout) ViewFinder.findChildViewById(view1, R.id.llRating);
                         if (llRating != null) {
                             missingId = R.id.tvOfferPrice;
                             TextView tvOfferPrice = (TextView) ViewFinder.findChildViewById(view1, R.id.tvOfferPrice);
                             if (tvOfferPrice != null) {
                                 missingId = R.id.tvOriginalPrice;
                                 TextView tvOriginalPrice = (TextView) ViewFinder.findChildViewById(view1, R.id.tvOriginalPrice);
                                 if (tvOriginalPrice != null) {
                                     missingId = R.id.tvOutOfStock;
                                     TextView tvOutOfStock = (TextView) ViewFinder.findChildViewById(view1, R.id.tvOutOfStock);
                                     if (tvOutOfStock != null) {
                                         missingId = R.id.tvRating;
                                         TextView tvRating = (TextView) ViewFinder.findChildViewById(view1, R.id.tvRating);
                                         if (tvRating != null) {
                                             missingId = R.id.tvTitle;
                                             TextView tvTitle = (TextView) ViewFinder.findChildViewById(view1, R.id.tvTitle);
                                             if (tvTitle != null) {
                                                 missingId = R.id.tvTotalRating;
                                                 TextView tvTotalRating = (TextView) ViewFinder.findChildViewById(view1, R.id.tvTotalRating);
                                                 if (tvTotalRating != null) {

                                                     // The root is cast to CardView, so the list-child
                                                     // layout's root must be a CardView or a
                                                     // ClassCastException results.
                                                     ItemReadymadeCoverBinding binding = new ItemReadymadeCoverBinding((CardView) view1, frameOutofStock, ivThumb, tvOfferPrice, tvOriginalPrice,
                                                                tvOutOfStock, tvRating, tvTitle, tvTotalRating);
                                                     return new CoverViewHolder(binding);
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

         // This line is reached only when some required child was not found. The resource name of
         // missingId becomes the exception message.
         String resourceName = view1.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      default: {
         View view3 = ImageLoader.inflate(parent, "parent", R.layout.activity_main_filter_child_item, parent, false);
         // A filter row needs the cbFilter checkbox. If it is missing, the code throws the same
         // kind of exception that mode 1 uses.
         CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view3, R.id.cbFilter);

         if (checkBox == null) {
            String resourceName = view3.getResources().getResourceName(R.id.cbFilter);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         // The root must be a LinearLayout for this cast. The checkbox becomes binding.child,
         // which onBindViewHolder labels, checks and listens to.
         ItemPagerBinding filterBinding = new ItemPagerBinding((LinearLayout)view3, 16, checkBox);
         return new FilterViewHolder(filterBinding);
      }
      }
   }

   /**
    * Filter-mode constructor (mode 2). It rejects null items or type and is the only constructor
    * that stores type, which drives the label rules.
    */
   public TshirtAdapter( TshirtListActivity context, ArrayList items,String type) {
      super();
      this.mode = 2;
      NullChecks.checkParameterIsNotNull(items, "items");
      NullChecks.checkParameterIsNotNull(type, "type");

         this.context =context;
         this.items = (List)items;
         this.type = type;

   }

   /**
    * Category-image constructor (mode 0). It stores its arguments as given, without null checks.
    */
   public TshirtAdapter( TshirtCategoryActivity context, ArrayList items) {
      super();
      this.mode = 0;
      this.items = (List)items;
      this.context = (Context)context;
   }

   /**
    * Product-card constructor (mode 1) for any Context. Only context is null-checked, and items
    * may be null until getItemCount reads it.
    */
   public TshirtAdapter(  Context context, ArrayList items) {
      super();
      this.mode = 1;
      NullChecks.checkParameterIsNotNull(context, "context");
      this.items = (List)items;
      this.context = (Context)context;
   }


   /**
    * Delegates with type "Normal", which matches neither special label, so these filter rows show
    * their raw values. This overload is more specific than the Context one, so a
    * TshirtListActivity-typed argument always gets mode 2, never mode 1.
    */
   public TshirtAdapter( TshirtListActivity activity, ArrayList list) {
      this(activity,list,"Normal");
   }
}
