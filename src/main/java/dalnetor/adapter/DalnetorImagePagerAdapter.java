/*
 * Supplies image pages for a looping pager, loading each file name from the server's story image
 * folder with Glide. When looping, getCount adds two extra positions, and toRealPosition maps them
 * back onto the list so the pager can wrap around. Removed page views are parked in a one-slot
 * cache and reused by the next instantiateItem. setItems resets that cache and stops caching while
 * it triggers a refresh.
 */
package dalnetor.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerAdapter;

import bindings.ItemPagerBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

import util.ImageLoader;

public final class DalnetorImagePagerAdapter extends PagerAdapter {

    /**
     * Keyed only by 0, so it holds at most one spare page view.
     */
    public SparseArray viewCache;
    public final Context context;
    public final boolean infinite;
    public final List imageUrls;
    public ItemPagerBinding binding;


    {
        viewCache = new SparseArray();
        looping = true;
    }

    /**
     * True only while setItems notifies the pager, so pages torn down by that refresh are not
     * cached.
     */
    public boolean updating;
    public boolean looping;
    public List items;


    public DalnetorImagePagerAdapter(Context context, List imageUrls) {
        super();
        infinite = true;
        this.setItems(imageUrls);
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        int viewType = 0;
        if (infinite && looping) {
            position = toRealPosition(position);
        }
        container.removeView((android.view.View) object);
        if (!updating) {
            viewCache.put(viewType, object);
        }
    }

    @Override
    public final int getCount() {
        int count;
        List list = items;
        if (list != null) {

            count = list.size();

        } else {
            count = 0;
        }
        if (infinite && looping) {
            // The two extra positions are the wrap-around copies before the first item and after
            // the last: 3 images give a count of 5.
            return count + 2;
        }
        return count;
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE, so every page is recreated on each data change.
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (infinite && looping) {
            position = toRealPosition(position);
        }

        android.view.View itemView;
        // Inflate a fresh page only when no spare view is cached. Otherwise take the spare and
        // empty the slot, so it is not handed out twice.
        if (viewCache.get(0, null) == null) {
            android.view.View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pager_dalnetor, container, false);
            ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBanner);
            if (ivBanner == null) {
                String resourceName = view.getResources().getResourceName(R.id.ivBanner);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            } else {
                binding = new ItemPagerBinding((ConstraintLayout) view, 17, ivBanner);
                itemView = (android.view.View) binding.root;
            }
        } else {
            Object cached = viewCache.get(0);
            itemView = (android.view.View) cached;
            viewCache.remove(0);
        }

        // The URL is the domain from CipherClient, then a fixed folder path, then the file name at
        // the real position.
        RequestBuilder request = ImageLoader.applyOptions((RequestBuilder) Glide.with(context)
                .load(CipherClient.getDomainVir() + "WebServices/storyimages/" + imageUrls.get(position))
                .placeholder(R.drawable.thumb));
        // a reused page has its own ImageView, not the one of the last inflated binding
        request.into((ImageView) itemView.findViewById(R.id.ivBanner));

        container.addView(itemView);
        return itemView;
    }

    @Override
    public final boolean isViewFromObject(android.view.View view, Object object) {
        return view == object;
    }

    /**
     * Maps a pager position to a list index. With 3 items the count is 5: position 0 maps to 2
     * (the last item), position 4 maps to 0, and positions 1 to 3 map to 0 to 2.
     */
    public final int toRealPosition(int position) {
        if (infinite && looping) {
            if (position == 0) {
                position = this.getCount() - 1 - 2;
            } else if (position > this.getCount() - 2) {
                position = 0;
            } else {
                --position;
            }
        }

        return position;
    }

    public final void setItems(List items) {
        this.items = items;
        this.viewCache = new SparseArray();
        List list = this.items;
        boolean looping = false;
        int count;
        if (list != null) {
            count = list.size();
        } else {
            count = 0;
        }

        // Looping needs more than one item, so a single image or an empty list gets no extra
        // positions.
        if (count > 1) {
            looping = true;
        }

        this.looping = looping;
        this.updating = true;
        notifyDataSetChanged();
        this.updating = false;
    }



}
