/*
 * Lists phone models as tappable rows and ends the list with a single footer row that asks for a
 * new model. The constructor copies the given models and appends a placeholder, so the last index
 * belongs to the footer. getItemViewType, onCreateViewHolder and onBindViewHolder all key off that
 * index. The footer gets view type 2 and a NewModelHolder, and each model row gets view type 1 and
 * a ModelHolder.
 */
package dalnetor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.DalnetorPojo;

import base.AccessoryHost;

import bindings.ActivityStickerBinding;
import bindings.NewModelBinding;

import app.ui.DialogClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class DalnetorModelAdapter extends RecyclerView.Adapter {


    /**
     * Holds the models plus the trailing placeholder; its size is the item count.
     */
    public final ArrayList models;
    public final AccessoryHost context;
    /**
     * Left null by the constructor, so model clicks do nothing until it is set.
     */
    public ActivityHolder listener;


    public DalnetorModelAdapter(AccessoryHost context,  List models) {
        super();

        this.context = context;
        ArrayList list = new ArrayList();
        list.addAll(models);
        // The empty DalnetorPojo holds the footer's place, so 2 models give 3 rows and an empty list
        // still shows the footer.
        list.add(new DalnetorPojo());
        this.models = list;
    }



    @Override
    public final int getItemCount() {
        return models.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return position == (models.size() - 1) ? 2 : 1;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == (models.size() - 1)) {
            NewModelHolder newModelHolder = (NewModelHolder)holder;
            NewModelBinding binding = newModelHolder.binding;
            ((TextView)binding.child).setText(context.getString(R.string.request_new_model));
            TextView label = (TextView)binding.child;

            // Paint flag 8 is UNDERLINE_TEXT_FLAG, which styles the footer text like a link.
            label.setPaintFlags(label.getPaintFlags() | 8);
            ((TextView)binding.child).setOnClickListener(new DialogClickListener(4, this));
        } else {
            DalnetorPojo pojo = (DalnetorPojo)models.get(position);
            ModelHolder modelHolder = (ModelHolder)holder;
            ActivityStickerBinding binding = modelHolder.binding;
            TextView txtName = (TextView)binding.txtName;
            String model = pojo.getModel();
            // Removes every "**" from the displayed name, so a name ending in "**" shows without
            // it.
            txtName.setText(StringsKt.replace(model, "**", "", false));
            Glide.with(context).load(R.drawable.button_bg_shadow).into((ImageView)binding.ivBg);

            // Kind 1 sends ClickAction to its model branch, which casts the owner back to this
            // adapter.
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener)(new ClickAction(position, 1, this));
            holder.itemView.setOnClickListener(clickListener);
        }

    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_dalnetor_list, parent, false);
            FrameLayout rootView = (FrameLayout)view;

            // id tracks the view being looked up, so the exception below names the first one that
            // is missing.
            int id = R.id.ivBg;
            ImageView ivBg = (ImageView)ViewBindings.findChildViewById(view, R.id.ivBg);
            if (ivBg != null) {
                id = R.id.txtName;
                TextView txtName = (TextView)ViewBindings.findChildViewById(view, R.id.txtName);
                if (txtName != null) {
                    ActivityStickerBinding binding = new ActivityStickerBinding(rootView, rootView, ivBg, txtName, 10);
                    return new ModelHolder(binding);

                }
            }

            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Every view type other than 1, that is the footer's 2, gets the new-model layout.
            NewModelBinding binding = NewModelBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new NewModelHolder(binding);
        }
    }

}
