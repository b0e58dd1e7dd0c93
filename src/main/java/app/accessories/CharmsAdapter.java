/*
 * Shows a grid or list of charm images in a RecyclerView and outlines the row whose position
 * equals selectedPosition. onCreateViewHolder inflates the row layout, finds its frame and image
 * views, and wraps them in a CharmsItemBinding held by a CharmsViewHolder. onBindViewHolder then
 * works only through that binding: it loads the item's image with Glide, sets or clears the
 * outline, and attaches a click listener that carries the row position and this adapter.
 * selectedPosition starts at -1, so no row is outlined until the public field is changed.
 */
package app.accessories;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.ItemClickListener;
import app.cart.databinding.CharmsItemBinding;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.accessories.ProductDetailActivity;
import com.myapplication.pojos.CharmsPojo;

import checks.NullChecks;
import coroutines.dispatch.ViewFinder;
import util.ImageLoader;

import java.util.ArrayList;

import net.idik.lib.cipher.so.CipherClient;

public final class CharmsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so the item count and bound rows follow whatever the caller's list holds
     * at bind time.
     */
    public final ArrayList<CharmsPojo> charms;
    public final Context context;
    /**
     * Compared with each bound position in onBindViewHolder; -1 matches no adapter position, so
     * nothing is outlined at first.
     */
    public int selectedPosition;
    public ProductDetailParams listener;

    public CharmsAdapter(ProductDetailActivity context, ArrayList<CharmsPojo> itemss) {
        super();
        NullChecks.checkNotNullParameter(itemss, "itemss");
        NullChecks.checkNotNullParameter(context, "context");
        this.charms = itemss;
        this.context = context;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.charms.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CharmsViewHolder charmsHolder = (CharmsViewHolder) holder;
        // Glide is tied to the stored context, so image requests follow that context's lifecycle.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        // The image address is made from the CipherClient common domain, the "Marketplace/images/"
        // path and the item's getImg() name, with R.drawable.thumb passed along.
        com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ImageLoader.load(CipherClient.getDomainCommon(), "Marketplace/images/"
                , charms.get(position).getImg(), requestManager, R.drawable.thumb);
        CharmsItemBinding binding = charmsHolder.binding;
        request.into(binding.ivCharms);
        int selected = this.selectedPosition;

        View flMain = binding.flMain;
        // Both branches are needed because holders are recycled: resource 0 clears an outline left
        // on this view by an earlier bind.
        if (selected == position) {
            flMain.setBackgroundResource(R.drawable.common_round_button_stock);
        } else {
            flMain.setBackgroundResource(0);
        }

        // A new listener is made on every bind because a reused holder now stands for a different
        // position.
        charmsHolder.itemView.setOnClickListener(new ItemClickListener(position, 2, (Object) this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ImageLoader.inflate(parent, "parent", R.layout.charms_child_item, parent, false);
        // id always names the view being looked up, so the exception below names the first one
        // missing; for example, if flMain is found but ivCharms is not, the message names
        // ivCharms.
        int id = R.id.flMain;
        FrameLayout flMain = (FrameLayout) ViewFinder.findView(view, R.id.flMain);
        if (flMain != null) {
            id = R.id.ivCharms;
            ImageView ivCharms = (ImageView) ViewFinder.findView(view, R.id.ivCharms);
            if (ivCharms != null) {
                // The layout root must be a FrameLayout, or this cast throws ClassCastException.
                CharmsItemBinding binding = new CharmsItemBinding((FrameLayout) view, flMain, ivCharms, 0);
                return new CharmsViewHolder(binding);
            }
        }

        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
