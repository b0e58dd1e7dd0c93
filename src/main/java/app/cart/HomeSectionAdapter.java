/*
 * Turns one of four kinds of list into RecyclerView rows: cart recommendation cards, mart home
 * sections, offer banners, or skin product cards, chosen by the int given to the constructor.
 * onCreateViewHolder inflates a layout for the kind, looks up each required child view and wraps
 * them in a binding and holder; it throws a NullPointerException naming the first view it cannot
 * find. onBindViewHolder casts the holder back to the class that creation returned for the same
 * kind and fills it from the item at the position. For mart sections, getItemViewType returns the
 * row's getVt(), which picks both the layout at creation and the branch at binding, so those two
 * switches must stay in step. The shared state is the host context, the item list and a weak map
 * that tracks one page listener per banner pager.
 */
package app.cart;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.homenew.AutoScrollViewPager;
import com.myapplication.pojos.GetAllOfferPojo;
import com.myapplication.pojos.RecommandationForEmptyCartPojo;
import com.myapplication.pojos.WallpaperCategoryRes;
import com.myapplication.pojos.mpnew.D;
import com.myapplication.pojos.mpnew.HomeMpDataRowsRe;
import com.myapplication.pojos.mpnew.P;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.idik.lib.cipher.so.CipherClient;

import ui.adapters.MultiTypeAdapter;
import bindings.ActivityStickerBinding;
import bindings.NewModelBinding;
import bindings.FrameBinding;
import app.databinding.ActivityTshirtCategoryBinding;
import checks.NullChecks;
import app.adapter.click.ItemClickListener;
import collections.CollectionUtils;
import androidx.core.content.res.ResourcesCompat;
import util.ImageLoader;
import app.home.actions.BannerItemHolder;
import app.home.actions.CategoryItemHolder;
import app.home.actions.ConstraintBindingHolder;
import app.home.actions.HomeAdapter;
import app.home.actions.HomeBannerPageListener;
import app.home.actions.ImageItemHolder;
import app.home.actions.SearchKeywordClickListener;
import app.home.actions.SwitchBindingHolder;
import app.home.actions.TextItemHolder;
import app.home.actions.ToolbarHolder;
import app.home.actions.ViewContainerHolder;
import base.AccessoryHost;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.ui.listener.ActionClickListener;
import offer.OfferBannerViewHolder;
import app.cart.databinding.ListItemBinding;
import bindings.ItemBinding;
import app.accessories.SliderPagerAdapter;
import text.StringUtils;
import coroutines.dispatch.ViewFinder;
import app.ui.ItemViewHolder;

/**
 * The unchecked casts in onBindViewHolder hold because RecyclerView only hands back holders that
 * this adapter created for the same view type, and the view type is fixed per kind, or per getVt()
 * for kind 1. If a row's getVt() changes between creation and binding without a notify call, the
 * cast for the new value fails with ClassCastException.
 */
public final class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: cart recommendations, 1: mart sections, 2: offer banners, otherwise skin items
    public final int type;
    /**
     * Used for every Glide.with call, for the horizontal LinearLayoutManager, for
     * ResourcesCompat.getFont and as the host of each nested adapter built during binding.
     */
    public final AccessoryHost context;
    /**
     * A raw list whose element class must match type: RecommandationForEmptyCartPojo for 0,
     * HomeMpDataRowsRe for 1, GetAllOfferPojo for 2 and WallpaperCategoryRes otherwise. Any other
     * element fails when it is cast in onBindViewHolder. The reference is stored as given, so
     * getItemCount and later binds see whatever the caller's list holds at that moment.
     */
    public final List items;
    /**
     * Keyed by the AutoScrollViewPager so that when a banner holder is bound again, the listener
     * added on the earlier bind can be found and removed; without this each rebind would stack one
     * more listener on the same pager. Weak keys let a pager drop out of the map once its view is
     * no longer referenced elsewhere.
     */
    private final Map<AutoScrollViewPager, HomeBannerPageListener> bannerListeners = new WeakHashMap<>();

    /**
     * The three branches store the same two fields. They differ only in the label handed to
     * NullChecks.checkNotNullParameter for the list ("arrMart" for kind 1, "items" for the rest).
     * The value i is kept in type and is never changed afterwards.
     */
    public HomeSectionAdapter(AccessoryHost ctx, List list, int i) {
        type = i;
        switch (i) {
            case 1:
                NullChecks.checkNotNullParameter(ctx, "context");
                NullChecks.checkNotNullParameter(list, "arrMart");
                context = ctx;
                items = list;
                break;
            case 2:
                NullChecks.checkNotNullParameter(ctx, "context");
                NullChecks.checkNotNullParameter(list, "items");
                context = ctx;
                items = list;
                break;
            default:
                NullChecks.checkNotNullParameter(ctx, "context");
                NullChecks.checkNotNullParameter(list, "items");
                context = ctx;
                items = list;
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Every kind counts one row per list element, so an empty list shows no rows and never
        // reaches creation or binding.
        switch (type) {
            default:
                return items.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Only mart sections use more than one view type. Each row's getVt() value, from 1 to 8,
        // picks a layout. Every other kind reports 0, and onCreateViewHolder ignores viewType for
        // those kinds.
        switch (type) {
            case 1:
                return ((HomeMpDataRowsRe) items.get(i)).getVt();
            default:
                return 0;
        }
    }

    /**
     * Dispatches first on the adapter kind and then, for mart sections, on the row's getVt(). Each
     * branch replaces everything it set on the holder's views, including click listeners and
     * nested adapters. This is needed because a recycled holder still carries the values of the
     * last position it showed.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccessoryHost ctx;
        switch (type) {
            // Recommendation card: image, three text fields and a click listener, all taken from
            // the RecommandationForEmptyCartPojo at this position.
            case 0: {
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                ctx = context;
                List<? extends RecommandationForEmptyCartPojo> items = this.items;
                RecommandationForEmptyCartPojo obj = items.get(position);
                RequestManager f = Glide.with(ctx);
                // The server domain, the "Marketplace/images/" folder, the item's getI() value,
                // the Glide request manager and R.drawable.thumb as placeholder are passed
                // together to ImageLoader.load. The builder it returns is then pointed at the
                // card's image view.
                RequestBuilder n = (RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(),
                        "Marketplace/images/", obj.getI(), f, R.drawable.thumb);
                androidx.appcompat.widget.t binding = cardViewHolder.binding;
                n.into((ImageView) binding.e);

                TextView textView = (TextView) binding.c;
                textView.setText(obj.getN());

                textView = (TextView) binding.d_3;
                textView.setText(obj.getO());

                textView = (TextView) binding.f;
                // The strike-through bit is OR-ed into the existing paint flags rather than
                // replacing them. Adding it again on every rebind leaves the flags unchanged, so a
                // recycled card never gains a second effect.
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                textView.setText(obj.getP());

                // The listener receives this adapter, the code 3 and the clicked item itself, not
                // the position, so it acts on the object bound here.
                ActionClickListener clickListener = new ActionClickListener(this, 3, obj);
                cardViewHolder.itemView.setOnClickListener(clickListener);
                return;
            }
            case 1: {
                ctx = context;
                List<? extends HomeMpDataRowsRe> items = this.items;
                // The branch is chosen from the row's own getVt() again rather than from the
                // holder, so it matches creation only while getItemViewType would still return the
                // same value for this position.
                int type = items.get(position).getVt();
                // No default branch: a getVt() outside 1–8 gets the toolbar holder from
                // onCreateViewHolder's default case, and nothing is bound to it here.
                switch (type) {
                    case 1: {
                        BannerItemHolder itemHolder = (BannerItemHolder) holder;
                        List<D> list = items.get(position).getD();
                        NullChecks.checkNotNull(list);
                        // A new nested adapter is built on every bind, with 4 as its third
                        // argument, so a recycled holder swaps to this row's list instead of
                        // keeping the previous row's one.
                        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(ctx, list, 4);
                        RecyclerView recyclerView = itemHolder.binding.recyclerView;
                        recyclerView.setAdapter(multiTypeAdapter);
                        break;
                    }
                    case 2: {
                        ToolbarHolder holder2 = (ToolbarHolder) holder;
                        androidx.appcompat.widget.y_2 binding = holder2.binding;
                        TextView txt = (TextView) binding.f;
                        HomeMpDataRowsRe row = items.get(position);
                        List<D> list2 = row.getD();
                        NullChecks.checkNotNull(list2);
                        // The title comes from the first entry of getD(), so the list must have at
                        // least one element; an empty list throws IndexOutOfBoundsException at
                        // get(0).
                        txt.setText(list2.get(0).getC());
                        RecyclerView recyclerView = (RecyclerView) binding.e;
                        // Orientation 0 is horizontal and false means not reversed. A fresh
                        // manager is set on each bind.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 0, false);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView = (RecyclerView) binding.e;
                        row = items.get(position);
                        List<D> list3 = row.getD();
                        NullChecks.checkNotNull(list3);
                        D t = list3.get(0);
                        List<P> list = t.getP();
                        HomeAdapter homeAdapter;
                        // When the first entry's getP() list is null, the adapter is set to null.
                        // This empties a recycled row instead of leaving the previous row's
                        // products in it.
                        if (list != null) {
                            row = items.get(position);
                            List<D> list4 = row.getD();
                            NullChecks.checkNotNull(list4);
                            D section = list4.get(0);
                            // String.valueOf turns a null getC() into the text "null", so the
                            // nested adapter always receives a non-null title.
                            String title = String.valueOf(section.getC());
                            homeAdapter = new HomeAdapter(ctx, list, title);
                        } else {
                            homeAdapter = null;
                        }
                        recyclerView.setAdapter(homeAdapter);
                        LinearLayout layout = (LinearLayout) binding.d;
                        // The whole header layout reacts to clicks with the position and the code
                        // 15, so the listener can look the row up again through this adapter.
                        ItemClickListener listener = new ItemClickListener(position, 15, this);
                        layout.setOnClickListener(listener);
                        break;
                    }
                    case 3: {
                        ConstraintBindingHolder holder3 = (ConstraintBindingHolder) holder;
                        ActivityStickerBinding bannerBinding = holder3.binding;
                        AutoScrollViewPager pager = (AutoScrollViewPager) bannerBinding.pagerView;
                        List<D> rows = items.get(position).getD();
                        NullChecks.checkNotNull(rows);
                        // The pager pages over every entry of the row's getD() list. The same list
                        // size sets the indicator count below, so pages and dots match one to one.
                        SliderPagerAdapter adapter = new SliderPagerAdapter(ctx, rows);
                        pager.setAdapter(adapter);
                        pager = (AutoScrollViewPager) bannerBinding.pagerView;
                        pager.setAutoScrollEnabled(true);
                        // With auto-scroll on, the pager advances every 3000 milliseconds, which
                        // is 3 seconds per banner.
                        pager.setAutoScrollDelay(3000L);
                        PageIndicatorView indicator = (PageIndicatorView) bannerBinding.indicatorView;
                        List<D> section2 = items.get(position).getD();
                        // A null list turns into a null count here, and that null is then handed
                        // to NullChecks.checkNotNull before intValue() is called.
                        Integer val = section2 != null ? section2.size() : null;
                        NullChecks.checkNotNull(val);
                        indicator.setCount(val.intValue());
                        ((PageIndicatorView) bannerBinding.indicatorView).setSelection(0);
                        HomeBannerPageListener listener = new HomeBannerPageListener(bannerBinding, this, position);
                        // put returns the listener stored for this pager by an earlier bind, if
                        // there is one. That old listener is detached before the new one is added,
                        // so each pager keeps exactly one listener tied to the current position.
                        HomeBannerPageListener previous = bannerListeners.put(pager, listener);
                        if (previous != null) {
                            pager.removeOnPageChangeListener(previous);
                        }
                        pager.addOnPageChangeListener(listener);
                        break;
                    }
                    case 4: {
                        SwitchBindingHolder holder5 = (SwitchBindingHolder) holder;
                        ActivityTshirtCategoryBinding binding = holder5.binding;
                        TextView txt = (TextView) binding.titleView;
                        List<D> list5 = items.get(position).getD();
                        NullChecks.checkNotNull(list5);
                        txt.setText(String.valueOf(list5.get(0).getC()));
                        RecyclerView recyclerView = (RecyclerView) binding.listView;
                        List<D> list6 = items.get(position).getD();
                        NullChecks.checkNotNull(list6);
                        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(ctx, list6, 2);
                        recyclerView.setAdapter(multiTypeAdapter);
                        break;
                    }
                    case 5: {
                        ViewContainerHolder holder6 = (ViewContainerHolder) holder;
                        FrameBinding binding = holder6.binding;
                        TextView txt_2 = (TextView) binding.titleView;
                        List<D> list7 = items.get(position).getD();
                        NullChecks.checkNotNull(list7);
                        txt_2.setText(list7.get(0).getC());
                        List<D> list8 = items.get(position).getD();
                        NullChecks.checkNotNull(list8);
                        // The row's keywords come as a single comma-separated string on the first
                        // getD() entry. A null value is passed to NullChecks.checkNotNull before
                        // splitting.
                        String keys = list8.get(0).getKeywords();
                        NullChecks.checkNotNull(keys);
                        // The string is split on commas only, and each piece is trimmed below. For
                        // example, "cases, covers ,mugs" becomes "cases", "covers" and "mugs".
                        // Empty pieces, as between two adjacent commas, are kept as empty tags.
                        Iterable list9 = StringUtils.split(keys, new String[]{","});
                        int dimension = CollectionUtils.sizeOrDefault(list9);
                        // The list capacity comes from CollectionUtils.sizeOrDefault on the split
                        // result, so it is sized before the loop adds the trimmed entries.
                        Collection collection = new ArrayList(dimension);
                        Iterator iterator = list9.iterator();
                        while (iterator.hasNext()) {
                            CharSequence line = StringUtils.trim((String) iterator.next());
                            collection.add(line.toString());
                        }
                        // Copied into a String array because the same array both feeds setTags and
                        // goes to the click listener, so the tags and the listener's data hold the
                        // same strings in the same order.
                        String[] strArr = (String[]) collection.toArray(new String[0]);
                        ((TagContainerLayout) binding.tagsView).setTagTypeface(ResourcesCompat.getFont(ctx, R.font.fo));
                        ((TagContainerLayout) binding.tagsView).setTags(java.util.Arrays.asList(strArr));
                        // The listener gets this adapter and the keyword array, not the position,
                        // so a tag click works from the tag list bound in this pass.
                        SearchKeywordClickListener clickListener = new SearchKeywordClickListener(this, strArr);
                        ((TagContainerLayout) binding.tagsView).setOnTagClickListener(clickListener);
                        break;
                    }
                    case 6: {
                        CategoryItemHolder holder7 = (CategoryItemHolder) holder;
                        List<D> list10 = items.get(position).getD();
                        NullChecks.checkNotNull(list10);
                        // Grid-like sections (getVt() 6, 7 and 8) differ only in the holder class
                        // and the third argument given to MultiTypeAdapter (5, 3 and 6). Each bind
                        // replaces the nested RecyclerView's adapter.
                        MultiTypeAdapter adapter1 = new MultiTypeAdapter(ctx, list10, 5);
                        RecyclerView recyclerView = holder7.binding.recyclerView;
                        recyclerView.setAdapter(adapter1);
                        break;
                    }
                    case 7: {
                        TextItemHolder holder8 = (TextItemHolder) holder;
                        List<D> section3 = items.get(position).getD();
                        NullChecks.checkNotNull(section3);
                        MultiTypeAdapter multiType = new MultiTypeAdapter(ctx, section3, 3);
                        holder8.binding.recyclerView.setAdapter(multiType);
                        break;
                    }
                    case 8: {
                        ImageItemHolder imageHolder = (ImageItemHolder) holder;
                        List<D> row2 = items.get(position).getD();
                        NullChecks.checkNotNull(row2);
                        MultiTypeAdapter multiTypeAdapter2 = new MultiTypeAdapter(ctx, row2, 6);
                        RecyclerView recyclerView2 = imageHolder.binding.recyclerView;
                        recyclerView2.setAdapter(multiTypeAdapter2);
                        break;
                    }
                }
                return;
            }
            case 2: {
                // Offer banner: one image and a click listener per GetAllOfferPojo.
                OfferBannerViewHolder bannerHolder = (OfferBannerViewHolder) holder;
                GetAllOfferPojo item = (GetAllOfferPojo) items.get(position);
                RequestManager f2 = Glide.with(context);
                // Same loader as the recommendation card, but with a different domain from
                // CipherClient, the "WebServices/ModelImages/HomeBanner/" folder, the offer's
                // getImg() value and a landscape placeholder.
                RequestBuilder n2 = (RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(),
                        "WebServices/ModelImages/HomeBanner/", item.getImg(), f2, R.drawable.thumb_landscap);
                ImageView view2 = (ImageView) ((NewModelBinding) bannerHolder.binding).child;
                n2.into(view2);
                // Code 16 together with the offer item itself is what the shared
                // ActionClickListener receives for banners, as against code 3 and a recommendation
                // for kind 0.
                ActionClickListener listener2 = new ActionClickListener(this, 16, item);
                bannerHolder.itemView.setOnClickListener(listener2);
                return;
            }
            default: {
                // Skin product card: image, price, discount text, a struck-through reference
                // price, rating and rating count.
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                ctx = context;
                List<? extends WallpaperCategoryRes> items = this.items;
                WallpaperCategoryRes pojo = items.get(position);
                RequestManager f3 = Glide.with(ctx);
                String domain = CipherClient.getDomainCommon();
                // Here the URL is joined directly instead of going through ImageLoader. For
                // example, the common domain followed by "MobileBackSkin/images/" and "skin1.png"
                // forms the full image address.
                String url = domain + "MobileBackSkin/images/" + pojo.getImages();
                RequestBuilder m3 = f3.load(url);
                // CenterCrop fills the thumbnail by cropping, and R.drawable.thumb shows until the
                // image arrives.
                RequestBuilder n3 = (RequestBuilder) m3.transform(new CenterCrop()).placeholder(R.drawable.thumb);
                ItemBinding binding = itemHolder.binding;
                ImageView view3 = (ImageView) binding.thumbView;
                n3.into(view3);
                TextView txt = (TextView) binding.priceView;
                String price = pojo.getPrice();
                txt.setText(price);
                // The discount is always measured against a fixed reference price of 399, which
                // also appears as the struck-through original price further down.
                Integer val2 = 399;

                String str_2 = pojo.getPrice();
                // The price text must be a plain integer. Text such as "299.00" or an empty string
                // makes Integer.parseInt throw NumberFormatException, which ends the bind.
                Integer val3 = Integer.parseInt(str_2);
                int sub = val2 - val3;
                int mul = 100 * sub;
                // Integer division truncates toward zero. For a price of 299: 399 − 299 = 100, 100
                // × 100 = 10000, and 10000 / 399 = 25, shown as "25% off". A price above 399 gives
                // a negative figure, for example 499 gives −25.
                int res = mul / val2;

                StringBuilder cb = new StringBuilder();
                cb.append(res);
                cb.append("% off");
                String input = cb.toString();
                ((TextView) binding.offView).setText(input);
                TextView txt2 = (TextView) binding.originalPriceView;
                txt2.setPaintFlags(txt2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) binding.originalPriceView).setText("399");
                ((TextView) binding.ratingView).setText(String.valueOf(pojo.getRating()));
                ((TextView) binding.ratingCountView).setText(String.valueOf(pojo.getRatingCount()) + " customer rating");
                // Unlike the other kinds, the listener gets the position and the code 25 instead
                // of the item, so it reads the item from the adapter when clicked.
                ItemClickListener listener3 = new ItemClickListener(position, 25, this);
                itemHolder.itemView.setOnClickListener(listener3);
                return;
            }
        }
    }

    /**
     * Each branch inflates one layout and then looks up the child views the binding needs, one
     * after another. The local id variable always holds the id of the lookup in progress, so when
     * a lookup returns null the exception names exactly that view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0: {
                View inflate = ImageLoader.inflate(parent, "parent", (int) R.layout.cart_recomm_product_child_item, parent, false);
                int id = R.id.ivItem;
                ImageView ivItem = (ImageView) ViewFinder.find(inflate, id);

                // The nested checks stop at the first missing view. For example, if ivItem and
                // tvItemNm are found but tvOfferPrice is not, id still holds R.id.tvOfferPrice and
                // the message names that resource.
                if (ivItem != null) {
                    id = R.id.tvItemNm;
                    TextView tvItemNm = (TextView) ViewFinder.find(inflate, id);
                    if (tvItemNm != null) {
                        id = R.id.tvOfferPrice;
                        TextView tvOfferPrice = (TextView) ViewFinder.find(inflate, id);
                        if (tvOfferPrice != null) {
                            id = R.id.tvPrice;
                            TextView tvPrice = (TextView) ViewFinder.find(inflate, id);
                            if (tvPrice != null) {
                                // The card's root and the four found views go into one binding,
                                // and onBindViewHolder reads them back through it rather than
                                // searching the view tree again.
                                androidx.appcompat.widget.t tc = new androidx.appcompat.widget.t((CardView) inflate, ivItem, tvItemNm, tvOfferPrice, tvPrice, 9);
                                CardViewHolder cv = new CardViewHolder(tc);
                                return cv;
                            }
                        }
                    }
                }
                // This point is reached only when a lookup failed. getResourceName turns the
                // numeric id into its resource name for the message.
                String name = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            case 1: {
                // Only this kind runs the parent parameter through NullChecks, and it does so
                // before any inflation.
                NullChecks.checkNotNullParameter(parent, "parent");
                // Every inner branch returns a holder or throws, so control never falls through
                // into the offer banner case below.
                switch (viewType) {
                    case 1: {
                        View inflate2 = ImageLoader.inflate(parent, "parent", R.layout.child_main_mart_2, parent, false);
                        LinearLayout root = (LinearLayout) inflate2;
                        // Only the nested RecyclerView is required, and it is what
                        // onBindViewHolder later gives its adapter.
                        RecyclerView rvCategory = (RecyclerView) ViewFinder.find(inflate2, R.id.rvCategory);
                        if (rvCategory != null) {
                            ListItemBinding mc = new ListItemBinding(root, rvCategory, 0);
                            BannerItemHolder ic = new BannerItemHolder(mc);
                            return ic;
                        }
                        String name2 = inflate2.getResources().getResourceName(R.id.rvCategory);
                        throw new NullPointerException("Missing required view with ID: ".concat(name2));
                    }
                    case 2: {
                        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                        // This binding comes from a static call on the binding class instead of
                        // manual lookups, so this branch raises no missing-view exception of its
                        // own.
                        androidx.appcompat.widget.y_2 toolbarBinding = androidx.appcompat.widget.y_2.l(inflater, parent);
                        ToolbarHolder th = new ToolbarHolder(toolbarBinding);
                        return th;
                    }
                    case 3: {
                        View inflate4 = ImageLoader.inflate(parent, "parent", R.layout.child_main_mart_banner, parent, false);
                        // Three views are required, in the order divider, page indicator, pager.
                        // onBindViewHolder later reads the pager and indicator back as pagerView
                        // and indicatorView.
                        int id4 = R.id.devider;
                        View devider = ViewFinder.find(inflate4, id4);

                        if (devider != null) {
                            id4 = R.id.pageIndicatorView;
                            PageIndicatorView pageIndicatorView = (PageIndicatorView) ViewFinder.find(inflate4, id4);
                            if (pageIndicatorView != null) {
                                id4 = R.id.viewpager;
                                AutoScrollViewPager viewPager = (AutoScrollViewPager) ViewFinder.find(inflate4, id4);
                                if (viewPager != null) {
                                    // Only this binding carries the AutoScrollViewPager, which is
                                    // also the key the binding step uses in bannerListeners.
                                    ActivityStickerBinding arbc = new ActivityStickerBinding((ConstraintLayout) inflate4, devider, pageIndicatorView, viewPager, 8);
                                    ConstraintBindingHolder cc = new ConstraintBindingHolder(arbc);
                                    return cc;
                                }
                            }
                        }
                        String name4 = inflate4.getResources().getResourceName(id4);
                        throw new NullPointerException("Missing required view with ID: ".concat(name4));
                    }
                    case 4: {
                        View inflate5 = ImageLoader.inflate(parent, "parent", R.layout.child_main_mart_customized_story, parent, false);
                        LinearLayout llc = (LinearLayout) inflate5;
                        int id5 = R.id.rvCustomized;
                        RecyclerView rv = (RecyclerView) ViewFinder.find(inflate5, id5);

                        if (rv != null) {
                            id5 = R.id.tvCatNm;
                            TextView tv = (TextView) ViewFinder.find(inflate5, id5);
                            if (tv != null) {
                                // The root LinearLayout is passed twice, so the binding holds it
                                // both as its root and as a named child.
                                ActivityTshirtCategoryBinding bing = new ActivityTshirtCategoryBinding(llc, llc, rv, tv, 8);
                                SwitchBindingHolder sc = new SwitchBindingHolder(bing);
                                return sc;
                            }
                        }
                        String name6 = inflate5.getResources().getResourceName(id5);
                        throw new NullPointerException("Missing required view with ID: ".concat(name6));
                    }
                    case 5: {
                        View inflate6 = ImageLoader.inflate(parent, "parent", R.layout.child_main_mart_looking_for_item, parent, false);
                        LinearLayout lc2 = (LinearLayout) inflate6;
                        int id6 = R.id.tagContainer;
                        // The tag container found here is where onBindViewHolder sets the keyword
                        // tags, their font and the tag click listener.
                        TagContainerLayout tagContainerLayout = (TagContainerLayout) ViewFinder.find(inflate6, id6);

                        if (tagContainerLayout != null) {
                            id6 = R.id.tvCatNm;
                            TextView tv2 = (TextView) ViewFinder.find(inflate6, id6);
                            if (tv2 != null) {
                                // Like the story layout above, the root is passed both as root and
                                // as a named child, together with the tag container and the title
                                // view.
                                FrameBinding c2 = new FrameBinding(lc2, lc2, tagContainerLayout, tv2, 9);
                                ViewContainerHolder virc = new ViewContainerHolder(c2);
                                return virc;
                            }
                        }
                        String name7 = inflate6.getResources().getResourceName(id6);
                        throw new NullPointerException("Missing required view with ID: ".concat(name7));
                    }
                    case 6: {
                        View inflate7 = ImageLoader.inflate(parent, "parent", R.layout.child_main_mart_story_big, parent, false);
                        LinearLayout root2 = (LinearLayout) inflate7;
                        int id7 = R.id.rvCategory;
                        RecyclerView rv2 = (RecyclerView) ViewFinder.find(inflate7, id7);

                        if (rv2 != null) {
                            // The big-story layout reuses the same ListItemBinding class as
                            // getVt() 1, 7 and 8; only the layout, the holder class and the
                            // trailing int argument differ.
                            ListItemBinding cb = new ListItemBinding(root2, rv2, 1);
                            CategoryItemHolder icat = new CategoryItemHolder(cb);
                            return icat;
                        } else {
                            String name10 = inflate7.getResources().getResourceName(id7);
                            throw new NullPointerException("Missing required view with ID: ".concat(name10));
                        }
                    }
                    case 7: {
                        View inflate8 = ImageLoader.inflate(parent, "parent", R.layout.mart_grid_child_item, parent, false);
                        LinearLayout lc = (LinearLayout) inflate8;
                        int id8 = R.id.rvGrid;
                        // The grid layout's list has the id rvGrid, while the other list rows use
                        // rvCategory, so a missing view here is reported under rvGrid.
                        RecyclerView rv3 = (RecyclerView) ViewFinder.find(inflate8, id8);

                        if (rv3 != null) {
                            ListItemBinding c = new ListItemBinding(lc, rv3, 3);
                            TextItemHolder itc = new TextItemHolder(c);
                            return itc;
                        } else {
                            String name9 = inflate8.getResources().getResourceName(id8);
                            throw new NullPointerException("Missing required view with ID: ".concat(name9));
                        }
                    }
                    case 8: {
                        View inflate9 = ImageLoader.inflate(parent, "parent", R.layout.child_main_mart_story_landscape, parent, false);
                        LinearLayout root3 = (LinearLayout) inflate9;
                        int id9 = R.id.rvCategory;
                        RecyclerView rv4 = (RecyclerView) ViewFinder.find(inflate9, id9);

                        if (rv4 != null) {
                            ListItemBinding cbn = new ListItemBinding(root3, rv4, 2);
                            ImageItemHolder iicat = new ImageItemHolder(cbn);
                            return iicat;
                        } else {
                            String name12 = inflate9.getResources().getResourceName(id9);
                            throw new NullPointerException("Missing required view with ID: ".concat(name12));
                        }
                    }
                    // Any getVt() outside 1–8 gets the same holder as getVt() 2. onBindViewHolder
                    // has no branch for such values, so the row stays as inflated.
                    default: {
                        LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                        androidx.appcompat.widget.y_2 toolbarBinding2 = androidx.appcompat.widget.y_2.l(inflater2, parent);
                        ToolbarHolder th2 = new ToolbarHolder(toolbarBinding2);
                        return th2;
                    }
                }
            }
            case 2: {
                // Offer banners need only the image view. The root is cast to LinearLayoutCompat,
                // which is the root view class this binding expects.
                View inflate10 = ImageLoader.inflate(parent, "parent", (int) R.layout.activity_offer_child_item, parent, false);
                int id10 = R.id.ivChildBanner;
                ImageView iv = (ImageView) ViewFinder.find(inflate10, id10);
                if (iv != null) {
                    // Passing iv into the binding is what lets onBindViewHolder reach the banner
                    // image through the child field.
                    NewModelBinding ibn = new NewModelBinding((LinearLayoutCompat) inflate10, 16, iv);
                    OfferBannerViewHolder ic2 = new OfferBannerViewHolder(ibn);
                    return ic2;
                }
                String name13 = inflate10.getResources().getResourceName(id10);
                throw new NullPointerException("Missing required view with ID: ".concat(name13));
            }
            default: {
                // Skin cards require eleven child views under a FrameLayout root, checked in a
                // fixed order from cvItem to tvTotalRating. The first one that is missing ends the
                // chain.
                View inflate11 = ImageLoader.inflate(parent, "parent", (int) R.layout.activity_skin_second_list_child_item, parent, false);
                int id11 = R.id.cvItem;
                CardView cv2 = (CardView) ViewFinder.find(inflate11, id11);

                if (cv2 != null) {
                    id11 = R.id.ivStar;
                    ImageView ivStar2 = (ImageView) ViewFinder.find(inflate11, id11);
                    if (ivStar2 != null) {
                        id11 = R.id.ivThumb;
                        ImageView ivThumb2 = (ImageView) ViewFinder.find(inflate11, id11);
                        if (ivThumb2 != null) {
                            id11 = R.id.llPrice;
                            LinearLayout llPrice2 = (LinearLayout) ViewFinder.find(inflate11, id11);
                            if (llPrice2 != null) {
                                id11 = R.id.llRating;
                                LinearLayoutCompat llRating2 = (LinearLayoutCompat) ViewFinder.find(inflate11, id11);
                                if (llRating2 != null) {
                                    id11 = R.id.tvOff;
                                    TextView tvOff2 = (TextView) ViewFinder.find(inflate11, id11);
                                    if (tvOff2 != null) {
                                        id11 = R.id.tvOfferPrice;
                                        TextView tvOfferPrice2 = (TextView) ViewFinder.find(inflate11, id11);
                                        if (tvOfferPrice2 != null) {
                                            id11 = R.id.tvOriginalPrice;
                                            TextView tvOriginalPrice2 = (TextView) ViewFinder.find(inflate11, id11);
                                            if (tvOriginalPrice2 != null) {
                                                id11 = R.id.tvRating;
                                                TextView tvRating2 = (TextView) ViewFinder.find(inflate11, id11);
                                                if (tvRating2 != null) {
                                                    id11 = R.id.tvRupee;
                                                    TextView tvRupee2 = (TextView) ViewFinder.find(inflate11, id11);
                                                    if (tvRupee2 != null) {
                                                        id11 = R.id.tvTotalRating;
                                                        TextView tvTotalRating2 = (TextView) ViewFinder.find(inflate11, id11);
                                                        if (tvTotalRating2 != null) {
                                                            // All eleven found views go into one binding, and
                                                            // onBindViewHolder reads the thumbnail, price,
                                                            // discount, original price, rating and rating count
                                                            // from it.
                                                            ItemBinding ibn2 = new ItemBinding((FrameLayout) inflate11, cv2, ivStar2, ivThumb2, llPrice2, llRating2, tvOff2, tvOfferPrice2, tvOriginalPrice2, tvRating2, tvRupee2, tvTotalRating2);
                                                            ItemViewHolder itcv2 = new ItemViewHolder(ibn2);
                                                            return itcv2;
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
                // As in the other branches, id11 still holds the id of the lookup that returned
                // null, so the message names the first missing view in the chain.
                String name14 = inflate11.getResources().getResourceName(id11);
                throw new NullPointerException("Missing required view with ID: ".concat(name14));
            }
        }
    }
}
