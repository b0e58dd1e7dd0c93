/*
 * Drives one RecyclerView in one of four fixed layouts chosen by viewType at construction:
 * accessory cards from AccessoriesPojo (0), horizontal sticker grids per StickerPojoMain (1),
 * jewellery banner images from CustomizedJwellaryRes (2), and wallpaper categories from
 * WallpaperCategoryRes (3 or any other value). getItemCount, onCreateViewHolder and
 * onBindViewHolder all switch on that same field. Every row in an instance therefore shares one
 * holder class, and items must hold only that type's pojo. The list passed in is kept by
 * reference, and the partition methods reorder it in place for accessory lists before refreshing
 * the view.
 */
package app.accessories;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.y_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.AccessoriesPojo;
import com.myapplication.pojos.CustomizedJwellaryRes;
import com.myapplication.pojos.StickerPojoMain;
import com.myapplication.pojos.WallpaperCategoryRes;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

import app.adapter.click.ItemClickListener;
import app.cart.databinding.AccessoryItemBinding;
import app.cart.databinding.OffersChildItemBinding;
import app.velretia.WallpaperCategoryListener;
import app.nordevio.CategoryViewHolder;
import checks.NullChecks;
import collections.CollectionUtils;
import bindings.SingleViewBinding;
import coroutines.dispatch.ViewFinder;
import jewellery.JewelleryViewHolder;
import sorting.SortComparator;
import stickers.StickerAdapter;
import stickers.StickerListViewHolder;
import stickers.StickerSelectionListener;
import text.StringUtils;
import util.ImageLoader;

public final class MultiViewAdapter extends RecyclerView.Adapter {
    /**
     * Used for every Glide request and handed to each nested StickerAdapter.
     */
    public final Context context;
    /**
     * Stored as given, not copied, so changes made by the caller or by the partition methods are
     * shared; the wallpaper branch of getItemCount casts it to ArrayList.
     */
    public final List items;
    /**
     * Public and non-final; only the wallpaper constructor sets it, so for sticker lists it must
     * be assigned after construction or each StickerAdapter receives null.
     */
    public Object listener;
    /**
     * getItemViewType is not overridden, so the int passed to onCreateViewHolder is ignored and
     * this field alone picks the layout.
     */
    public final int viewType;

    /**
     * Cases 0 to 2 report the list size; the default branch adds one, so for example 5 categories
     * give 6 rows, and row 0 has no item behind it.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                // the first wallpaper slot is the "your photo" card
                return ((ArrayList) this.items).size() + 1;
        }
    }

    /**
     * Casts the holder to the class that onCreateViewHolder built for the same viewType and fills
     * it from items; accessory, jewellery and wallpaper rows attach an ItemClickListener with the
     * position, the code 1, 11 or 24, and this adapter.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = this.context;
        List items = this.items;
        switch (this.viewType) {
            case 0: {
                AccessoryViewHolder accessoryViewHolder = (AccessoryViewHolder) holder;
                AccessoriesPojo pojo = (AccessoriesPojo) items.get(position);
                // Only an isMultiple value equal to "true" takes the multi layout; null or any
                // other string shows the single-item card.
                boolean multiple = NullChecks.areEqual(pojo.isMultiple(), "true");
                AccessoryItemBinding binding = accessoryViewHolder.binding;
                // Both branches set the same seven views, because holders are recycled and would
                // otherwise keep the previous row's visibility.
                if (multiple) {
                    binding.priceLayout.setVisibility(8);
                    ((RequestBuilder) Glide.with(context).load(pojo.getCatImg()).placeholder(R.drawable.thumb)).into((ImageView) binding.multiThumb);
                    ((ConstraintLayout) binding.multiLayout).setVisibility(0);
                    ((CardView) binding.itemCard).setVisibility(8);
                    binding.titleText.setVisibility(8);
                    binding.ratingText.setVisibility(8);
                    binding.ratingLayout.setVisibility(8);
                    binding.ratingCountText.setVisibility(8);
                } else {
                    ((ConstraintLayout) binding.multiLayout).setVisibility(8);
                    ((CardView) binding.itemCard).setVisibility(0);
                    binding.priceLayout.setVisibility(0);
                    binding.ratingLayout.setVisibility(0);
                    TextView ratingText = binding.ratingText;
                    ratingText.setVisibility(0);
                    TextView ratingCountText = binding.ratingCountText;
                    ratingCountText.setVisibility(0);
                    TextView titleText = binding.titleText;
                    titleText.setVisibility(0);
                    RequestManager requestManager = Glide.with(context);
                    ((RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "Marketplace/images/",
                            pojo.getListingImage(), requestManager, R.drawable.thumb)).into(binding.thumb);
                    titleText.setText(pojo.getName());
                    ((TextView) binding.offerPriceText).setText(pojo.getOfferprice());
                    ratingText.setText(pojo.getRating());
                    ratingCountText.setText(pojo.getRatingCount() + " customer rating");
                    String price = pojo.getPrice();
                    NullChecks.checkNotNull(price);
                    // Price and offer price must be integer strings: a null fails checkNotNull, a
                    // non-numeric value makes parseInt throw NumberFormatException, and a price of
                    // 0 throws ArithmeticException at the division.
                    int priceValue = Integer.parseInt(price);
                    String offerprice = pojo.getOfferprice();
                    NullChecks.checkNotNull(offerprice);
                    // Multiplying by 100 before dividing keeps the percentage in integer math.
                    int savedHundredths = (priceValue - Integer.parseInt(offerprice)) * 100;
                    String price2 = pojo.getPrice();
                    NullChecks.checkNotNull(price2);
                    // Integer division truncates, so price 300 and offer 200 give 10000 / 300 =
                    // 33, shown as "33% off"; an offer above the price gives a negative percent.
                    int percentOff = savedHundredths / Integer.parseInt(price2);
                    ((TextView) binding.offText).setText(percentOff + "% off");
                    TextView originalPriceText = (TextView) binding.originalPriceText;
                    // strike through the original price
                    originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | 0x10);
                    originalPriceText.setText(pojo.getPrice());
                }
                accessoryViewHolder.itemView.setOnClickListener(new ItemClickListener(position, 1, (Object) this));
                return;
            }
            case 1: {
                StickerListViewHolder stickerListViewHolder = (StickerListViewHolder) holder;
                // A fresh StickerAdapter is built on every bind from the category name, its
                // stickers and the listener cast to StickerSelectionListener.
                StickerAdapter stickerAdapter = new StickerAdapter(context, ((StickerPojoMain) items.get(position)).getName(),
                        ((StickerPojoMain) items.get(position)).getStickers(), (StickerSelectionListener) this.listener);
                OffersChildItemBinding binding = stickerListViewHolder.binding;
                ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
                RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                // A span count of 2 with orientation 0 (horizontal) lays the stickers out in two
                // rows that scroll sideways.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2, 0, false));
                recyclerView.setAdapter(stickerAdapter);
                ((TextView) binding.categoryName).setText(((StickerPojoMain) items.get(position)).getName());
                return;
            }
            case 2: {
                JewelleryViewHolder jewelleryViewHolder = (JewelleryViewHolder) holder;
                CustomizedJwellaryRes res = (CustomizedJwellaryRes) items.get(position);
                RequestManager requestManager = Glide.with(context);
                // The banner comes from the getDomainVir host rather than the common domain and
                // passes through ImageLoader.applyOptions before it is loaded into the single
                // ImageView.
                ImageLoader.applyOptions((RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(),
                        "WebServices/ModelImages/HomeBanner/", res.getUrl(), requestManager,
                        R.drawable.thumb_landscap)).into((ImageView) jewelleryViewHolder.binding.child);
                jewelleryViewHolder.itemView.setOnClickListener(new ItemClickListener(position, 11, (Object) this));
                return;
            }
            default: {
                CategoryViewHolder wallpaperCategoryViewHolder = (CategoryViewHolder) holder;
                y_2 binding = wallpaperCategoryViewHolder.binding;
                // Row 0 loads nothing and only switches which card is shown; every other row reads
                // items[position - 1], so position 1 shows the first category.
                if (position == 0) {
                    ((CardView) binding.d).setVisibility(0);
                    ((CardView) binding.c).setVisibility(8);
                } else {
                    ((CardView) binding.d).setVisibility(8);
                    ((CardView) binding.c).setVisibility(0);
                    ArrayList list = (ArrayList) items;
                    int index = position - 1;
                    // The images field is split on commas and only the last name is loaded, e.g.
                    // "a.jpg,b.jpg" loads WallpapersNew/images/b.jpg from the common domain.
                    List imageNames = StringUtils.split(((WallpaperCategoryRes) list.get(index)).getImages(), new String[]{","});
                    ((RequestBuilder) Glide.with(context)
                            .load(CipherClient.getDomainCommon() + "WallpapersNew/images/"
                            + imageNames.get(imageNames.size() - 1)).placeholder(R.drawable.thumb)).into((ImageView) binding.e);
                    ((TextView) binding.g).setText(String.valueOf(((WallpaperCategoryRes) list.get(index)).getCategory()));
                }
                // Row 0 gets a click listener too, so the listener sees position 0 for the leading
                // card and positions from 1 up for categories.
                wallpaperCategoryViewHolder.itemView.setOnClickListener(new ItemClickListener(position, 24, this));
                return;
            }
        }
    }

    /**
     * Inflates the layout for viewType without attaching it to the parent, then looks up every
     * child the binding needs; the first child not found ends creation with a NullPointerException
     * carrying that ID's resource name.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Preset to tvCatName because in case 1 and the default branch, the path where everything
        // but tvCatName is found throws without reassigning it.
        int missingViewId = R.id.tvCatName;
        switch (this.viewType) {
            case 0: {
                View root = ImageLoader.inflate(recyclerView, "parent", R.layout.activity_mobile_accessories_child_item_new, recyclerView, false);
                // missingId is moved to each ID just before its lookup, so when a lookup returns
                // null the nested ifs fall through to the throw, which names exactly that view.
                int missingId = R.id.clMulti;
                ConstraintLayout clMulti = (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.clMulti);
                if (clMulti != null) {
                    missingId = R.id.cvItem;
                    CardView cvItem = (CardView) ViewFinder.findChildViewById(root, R.id.cvItem);
                    if (cvItem != null) {
                        missingId = R.id.ivStar;
                        ImageView ivStar = (ImageView) ViewFinder.findChildViewById(root, R.id.ivStar);
                        if (ivStar != null) {
                            missingId = R.id.ivThumb;
                            ImageView ivThumb = (ImageView) ViewFinder.findChildViewById(root, R.id.ivThumb);
                            if (ivThumb != null) {
                                missingId = R.id.ivThumbMulti;
                                ImageView ivThumbMulti = (ImageView) ViewFinder.findChildViewById(root, R.id.ivThumbMulti);
                                if (ivThumbMulti != null) {
                                    missingId = R.id.llPrice;
                                    LinearLayout llPrice = (LinearLayout) ViewFinder.findChildViewById(root, R.id.llPrice);
                                    if (llPrice != null) {
                                        missingId = R.id.llRating;
                                        LinearLayoutCompat llRating = (LinearLayoutCompat) ViewFinder.findChildViewById(root, R.id.llRating);
                                        if (llRating != null) {
                                            missingId = R.id.tvOff;
                                            TextView tvOff = (TextView) ViewFinder.findChildViewById(root, R.id.tvOff);
                                            if (tvOff != null) {
                                                missingId = R.id.tvOfferPrice;
                                                TextView tvOfferPrice = (TextView) ViewFinder.findChildViewById(root, R.id.tvOfferPrice);
                                                if (tvOfferPrice != null) {
                                                    missingId = R.id.tvOriginalPrice;
                                                    TextView tvOriginalPrice = (TextView) ViewFinder.findChildViewById(root, R.id.tvOriginalPrice);
                                                    if (tvOriginalPrice != null) {
                                                        missingId = R.id.tvRating;
                                                        TextView tvRating = (TextView) ViewFinder.findChildViewById(root, R.id.tvRating);
                                                        if (tvRating != null) {
                                                            missingId = R.id.tvRupee;
                                                            TextView tvRupee = (TextView) ViewFinder.findChildViewById(root, R.id.tvRupee);
                                                            if (tvRupee != null) {
                                                                missingId = R.id.tvTitle;
                                                                TextView tvTitle = (TextView) ViewFinder.findChildViewById(root, R.id.tvTitle);
                                                                if (tvTitle != null) {
                                                                    missingId = R.id.tvTotalRating;
                                                                    TextView tvTotalRating = (TextView) ViewFinder.findChildViewById(root, R.id.tvTotalRating);
                                                                    if (tvTotalRating != null) {
                                                                        // The root must be a FrameLayout, and the binding is
                                                                        // built only once all fourteen children are found.
                                                                        AccessoryItemBinding accessoryItemBinding = new AccessoryItemBinding((FrameLayout) root, clMulti, cvItem, ivStar, ivThumb, ivThumbMulti, llPrice, llRating, tvOff, tvOfferPrice, tvOriginalPrice, tvRating, tvRupee, tvTitle, tvTotalRating);
                                                                        return new AccessoryViewHolder(accessoryItemBinding);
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
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            case 1: {
                View root2 = ImageLoader.inflate(recyclerView, "viewGroup", R.layout.list_item, recyclerView, false);
                RecyclerView recyclerViewList = (RecyclerView) ViewFinder.findChildViewById(root2, R.id.recycler_view_list);
                if (recyclerViewList != null) {
                    TextView tvCatName = (TextView) ViewFinder.findChildViewById(root2, R.id.tvCatName);
                    if (tvCatName != null) {
                        OffersChildItemBinding offersChildItemBinding = new OffersChildItemBinding((LinearLayout) root2, recyclerViewList, tvCatName, 2);
                        return new StickerListViewHolder(offersChildItemBinding);
                    }
                } else {
                    // Only a failed first lookup reassigns the ID; a missing tvCatName keeps the
                    // preset value.
                    missingViewId = R.id.recycler_view_list;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root2.getResources().getResourceName(missingViewId)));
            }
            case 2: {
                View root3 = ImageLoader.inflate(recyclerView, "parent", R.layout.activity_customized_jwellary_child_item, recyclerView, false);
                // The layout's root is itself the ImageView, so there are no children to look up,
                // and the same view is passed twice to SingleViewBinding.
                if (root3 == null) {
                    throw new NullPointerException("rootView");
                }
                ImageView imageView = (ImageView) root3;
                return new JewelleryViewHolder(new SingleViewBinding(imageView, 15, imageView));
            }
            default: {
                View root4 = ImageLoader.inflate(recyclerView, "parent", R.layout.child_wallpaper_category, recyclerView, false);
                CardView frameReadyMadePhoto = (CardView) ViewFinder.findChildViewById(root4, R.id.frameReadyMadePhoto);
                if (frameReadyMadePhoto != null) {
                    CardView frameYourPhoto = (CardView) ViewFinder.findChildViewById(root4, R.id.frameYourPhoto);
                    if (frameYourPhoto != null) {
                        ImageView ivWallpaper = (ImageView) ViewFinder.findChildViewById(root4, R.id.ivWallpaper);
                        if (ivWallpaper != null) {
                            // The root must be a ConstraintLayout; it is cast before the tvCatName
                            // lookup and passed twice to the y_2 constructor.
                            ConstraintLayout constraintLayout = (ConstraintLayout) root4;
                            TextView tvCatName = (TextView) ViewFinder.findChildViewById(root4, R.id.tvCatName);
                            if (tvCatName != null) {
                                y_2 wallpaperBinding = new y_2(constraintLayout, frameReadyMadePhoto, frameYourPhoto, ivWallpaper, constraintLayout, tvCatName, 11);
                                return new CategoryViewHolder(wallpaperBinding);
                            }
                        } else {
                            missingViewId = R.id.ivWallpaper;
                        }
                    } else {
                        missingViewId = R.id.frameYourPhoto;
                    }
                } else {
                    missingViewId = R.id.frameReadyMadePhoto;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root4.getResources().getResourceName(missingViewId)));
            }
        }
    }

    /**
     * Rebuilds items as the entries whose isMultiple equals "true", in their current order,
     * followed by those equal to "false" sorted with SortComparator(7); e.g. [S1, M1, S2, M2]
     * becomes M1, M2, then S1 and S2 in comparator order. Entries with any other isMultiple value,
     * null included, match neither loop and are dropped. Every element must be an AccessoriesPojo
     * or the cast throws.
     */
    public final void partitionByMultipleA() {
        ArrayList sorted = new ArrayList<>();
        ArrayList multipleItems = new ArrayList<>();
        List items = this.items;
        for (Object next : items) {
            if (NullChecks.areEqual(((AccessoriesPojo) next).isMultiple(), "true")) {
                multipleItems.add(next);
            }
        }
        sorted.addAll(multipleItems);
        ArrayList singleItems = new ArrayList<>();
        for (Object next2 : items) {
            if (NullChecks.areEqual(((AccessoriesPojo) next2).isMultiple(), "false")) {
                singleItems.add(next2);
            }
        }
        sorted.addAll(CollectionUtils.sorted(singleItems, new SortComparator(7)));
        // The final list field is cleared and refilled rather than replaced, so the object the
        // caller passed in sees the new order; notifyDataSetChanged then rebinds every row.
        items.clear();
        items.addAll(sorted);
        notifyDataSetChanged();
    }

    /**
     * Same partition as partitionByMultipleA; only the comparator for the "false" entries differs,
     * SortComparator(8).
     */
    public final void partitionByMultipleB() {
        ArrayList sorted = new ArrayList<>();
        ArrayList multipleItems = new ArrayList<>();
        List items = this.items;
        for (Object next : items) {
            if (NullChecks.areEqual(((AccessoriesPojo) next).isMultiple(), "true")) {
                multipleItems.add(next);
            }
        }
        sorted.addAll(multipleItems);
        ArrayList singleItems = new ArrayList<>();
        for (Object next2 : items) {
            if (NullChecks.areEqual(((AccessoriesPojo) next2).isMultiple(), "false")) {
                singleItems.add(next2);
            }
        }
        sorted.addAll(CollectionUtils.sorted(singleItems, new SortComparator(8)));
        items.clear();
        items.addAll(sorted);
        notifyDataSetChanged();
    }

    /**
     * Same partition again, sorting the "false" entries with SortComparator(9).
     */
    public final void partitionByMultipleC() {
        ArrayList sorted = new ArrayList<>();
        ArrayList multipleItems = new ArrayList<>();
        List items = this.items;
        for (Object next : items) {
            if (NullChecks.areEqual(((AccessoriesPojo) next).isMultiple(), "true")) {
                multipleItems.add(next);
            }
        }
        sorted.addAll(multipleItems);
        ArrayList singleItems = new ArrayList<>();
        for (Object next2 : items) {
            if (NullChecks.areEqual(((AccessoriesPojo) next2).isMultiple(), "false")) {
                singleItems.add(next2);
            }
        }
        sorted.addAll(CollectionUtils.sorted(singleItems, new SortComparator(9)));
        items.clear();
        items.addAll(sorted);
        notifyDataSetChanged();
    }

    /**
     * Constructor for view types 0 to 2; the listener stays null until assigned.
     */
    public MultiViewAdapter(Context context2, List list, int viewType) {
        super();
        this.viewType = viewType;
        this.context = context2;
        this.items = list;
    }

    /**
     * Wallpaper constructor: it fixes viewType to 3, which all three switches handle in their
     * default branches, and stores the category listener in the shared listener field.
     */
    public MultiViewAdapter(ArrayList arrayList, Context context2, WallpaperCategoryListener wallpaperCategoryListener) {
        super();
        this.viewType = 3;
        this.items = arrayList;
        this.context = context2;
        this.listener = wallpaperCategoryListener;
    }
}
