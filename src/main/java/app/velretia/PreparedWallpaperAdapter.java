package app.velretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.velretia.VelreTiaActivity;
import com.myapplication.pojos.ThemeMainPojo;

import net.idik.lib.cipher.so.CipherClient;

import java.util.List;

import app.adapter.click.ItemClickListener;

/**
 * Design tiles of the design picker, each drawn under the model's mockup: tile 0 is the blank
 * "your photo" design, then one tile per wallpaper image name (String) or template
 * (ThemeMainPojo). A tap goes to ItemClickListener with the listener's action (22 wallpaper, 23
 * template), which opens the editor.
 */
public final class PreparedWallpaperAdapter extends RecyclerView.Adapter<PreparedWallpaperAdapter.TileHolder> {
    public final String mockupUrl;
    public final List items;
    public final VelreTiaActivity context;
    public final PreparedListHost listener;

    public PreparedWallpaperAdapter(String mockupUrl, List items, VelreTiaActivity context, PreparedListHost listener) {
        this.mockupUrl = mockupUrl;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prepared_mobile, parent, false));
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        Glide.with(context).load(mockupUrl).placeholder(R.drawable.thumb).into(holder.ivMockup);
        if (position == 0) {
            Glide.with(context).clear(holder.ivDesign);
            holder.ivDesign.setImageDrawable(null);
            holder.llBlank.setVisibility(View.VISIBLE);
        } else {
            holder.llBlank.setVisibility(View.GONE);
            Object item = items.get(position - 1);
            String url = item instanceof ThemeMainPojo
                    ? CipherClient.getDomainCommon() + "Themes/previewImg/" + ((ThemeMainPojo) item).getPreviewImg()
                    : CipherClient.getDomainCommon() + "WallpapersNew/images/" + item;
            Glide.with(context).load(url).placeholder(R.drawable.thumb).into(holder.ivDesign);
        }
        holder.itemView.setOnClickListener(new ItemClickListener(position, listener.action, (Object) this));
    }

    /** A tile: the design image, the mockup over it, and the blank tile's label. */
    public static final class TileHolder extends RecyclerView.ViewHolder {
        public final ImageView ivDesign;
        public final ImageView ivMockup;
        public final View llBlank;

        public TileHolder(View itemView) {
            super(itemView);
            this.ivDesign = itemView.findViewById(R.id.ivDesign);
            this.ivMockup = itemView.findViewById(R.id.ivMockup);
            this.llBlank = itemView.findViewById(R.id.llBlank);
        }
    }
}
