/*
 * Shows a full-screen dialog holding a ViewPager, whose adapter builds each page as an ImageView
 * that the caller's loader fills. show reads data.startPosition once, when it positions the pager,
 * so callers set it before calling show. Later changes to it have no effect on an open viewer. The
 * dialog is returned so the caller can dismiss it.
 */
package app.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Full-screen image viewer: the images in a pager on black, opening at data.startPosition; each
 * page's image is loaded by loader(imageView, image). Back closes it.
 */
public final class ImageViewerBuilder {
    public final Context context;
    public final List<?> images;
    public final Function2<ImageView, Object, Unit> loader;
    /**
     * Created along with the builder, so startPosition is 0 and sourceView is null until the
     * caller sets them.
     */
    public final ImageViewerData data = new ImageViewerData();

    public ImageViewerBuilder(Context context, List<?> images, Function2<ImageView, Object, Unit> loader) {
        this.context = context;
        this.images = images;
        this.loader = loader;
    }

    public Dialog show() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is read live from images, so the list should keep its size while the
                // viewer is open.
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The loader runs before the view is added to the container and receives the raw
                // list element.
                loader.invoke(imageView, images.get(position));
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The key is the ImageView that instantiateItem returned, so it can be removed
                // directly.
                container.removeView((View) object);
            }
        });
        // Passing false jumps to the page without animating. ViewPager clamps a start position
        // past the last page, for example 7 with 3 images lands on page 2.
        pager.setCurrentItem(data.startPosition, false);
        dialog.setContentView(pager);
        dialog.show();
        return dialog;
    }
}
