/*
 * Feeds one RecyclerView in one of two modes, fixed by the constructor used: ready-made photos
 * (viewType 0) or wallpaper categories (viewType 1). Every list gets one extra leading row at
 * position 0, so data rows are offset by one when counting, binding and loading images.
 * onCreateViewHolder inflates the mode's layout, checks that each required child view exists, and
 * wraps them in a y_2 for the matching holder. onBindViewHolder then toggles two frames for the
 * leading row versus data rows, loads images through Glide from the common domain's
 * WallpapersNew/images/ path, and attaches an ItemClickListener with the row position and a
 * mode-specific action code.
 */
package app.nordevio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.y_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.nordevio.PreparedNordevioActivity;
import com.myapplication.pojos.WallpaperCategoryRes;

import java.util.ArrayList;
import java.util.List;

import util.ImageLoader;

import net.idik.lib.cipher.so.CipherClient;

import app.adapter.click.ItemClickListener;
import app.velretia.WallpaperCategoryListener;

import text.StringUtils;

import coroutines.dispatch.ViewFinder;

public final class NordeVioAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Typed as Object so that either constructor's listener type can be stored here.
     */
    public final Object listener;
    public final List items;
    /**
     * Fixed for each instance: 0 means ready-made photos and 1 means categories. Every switch in
     * the adapter keys on this field, not on RecyclerView's item view type.
     */
    public final int viewType;

    /**
     * Category mode: the items must be WallpaperCategoryRes objects, because onBindViewHolder
     * casts them to that type.
     */
    public NordeVioAdapter(ArrayList items, Context context, WallpaperCategoryListener listener) {
        this.viewType = 1;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Ready-made mode: each item's string form is appended to the image URL, so it must be a file
     * name under WallpapersNew/images/.
     */
    public NordeVioAdapter(ArrayList items, PreparedNordevioActivity context, PreparedActivityHolder listener) {
        this.viewType = 0;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        int size;
        switch (this.viewType) {
            case 0:
                size = this.items.size();
                break;
            default:
                size = this.items.size();
                break;
        }
        // The extra slot is the leading row. Three items give a count of 4, and an empty list
        // still shows one row.
        return size + 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int itemViewType) {
        // The itemViewType argument is not consulted. Because getItemViewType is not overridden,
        // the leading row and the data rows share one layout.
        switch (this.viewType) {
            case 0: {
                View itemView = ImageLoader.inflate(recyclerView, "parent", R.layout.child_background_nordevio, recyclerView, false);
                // missingId is updated before each lookup, so if a lookup returns null, the
                // exception below names the view that was absent.
                int missingId = R.id.frameReadyMadePhoto;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(itemView, R.id.frameReadyMadePhoto);
                if (frameLayout != null) {
                    missingId = R.id.frameYourPhoto;
                    FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(itemView, R.id.frameYourPhoto);
                    if (frameLayout2 != null) {
                        missingId = R.id.ivBackPng;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(itemView, R.id.ivBackPng);
                        if (imageView != null) {
                            missingId = R.id.ivPhoneFrame;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(itemView, R.id.ivPhoneFrame);
                            if (imageView2 != null) {
                                missingId = R.id.ivWallpaper;
                                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(itemView, R.id.ivWallpaper);
                                if (imageView3 != null) {
                                    return new ReadyMadeViewHolder(new y_2((ConstraintLayout) itemView, frameLayout, frameLayout2, imageView, imageView2, imageView3, 10));
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing from the inflated layout.
                // getResourceName turns the numeric id into its readable resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            default:
                View categoryView = ImageLoader.inflate(recyclerView, "parent", R.layout.child_wallpaper_category_nordevio, recyclerView, false);
                int missingCategoryId = R.id.frameReadyMadePhoto;
                FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChildViewById(categoryView, R.id.frameReadyMadePhoto);
                if (frameLayout3 != null) {
                    missingCategoryId = R.id.frameYourPhoto;
                    FrameLayout frameLayout4 = (FrameLayout) ViewFinder.findChildViewById(categoryView, R.id.frameYourPhoto);
                    if (frameLayout4 != null) {
                        missingCategoryId = R.id.ivWallpaper;
                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(categoryView, R.id.ivWallpaper);
                        if (imageView4 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) categoryView;
                            missingCategoryId = R.id.tvCatName;
                            TextView textView = (TextView) ViewFinder.findChildViewById(categoryView, R.id.tvCatName);
                            if (textView != null) {
                                return new CategoryViewHolder(new y_2(constraintLayout, frameLayout3, frameLayout4, imageView4, constraintLayout, textView, 12));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(categoryView.getResources().getResourceName(missingCategoryId)));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List list = this.items;
        Context context = this.context;
        switch (this.viewType) {
            case 0:
                ReadyMadeViewHolder readyMadeViewHolder = (ReadyMadeViewHolder) holder;
                y_2 binding = readyMadeViewHolder.binding;
                // At position 0, d is shown and c is hidden (0 is View.VISIBLE, 8 is View.GONE),
                // and no image is loaded for that row.
                if (position == 0) {
                    ((FrameLayout) binding.d).setVisibility(0);
                    ((FrameLayout) binding.c).setVisibility(8);
                } else {
                    ((FrameLayout) binding.d).setVisibility(8);
                    ((FrameLayout) binding.c).setVisibility(0);
                    // Each data row reloads the same two drawables into e and f, with thumb as the
                    // Glide placeholder, and then loads its own wallpaper.
                    ImageLoader.applyOptions(ImageLoader.load(R.drawable.png, com.bumptech.glide.Glide.with(context), R.drawable.thumb)).into((ImageView) binding.e);
                    ImageLoader.applyOptions(ImageLoader.load(R.drawable.pop_mockup_wo_padding, com.bumptech.glide.Glide.with(context), R.drawable.thumb)).into((ImageView) binding.f);
                    // The index is shifted by one: position 2 shows items.get(1), appended to the
                    // common domain plus WallpapersNew/images/.
                    ImageLoader.applyOptions(com.bumptech.glide.Glide.with(context).load(CipherClient.getDomainCommon() + "WallpapersNew/images/" + list.get(position - 1)).placeholder(R.drawable.thumb)).into((ImageView) binding.g);
                }
                // The click listener receives the position captured at bind time, action code 20
                // and this adapter.
                readyMadeViewHolder.itemView.setOnClickListener(new ItemClickListener(position, 20, this));
                return;
            default:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                y_2 categoryBinding = categoryViewHolder.binding;
                if (position == 0) {
                    ((FrameLayout) categoryBinding.d).setVisibility(0);
                    ((FrameLayout) categoryBinding.c).setVisibility(8);
                } else {
                    ((FrameLayout) categoryBinding.d).setVisibility(8);
                    ((FrameLayout) categoryBinding.c).setVisibility(0);
                    // The images string is split on a comma delimiter. For "a.jpg,b.jpg" the last
                    // piece, b.jpg, becomes the thumbnail; a single name with no comma is used as
                    // it is.
                    List<String> parts = StringUtils.split(((WallpaperCategoryRes) list.get(position - 1)).getImages(), new String[]{","});
                    ImageLoader.applyOptions(com.bumptech.glide.Glide.with(context).load(CipherClient.getDomainCommon() + "WallpapersNew/images/" + parts.get(parts.size() - 1)).placeholder(R.drawable.thumb)).into((ImageView) categoryBinding.e);
                    ((TextView) categoryBinding.g).setText(String.valueOf(((WallpaperCategoryRes) list.get(position - 1)).getCategory()));
                }
                // Same wiring as the ready-made branch, but with action code 21.
                categoryViewHolder.itemView.setOnClickListener(new ItemClickListener(position, 21, this));
                return;
        }
    }
}
