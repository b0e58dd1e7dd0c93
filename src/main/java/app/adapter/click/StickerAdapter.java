/*
 * RecyclerView adapter for a fixed count of sticker thumbnails from one remote folder. Each row
 * loads its image by URL with Glide, with a placeholder until the image arrives. Each row gets an
 * EditorListClickListener for its position. The row matching the static selectedPosition is
 * highlighted.
 */
package app.adapter.click;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import net.idik.lib.cipher.so.CipherClient;

public final class StickerAdapter extends RecyclerView.Adapter {
    /**
     * Shared by all instances. The value -1 matches no position, because positions start at 0, so
     * no row is highlighted.
     */
    public static int selectedPosition = -1;
    public final Context context;
    public final String folderName;
    public final int count;

    public StickerAdapter(int count, Context context, String folderName) {
        this.context = context;
        this.folderName = folderName;
        this.count = count;
    }

    @Override
    public final int getItemCount() {
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
        try {
            // Image files are numbered from 1, so position 0 loads folderName/1.png.
            String url = CipherClient.getDomainCommon() + "Stickers/" + folderName + "/" + (position + 1) + ".png";
            com.bumptech.glide.RequestBuilder load = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(url).placeholder(R.drawable.thumb);
            load.into(stickerViewHolder.imageView);
            View rowLayout = stickerViewHolder.rowLayout;
            rowLayout.setOnClickListener(new EditorListClickListener(position, 5, this));
            if (selectedPosition == position) {
                rowLayout.setBackgroundResource(R.drawable.bg_selected);
            } else {
                // Rows are recycled, so a row that is not selected must clear any earlier
                // highlight; 0 is fully transparent.
                rowLayout.setBackgroundColor(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker_adapter, parent, false);
        return new StickerViewHolder(itemView);
    }
}
