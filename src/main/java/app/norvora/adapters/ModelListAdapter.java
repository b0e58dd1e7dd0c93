package app.norvora.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.companymodellisting.ModelListingActivity;
import com.myapplication.pojos.AvailableCoverTypePojo;

import app.adapter.click.ItemClickListener;
import app.core.ClickDispatcher;
import bindings.ActivityStickerBinding;
import bindings.NewModelBinding;
import dalnetor.adapter.ModelHolder;
import dalnetor.adapter.NewModelHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Models of the chosen company in a grid, then one footer row that opens the "request new model"
 * dialog. A model tap (ItemClickListener 9) keeps the model and opens the cover types or skins.
 * SearchTextWatcher refills {@link #items} in place, footer placeholder included.
 */
public final class ModelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ModelListingActivity context;
    /** The models, then an empty AvailableCoverTypePojo that holds the footer's place. */
    public final ArrayList items;
    /** Stays null until set; model taps do nothing while it is null. */
    public ActivityHolder holder;

    public ModelListAdapter(ModelListingActivity context, List models) {
        this.context = context;
        ArrayList list = new ArrayList(models);
        list.add(new AvailableCoverTypePojo());
        this.items = list;
    }

    public final void setModelItemClickListener(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 2 is the footer at the last position; 1 is a model row.
        return position == items.size() - 1 ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_dalnetor_list, parent, false);
            ImageView ivBg = view.findViewById(R.id.ivBg);
            TextView txtName = view.findViewById(R.id.txtName);
            return new ModelHolder(new ActivityStickerBinding((FrameLayout) view, view, ivBg, txtName, 10));
        }
        return new NewModelHolder(NewModelBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == items.size() - 1) {
            TextView label = (TextView) ((NewModelHolder) holder).binding.child;
            label.setText(context.getString(R.string.request_new_model));
            // 8 is Paint.UNDERLINE_TEXT_FLAG, added to the label's own flags.
            label.setPaintFlags(label.getPaintFlags() | 8);
            label.setOnClickListener(new ClickDispatcher(11, this));
            return;
        }
        AvailableCoverTypePojo pojo = (AvailableCoverTypePojo) items.get(position);
        ActivityStickerBinding binding = ((ModelHolder) holder).binding;
        binding.txtName.setText(pojo.getModel());
        Glide.with(context).load(R.drawable.button_bg_shadow).into(binding.ivBg);
        holder.itemView.setOnClickListener(new ItemClickListener(position, 9, (Object) this));
    }
}
