/*
 * Feeds a RecyclerView of mousepad backgrounds in one of two modes fixed by the constructor used:
 * ready-made wallpaper file names or wallpaper categories. Every list starts with one extra entry
 * at position 0 that shows only the your-photo frame, and each later position p shows items.get(p
 * - 1). onCreateViewHolder builds the holder matching the mode, ignoring the view type, and
 * onBindViewHolder casts to that same holder type, so both rely on mode staying fixed. Clicks on
 * every row go to ItemClickListener with the position and the adapter itself.
 */
package app.callback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.t;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.ItemClickListener;
import app.cart.databinding.ChildBackgroundMousepadBinding;
import app.velretia.WallpaperCategoryListener;

import checks.NullChecks;

import com.bumptech.glide.RequestBuilder;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.mousepad.PreparedMousePadActivity;
import com.myapplication.pojos.WallpaperCategoryRes;

import coroutines.dispatch.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

import text.StringUtils;

import util.ImageLoader;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    // 0: ready-made mousepad backgrounds, 1: wallpaper categories
    public final int mode;

    /**
     * Mode 0 expects image file name strings, mode 1 WallpaperCategoryRes objects; elements are
     * cast per row during binding, so a wrong element type fails there.
     */
    public final List items;

    public final Context context;

    /**
     * The ActivityRef or category listener passed in; it is stored here but not read anywhere in
     * this class.
     */
    public final Object host;
    /**
     * Mode 0 constructor: the activity becomes the Glide context and the ActivityRef the host.
     */
    public WallpaperAdapter(ArrayList arrayList, PreparedMousePadActivity preparedMousePadActivity, ActivityRef activityRef) {
        super();
        this.mode = 0;
        NullChecks.checkParameter(preparedMousePadActivity, "context");
        this.items = arrayList;
        this.context = preparedMousePadActivity;
        this.host = activityRef;
    }

    @Override
    public final int getItemCount() {
        int size;
        // Both modes count the same way; for example 3 items give 4 rows, position 0 plus
        // positions 1 to 3.
        switch (this.mode) {
            case 0:
                size = this.items.size();
                break;
            default:
                size = this.items.size();
                break;
        }
        // one extra leading item for the "your photo" entry
        return size + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder g1_2Var, int i5) {
        switch (this.mode) {
            case 0:
                ReadyMadeHolder readyMadeHolder = (ReadyMadeHolder) g1_2Var;
                ChildBackgroundMousepadBinding readyMadeHolderBinding = readyMadeHolder.binding;
                // Visibility 0 is VISIBLE and 8 is GONE, so exactly one of the two frames shows
                // per row.
                if (i5 == 0) {
                    readyMadeHolderBinding.frameYourPhoto.setVisibility(0);
                    readyMadeHolderBinding.frameReadyMadePhoto.setVisibility(8);
                } else {
                    readyMadeHolderBinding.frameYourPhoto.setVisibility(8);
                    readyMadeHolderBinding.frameReadyMadePhoto.setVisibility(0);
                    // Each image is loaded through Glide with the thumb drawable; the remote
                    // wallpaper URL is the common domain, then WallpapersNew/images/, then the
                    // item name, so for example position 2 loads items.get(1).
                    ImageLoader.applyOptions((RequestBuilder) ImageLoader.load(R.drawable.png, com.bumptech.glide.Glide.with(this.context), R.drawable.thumb)).into(readyMadeHolderBinding.ivBackPng);
                    ImageLoader.applyOptions((RequestBuilder) ImageLoader.load(R.drawable.mousepad_mockup_new, com.bumptech.glide.Glide.with(this.context), R.drawable.thumb)).into(readyMadeHolderBinding.ivPhoneFrame);
                    ImageLoader.applyOptions((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(CipherClient.getDomainCommon() + "WallpapersNew/images/" + this.items.get(i5 - 1)).placeholder(R.drawable.thumb)).into(readyMadeHolderBinding.ivWallpaper);
                }
                // Mode 0 and mode 1 clicks differ only in the code passed: 16 here, 17 in mode 1.
                readyMadeHolder.itemView.setOnClickListener(new ItemClickListener(i5, 16, this));
                return;
            default:
                WallpaperCategoryHolder wallpaperCategoryHolder = (WallpaperCategoryHolder) g1_2Var;
                t wallpaperCategoryHolderBinding = wallpaperCategoryHolder.binding;
                // Position 0 only toggles visibility and reads no item, which keeps items.get(i5 -
                // 1) from ever seeing index -1.
                if (i5 == 0) {
                    ((CardView) (wallpaperCategoryHolderBinding.c)).setVisibility(0);
                    ((CardView) (wallpaperCategoryHolderBinding.e)).setVisibility(8);
                } else {
                    ((CardView) (wallpaperCategoryHolderBinding.c)).setVisibility(8);
                    ((CardView) (wallpaperCategoryHolderBinding.e)).setVisibility(0);
                    // The images field is split on commas and its last entry becomes the
                    // thumbnail; for example a.jpg,b.jpg shows b.jpg.
                    List<String> list = StringUtils.split(((WallpaperCategoryRes) this.items.get(i5 - 1)).getImages(), new String[]{","});
                    ImageLoader.applyOptions((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(CipherClient.getDomainCommon() + "WallpapersNew/images/" + list.get(list.size() - 1).toString()).placeholder(R.drawable.thumb)).into((ImageView) wallpaperCategoryHolderBinding.d_3);
                    ((TextView) wallpaperCategoryHolderBinding.f).setText(String.valueOf(((WallpaperCategoryRes) this.items.get(i5 - 1)).getCategory()));
                }

                wallpaperCategoryHolder.itemView.setOnClickListener(new ItemClickListener(i5, 17, this));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i5) {
        // The view type argument is ignored; the mode alone picks the layout and holder.
        switch (this.mode) {
            case 0: {
                int i6;
                // Inflated without attaching to the parent, as RecyclerView attaches rows itself.
                View inflateView = ImageLoader.inflate(recyclerView, "parent", R.layout.child_background_mousepad, recyclerView, false);
                // i6 always holds the ID being looked up, so when a lookup returns null the code
                // falls through to the throw below naming that view's resource name.
                i6 = R.id.frameReadyMadePhoto;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflateView, R.id.frameReadyMadePhoto);
                if (frameLayout != null) {
                    i6 = R.id.frameYourPhoto;
                    androidx.cardview.widget.CardView readyMadePhotoFrame = (CardView) ViewFinder.findChildViewById(inflateView, R.id.frameYourPhoto);
                    if (readyMadePhotoFrame != null) {
                        i6 = R.id.ivBackPng;
                        ImageView backPngImage = (ImageView) ViewFinder.findChildViewById(inflateView, R.id.ivBackPng);
                        if (backPngImage != null) {
                            i6 = R.id.ivPhoneFrame;
                            ImageView phoneFrameImage = (ImageView) ViewFinder.findChildViewById(inflateView, R.id.ivPhoneFrame);
                            if (phoneFrameImage != null) {
                                i6 = R.id.ivWallpaper;
                                ImageView wallpaperImage = (ImageView) ViewFinder.findChildViewById(inflateView, R.id.ivWallpaper);
                                if (wallpaperImage != null) {
                                    // All five views were found, so the holder is built around the
                                    // root ConstraintLayout and its children.
                                    return new ReadyMadeHolder(new ChildBackgroundMousepadBinding(
                                            (ConstraintLayout) inflateView,
                                            frameLayout,
                                            readyMadePhotoFrame,
                                            backPngImage,
                                            phoneFrameImage,
                                            wallpaperImage,
                                            1
                                    ));
                                }
                            }
                        }
                    }
                }

                // Reached only when a required child is missing from the inflated layout; the
                // layout and this code must agree on these IDs.
                String missingId = inflateView.getResources().getResourceName(i6);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            default: {
                int i6;
                // Mode 1 inflates the category layout and repeats the same find-or-throw chain
                // over four IDs, including tvCatName.
                View inflateView = ImageLoader.inflate(recyclerView, "parent", R.layout.child_wallpaper_category_mousepad, recyclerView, false);
                i6 = R.id.frameReadyMadePhoto;
                CardView frameLayout = (CardView) ViewFinder.findChildViewById(inflateView, R.id.frameReadyMadePhoto);
                if (frameLayout != null) {
                    i6 = R.id.frameYourPhoto;
                    androidx.cardview.widget.CardView readyMadePhotoFrame = (CardView) ViewFinder.findChildViewById(inflateView, R.id.frameYourPhoto);
                    if (readyMadePhotoFrame != null) {
                        i6 = R.id.ivWallpaper;
                        ImageView wallpaperImage = (ImageView) ViewFinder.findChildViewById(inflateView, R.id.ivWallpaper);
                        if (wallpaperImage != null) {
                            i6 = R.id.tvCatName;
                            TextView catNameTextView = (TextView) ViewFinder.findChildViewById(inflateView, R.id.tvCatName);
                            if (catNameTextView != null) {
                                return new WallpaperCategoryHolder(new t(
                                        (ConstraintLayout) inflateView,
                                        frameLayout,
                                        readyMadePhotoFrame,
                                        wallpaperImage,
                                        catNameTextView,
                                        10
                                ));
                            }
                        }
                    }
                }

                String missingId = inflateView.getResources().getResourceName(i6);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }

    /**
     * Mode 1 constructor: checks list and context for null and keeps the WallpaperCategoryListener
     * as host.
     */
    public WallpaperAdapter(ArrayList list, Context context, WallpaperCategoryListener wallpaperCategoryListener) {
        super();
        this.mode = 1;

        NullChecks.checkParameter(list, "itemss");
        NullChecks.checkParameter(context, "context");
        this.items = list;
        this.context = context;
        this.host = wallpaperCategoryListener;
    }
}
