/*
 * Shows a fixed number of remote sticker images for one pack. Each image URL is built from the
 * common domain, the pack's folder name and the row position, so count has to match how many files
 * the folder holds. A row tap goes to an ItemClickListener created with code 10, the row position
 * and this adapter.
 */
package stickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import net.idik.lib.cipher.so.CipherClient;

import app.adapter.click.ItemClickListener;
import app.adapter.click.StickerViewHolder;

/**
 * The stickers of one pack in the sticker picker: C:Stickers/<folder>/1.png to <count>.png. A tap
 * (ItemClickListener 10) returns the sticker's URL to the editor through the listener.
 */
public final class StickerAdapter extends RecyclerView.Adapter<StickerViewHolder> {
    public final Context context;
    public final String folderName;
    public final int count;
    public final StickerSelectionListener listener;

    public StickerAdapter(Context context, String folderName, int count, StickerSelectionListener listener) {
        this.context = context;
        this.folderName = folderName;
        this.count = count;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        // Files are numbered from 1, so position 0 loads 1.png and the last position loads
        // count.png.
        String url = CipherClient.getDomainCommon() + "Stickers/" + folderName + "/" + (position + 1) + ".png";
        // The thumb drawable fills the row until the download arrives.
        Glide.with(context).load(url).placeholder(R.drawable.thumb).into(holder.imageView);
        // The click listener is replaced on every bind, so a recycled row reports its new
        // position.
        holder.itemView.setOnClickListener(new ItemClickListener(position, 10, (Object) this));
    }
}
