/*
 * Shows search results in a RecyclerView and implements Filterable. The constructor keeps the
 * given list in items and puts a shuffled list from CollectionUtils.toMutableList into
 * filteredItems. getItemCount and onBindViewHolder read only filteredItems, and getFilter returns
 * a SearchFilter built with this adapter. Each bind picks an image source by the string from
 * getT(), shows either the thumbnail image views or the flModel frame, and then fills the name,
 * rating, prices and a click listener that carries the item. countWordMatches is a static helper
 * that counts how many words of a key occur in a name.
 */
package app.accessories;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.ActivitySearchChildItemBinding;
import app.ui.listener.ActionClickListener;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.accessories.SearchActivity;
import com.myapplication.pojos.SearchPojo;

import base.AccessoryHost;
import checks.NullChecks;
import collections.CollectionUtils;
import coroutines.dispatch.ViewFinder;
import util.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import prefs.PreferenceHelper;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

public final class SearchAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Kept as given; rows are drawn from filteredItems, not from this list.
     */
    public final List<SearchPojo> items;
    /**
     * May be null: getItemCount then reports 0, but onBindViewHolder stops at checkNotNull.
     */
    public List<SearchPojo> filteredItems;
    /**
     * Set on each getItemCount call to the size it returns.
     */
    public int itemCount;
    public SearchFilter filter;
    /**
     * Typed as AccessoryHost though the constructor takes a SearchActivity; used only as the Glide
     * context.
     */
    public final AccessoryHost context;

    public SearchAdapter(SearchActivity context, ArrayList<SearchPojo> items) {
        super();
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = items;
        List data = CollectionUtils.toMutableList(this.items);
        // Rows appear in a random order that differs each time an adapter is built.
        Collections.shuffle(data);
        this.filteredItems = data;
        // Built here so getFilter seldom has to build one; getFilter builds a new one only if this
        // field is set to null.
        this.filter = new SearchFilter(this);
    }

    @Override
    public final int getItemCount() {
        // Both the stored itemCount and the returned value are the size of filteredItems, or 0
        // when it is null.
        this.itemCount = this.filteredItems != null
                ? this.filteredItems.size()
                : 0;
        List current = this.filteredItems;
        return current != null
                ? current.size()
                : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RootViewHolder rootHolder = (RootViewHolder) holder;
        List<SearchPojo> current = filteredItems;
        NullChecks.checkNotNull(current);
        SearchPojo pojo = current.get(position);
        ActivitySearchChildItemBinding binding = rootHolder.binding;
        // Both back images are hidden first because holders are recycled; only the CKeychain,
        // Cover and Skin branches show one again.
        binding.ivThumbBack.setVisibility(View.GONE);
        binding.ivModelBack.setVisibility(View.GONE);
        com.bumptech.glide.RequestManager requestManager;
        // A String switch compares with equals, so a null from getT() throws NullPointerException,
        // and any unmatched value takes the default branch.
        switch (pojo.getT()) {
            // Keychain rows load the item's image from the common domain under
            // "DataUploadAdmin/Keychain/", with a keychain back drawable shown behind it in
            // ivThumbBack.
            case "CKeychain":
                requestManager = com.bumptech.glide.Glide.with(context);
                ((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "DataUploadAdmin/Keychain/",
                        pojo.getI(), requestManager, R.drawable.thumb)).apply(ImageLoader.applyOptions(new RequestOptions())).into(binding.ivThumb);
                com.bumptech.glide.Glide.with(context).load(R.drawable.ic_keychain_back)
                        .into(binding.ivThumbBack);
                binding.ivThumbBack.setVisibility(View.VISIBLE);
                binding.ivThumb.setVisibility(View.VISIBLE);
                binding.flModel.setVisibility(View.GONE);
                break;
            // Nordevio, Mousepad, Tshirt and Dalnetor rows use one thumbnail stored in preferences
            // for the whole type, not the item's own image.
            case "Nordevio":
                requestManager = com.bumptech.glide.Glide.with(context);
                ((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/HomeBanner/",
                        PreferenceHelper.getString("KEY_THUMB_POP", ""), requestManager, R.drawable.thumb))
                        .apply(ImageLoader.applyOptions(new RequestOptions())).into(binding.ivThumb);
                binding.ivThumb.setVisibility(View.VISIBLE);
                binding.flModel.setVisibility(View.GONE);
                break;
            // Pillow and UV share one branch that loads the item's own image from the
            // "WebServices/ModelImages/HomeBanner/" path on the CipherClient.getDomainVir()
            // domain.
            case "Pillow":
            case "UV":
                requestManager = com.bumptech.glide.Glide.with(context);
                ((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/HomeBanner/",
                        pojo.getI(), requestManager, R.drawable.thumb)).apply(ImageLoader.applyOptions(new RequestOptions())).into(binding.ivThumb);
                binding.ivThumb.setVisibility(View.VISIBLE);
                binding.flModel.setVisibility(View.GONE);
                break;
            case "Mousepad":
                requestManager = com.bumptech.glide.Glide.with(context);
                ((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/HomeBanner/",
                        PreferenceHelper.getString("KEY_THUMB_MOUSEPAD", ""), requestManager, R.drawable.thumb))
                        .apply(ImageLoader.applyOptions(new RequestOptions())).into(binding.ivThumb);
                binding.ivThumb.setVisibility(View.VISIBLE);
                binding.flModel.setVisibility(View.GONE);
                break;
            case "Tshirt":
                // The address is joined by hand here, and no placeholder drawable is set, unlike
                // the branches that go through ImageLoader.load.
                com.bumptech.glide.Glide.with(context)
                        .load(CipherClient.getDomainVir() + "WebServices/ModelImages/HomeBanner/"
                                + PreferenceHelper.getString("KEY_THUMB_TSHIRT", ""))
                        .apply(ImageLoader.applyOptions(new RequestOptions())).into(binding.ivThumb);
                binding.ivThumb.setVisibility(View.VISIBLE);
                binding.flModel.setVisibility(View.GONE);
                break;
            case "Cover":
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(CipherClient.getDomainCommon() + "PreviewMockup/" + pojo.getModel() + ".png")
                        .placeholder(R.drawable.thumb)).apply(ImageLoader.applyOptions(new RequestOptions())).into(binding.ivModel);
                com.bumptech.glide.Glide.with(context).load(R.drawable.ic_cover_back)
                        .into(binding.ivModelBack);
                // Cover rows tint the back image with a fixed ARGB color.
                binding.ivModelBack.setBackgroundColor(Color.parseColor("#9AFFF6A8"));
                binding.ivModelBack.setVisibility(View.VISIBLE);
                binding.ivThumb.setVisibility(View.GONE);
                binding.flModel.setVisibility(View.VISIBLE);
                break;
            case "Skin":
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(CipherClient.getDomainCommon() + "PreviewMockup/" + pojo.getModel() + ".png")
                        .placeholder(R.drawable.thumb)).apply(ImageLoader.applyOptions(new RequestOptions())).into(binding.ivModel);
                com.bumptech.glide.Glide.with(context).load(R.drawable.ic_skin_back)
                        .into(binding.ivModelBack);
                // Skin rows set it transparent; without this, a holder last bound to a Cover row
                // would keep that tint.
                binding.ivModelBack.setBackgroundColor(Color.TRANSPARENT);
                binding.ivModelBack.setVisibility(View.VISIBLE);
                binding.ivThumb.setVisibility(View.GONE);
                binding.flModel.setVisibility(View.VISIBLE);
                break;
            // Mug rows load their own image, the same way as the Pillow and UV branch.
            case "Mug":
                requestManager = com.bumptech.glide.Glide.with(context);
                ((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/HomeBanner/",
                        pojo.getI(), requestManager, R.drawable.thumb)).apply(ImageLoader.applyOptions(new RequestOptions())).into(binding.ivThumb);
                binding.ivThumb.setVisibility(View.VISIBLE);
                binding.flModel.setVisibility(View.GONE);
                break;
            case "Dalnetor":
                requestManager = com.bumptech.glide.Glide.with(context);
                ((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainVir(), "WebServices/ModelImages/HomeBanner/",
                        PreferenceHelper.getString("KEY_THUMB_DALNETOR", ""), requestManager, R.drawable.thumb))
                        .apply(ImageLoader.applyOptions(new RequestOptions())).into(binding.ivThumb);
                binding.ivThumb.setVisibility(View.VISIBLE);
                binding.flModel.setVisibility(View.GONE);
                break;
            // Unlike the other thumbnail branches, this load applies no cache options.
            default:
                // Any other type loads the item's image from "Marketplace/images/" on the common
                // domain.
                requestManager = com.bumptech.glide.Glide.with(context);
                ((com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "Marketplace/images/",
                        pojo.getI(), requestManager, R.drawable.thumb)).into(binding.ivThumb);
                binding.ivThumb.setVisibility(View.VISIBLE);
                binding.flModel.setVisibility(View.GONE);
                break;
        }
        // The name is parsed as HTML, so markup in it is rendered instead of shown as tags.
        Spanned t = Html.fromHtml(pojo.getN());
        binding.tvName.setText(t);
        // For example, getRc() "120" gives "120 customer rating".
        String strprice = pojo.getRc() + " customer rating";
        binding.tvRatingCount.setText(strprice);
        binding.tvRating.setText(pojo.getR());
        binding.tvOfferPrice.setText(pojo.getO());
        TextView tvPrice = binding.tvPrice;
        // OR keeps the view's existing paint flags and adds strike-through; every row sets it, so
        // each list price shows struck out beside the offer price.
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice.setText(pojo.getP());
        // The listener gets the SearchPojo itself rather than its position.
        rootHolder.itemView.setOnClickListener(new ActionClickListener(pojo, 2, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ImageLoader.inflate(parent, "parent", R.layout.activity_search_child_item, parent, false);
        // id is advanced before each lookup, so the exception names the first missing view; for
        // example, a layout without tvPrice fails with tvPrice's name.
        int id = R.id.flModel;
        FrameLayout flModel = (FrameLayout) ViewFinder.findView(view, R.id.flModel);
        if (flModel != null) {
            id = R.id.ivModel;
            ImageView ivModel = (ImageView) ViewFinder.findView(view, R.id.ivModel);
            if (ivModel != null) {
                id = R.id.ivModelBack;
                ImageView ivModelBack = (ImageView) ViewFinder.findView(view, R.id.ivModelBack);
                if (ivModelBack != null) {
                    id = R.id.ivThumb;
                    ImageView ivThumb = (ImageView) ViewFinder.findView(view, R.id.ivThumb);
                    if (ivThumb != null) {
                        id = R.id.ivThumbBack;
                        ImageView ivThumbBack = (ImageView) ViewFinder.findView(view, R.id.ivThumbBack);
                        if (ivThumbBack != null) {
                            id = R.id.tvName;
                            TextView tvName = (TextView) ViewFinder.findView(view, R.id.tvName);
                            if (tvName != null) {
                                id = R.id.tvOfferPrice;
                                TextView tvOfferPrice = (TextView) ViewFinder.findView(view, R.id.tvOfferPrice);
                                if (tvOfferPrice != null) {
                                    id = R.id.tvPrice;
                                    TextView tvPrice = (TextView) ViewFinder.findView(view, R.id.tvPrice);
                                    if (tvPrice != null) {
                                        id = R.id.tvRating;
                                        TextView tvRating = (TextView) ViewFinder.findView(view, R.id.tvRating);
                                        if (tvRating != null) {
                                            id = R.id.tvRatingCount;
                                            TextView tvRatingCount = (TextView) ViewFinder.findView(view, R.id.tvRatingCount);
                                            if (tvRatingCount != null) {
                                                // The layout root must be a CardView, or this cast
                                                // throws ClassCastException.
                                                ActivitySearchChildItemBinding binding = new ActivitySearchChildItemBinding((CardView) view, flModel, ivModel, ivModelBack, ivThumb, ivThumbBack, tvName, tvOfferPrice, tvPrice, tvRating, tvRatingCount);
                                                return new RootViewHolder(binding);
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

        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final Filter getFilter() {
        // The filter field is public and can be set to null, so it is rebuilt here when needed.
        if (this.filter == null) {
            this.filter = new SearchFilter(this);
        }

        SearchFilter searchFilter = this.filter;
        NullChecks.checkNotNull(searchFilter);
        return (Filter) searchFilter;
    }

    // Counts the words of key that occur in a word of name, or else in name without spaces.
    public static int countWordMatches(String name, String key) {
        // Example: name "Red Leather Case" and key "Leather Red" give 2, since each word matches a
        // word of the name. Key "edLe" matches no single word but is found in "RedLeatherCase",
        // giving 1.
        NullChecks.checkNotNullParameter(name, "name");
        List delimitedStringList = StringUtils.split(name, new String[]{" "});
        int cnt = 0;

        // Each word of the key is tested on its own, so a repeated word such as "Red Red" counts
        // twice.
        for (String word : (List<String>) StringUtils.split(key, new String[]{" "})) {
            boolean found = false;
            Iterator iterator = delimitedStringList.iterator();

            while (iterator.hasNext()) {
                if (StringUtils.contains((String) iterator.next(), word, true)) {
                    ++cnt;
                    found = true;
                    break;
                }
            }

            // The spaceless fallback runs only when no single word matched, so one key word adds
            // at most 1.
            if (!found && StringUtils.contains(StringUtils.replace(name, " ", ""), word, true)) {
                ++cnt;
            }
        }

        // The result ranges from 0 to the number of pieces that StringUtils.split returns for key.
        return cnt;
    }
}
