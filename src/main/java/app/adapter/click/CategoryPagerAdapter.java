/*
 * Supplies ViewPager pages for one of two kinds of category, chosen by the constructor that runs:
 * mode 0 for wallpaper categories and mode 1 for sticker categories. Each page built in
 * instantiateItem holds a RecyclerView that scrolls sideways. In wallpaper mode it is filled with
 * that category's image names through PatternAdapter, and in sticker mode with its stickers
 * through StickerAdapter. The page's root view also serves as the pager's key object, so
 * isViewFromObject compares by identity and destroyItem removes that view. The recycler and
 * pending fields are overwritten as pages are built or titles are read.
 */
package app.adapter.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.RenlaNiaActivity;
import com.myapplication.pojos.StickerPojoMain;
import com.myapplication.pojos.WallpaperCategoryRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CategoryPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Holds WallpaperCategoryRes entries in mode 0 and StickerPojoMain entries in mode 1, and is
     * not typed. Every cast in getPageTitle and instantiateItem relies on which constructor was
     * used.
     */
    public final List items;
    public final Context context;
    /**
     * In wallpaper mode this is an ArrayList of String that collects the image names of each page
     * built. In sticker mode it stays null until getPageTitle stores the last category it was
     * asked about.
     */
    public Object pending;
    public RecyclerView recycler;
    /**
     * 0 means wallpapers and 1 means stickers. It is fixed at construction and decides every
     * switch below.
     */
    public final int mode;

    // stickers mode
    public CategoryPagerAdapter(RenlaNiaActivity ctx, List stickerList) {
        super();
        this.mode = 1;
        this.context = ctx;
        this.items = stickerList;
    }

    // wallpapers mode
    public CategoryPagerAdapter(RenlaNiaActivity ctx, ArrayList wallpaperList) {
        super();
        this.mode = 0;
        this.context = ctx;
        this.items = wallpaperList;
        // Only the wallpaper constructor creates this list, and the mode-0 branch of
        // instantiateItem appends to it, so that branch depends on it being non-null.
        this.pending = new ArrayList<String>();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0: return ((ArrayList) this.items).size();
            default: return this.items.size();
        }
    }

    @Override public final CharSequence getPageTitle(int position) {
        switch (this.mode) {
            case 0:
                return ((WallpaperCategoryRes) ((ArrayList) this.items).get(position)).getCategory();
            default:
                StickerPojoMain stickerCategory = (StickerPojoMain) this.items.get(position);
                // Reading a title in sticker mode has a side effect: the category is also recorded
                // in pending.
                this.pending = stickerCategory;
                return stickerCategory.getName();
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Identity works here because instantiateItem returns the very root view it added to the
        // container.
        return object == view;
    }

    @Override
    public final Object instantiateItem(ViewGroup parent, final int position) {
        switch (this.mode) {
            case 0: {
                ArrayList wallpaperCategories = (ArrayList) this.items;
                // The images field is comma-separated, so "a,b,c" splits into three names.
                final String[] images = ((WallpaperCategoryRes) wallpaperCategories.get(position)).getImages().split(",");
                // Arrays.asList is backed by the array, so this reverses images in place:
                // ["a","b","c"] becomes ["c","b","a"] for the row adapter. The list appended to
                // pending comes from a fresh split, so pending keeps file order and grows with
                // each page built.
                Collections.reverse(Arrays.asList(images));
                ((ArrayList) this.pending).addAll(Arrays.asList(((WallpaperCategoryRes) wallpaperCategories.get(position)).getImages().split(",")));
                View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bg, parent, false);
                // The page is attached to the container before it is returned, as PagerAdapter
                // expects of instantiateItem.
                parent.addView(rowView);
                this.recycler = (RecyclerView) rowView.findViewById(R.id.recycleBgItem);
                // Orientation 0 is horizontal, so the images form a single row that scrolls
                // sideways.
                this.recycler.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
                // The row adapter receives the reversed names and a PagerHolder wrapping this
                // pager adapter.
                RecyclerView.Adapter adapter = new PatternAdapter(this.context, new PagerHolder(this), Arrays.asList(images));
                this.recycler.setAdapter(adapter);
                return rowView;
            } default: {
                View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker_tabpager_adapter, parent, false);
                parent.addView(rowView);
                StickerPojoMain stickerCategory = (StickerPojoMain) this.items.get(position);
                this.recycler = (RecyclerView) rowView.findViewById(R.id.recycleStickers);
                // A span count of 2 with horizontal orientation lays the stickers out in two rows
                // that scroll sideways.
                this.recycler.setLayoutManager(new GridLayoutManager(this.context, 2, 0, false));
                // Each sticker page gets the category's own sticker list and its name.
                RecyclerView.Adapter adapter = new StickerAdapter(stickerCategory.getStickers(), this.context, stickerCategory.getName());
                this.recycler.setAdapter(adapter);
                return rowView;
            }
        }
    }
}
