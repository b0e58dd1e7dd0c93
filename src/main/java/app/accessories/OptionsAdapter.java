/*
 * One adapter serves three kinds of list, chosen by the type given to the constructor. Type 0
 * shows text rows with a selected or unselected style, type 1 shows MyProfileRes addresses with a
 * tick icon and background, and any other value shows text rows in a second layout. type fixes the
 * layout inflated in onCreateViewHolder, the holder class, and the casts in onBindViewHolder, so
 * those methods must agree on it. selectedPosition starts at -1 except for type 1, which restores
 * it from preferences and keeps it within the list. Each row's click listener gets the position, a
 * code (3, 6 or 26) and this adapter.
 */
package app.accessories;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.ItemClickListener;
import app.cart.GenericViewHolder;
import app.tshirt.FrameViewHolder;
import com.google.android.gms.internal.measurement.l3_2;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.MyProfileRes;

import bindings.SingleViewBinding;
import checks.NullChecks;
import androidx.core.content.ContextCompat;
import coroutines.dispatch.ViewFinder;
import util.ImageLoader;
import prefs.PreferenceHelper;

import java.util.List;

public final class OptionsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * viewType is ignored in onCreateViewHolder, so this field alone decides the layout and
     * holder, and every row of one adapter looks the same.
     */
    public final int type;
    /**
     * The element type must match type: CharSequence for 0 and the default branch, MyProfileRes
     * for 1. A mismatch throws ClassCastException when a row is bound.
     */
    public final List<?> items;
    public final Context context;
    /**
     * Compared with each bound position; -1 matches no row.
     */
    public int selectedPosition;

    public OptionsAdapter(List<?> items, Context context, int type) {
        super();
        this.type = type;
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(context, "context");
                this.items = items;
                this.context = context;
                this.selectedPosition = -1;
                break;
            case 1:
                NullChecks.checkNotNullParameter(context, "context");
                this.items = items;
                this.context = context;
                // The default "0" selects the first address when nothing is stored. A stored value
                // that is not a whole number makes parseInt throw NumberFormatException.
                this.selectedPosition = Integer.parseInt(PreferenceHelper.getString("KEY_LAST_SELCTED_ADDRESS_POSITION", "0"));
                // Clamp a stored position that no longer fits the list and save it back.
                if (this.selectedPosition > this.items.size() - 1) {
                    // Only values above the last index are changed. For example, a stored "5" with
                    // three addresses becomes 2, and "2" is written back. An empty list gives -1,
                    // which is saved and selects no row.
                    this.selectedPosition = this.items.size() - 1;

                    PreferenceHelper.putString("KEY_LAST_SELCTED_ADDRESS_POSITION",
                            String.valueOf(this.selectedPosition));
                }
                break;
            default:
                NullChecks.checkNotNullParameter(context, "context");
                this.items = items;
                this.context = context;
                this.selectedPosition = -1;
                break;
        }

    }

    @Override
    public final int getItemCount() {
        // All branches return the same list size; only the row layout differs by type.
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                SingleViewBinding binding = ((SizeViewHolder) holder).binding;
                TextView tvSize = (TextView) binding.child;
                // For type 0 the item is shown as its own text, so the list must hold CharSequence
                // values.
                tvSize.setText((CharSequence) items.get(position));
                // Both branches set the background and the text color because holders are recycled
                // and would otherwise keep the last row's style.
                if (selectedPosition == position) {
                    tvSize.setBackgroundResource(R.drawable.button_skin_type_selected);
                    tvSize.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    tvSize.setBackgroundResource(R.drawable.button_skin_type_unselected);
                    tvSize.setTextColor(Color.parseColor("#202020"));
                }

                // The listener goes on the text view itself, with code 3.
                tvSize.setOnClickListener(new ItemClickListener(position, 3, (Object) this));
                return;
            }
            case 1: {
                GenericViewHolder addressHolder = (GenericViewHolder) holder;
                MyProfileRes res = (MyProfileRes) this.items.get(position);
                MyProfileRes address = (MyProfileRes) this.items.get(position);
                androidx.appcompat.widget.t binding = addressHolder.binding;

                ((TextView) binding.f).setText(address.getAddressName() + " (" + address.getAddressNumber() + ")");
                // The selected address gets the tick icon and one background color, and the others
                // get the untick icon and another color. Both are set on every bind because
                // holders are reused.
                if (selectedPosition == position) {
                    ((ImageView) binding.e).setImageResource(R.drawable.ic_address_tick);
                    ((LinearLayout) binding.c).setBackgroundColor(Color.parseColor("#EAFFEA"));
                } else {
                    ((ImageView) binding.e).setImageResource(R.drawable.ic_address_untick);
                    ((LinearLayout) binding.c).setBackgroundColor(Color.parseColor("#F6F6F6"));
                }

                ((TextView) binding.d_3).setText(address.getAddress());
                // For addresses the listener goes on the whole row (itemView), with code 6, unlike
                // the other types, which attach it to the text view.
                addressHolder.itemView.setOnClickListener(new ItemClickListener(position, 6, (Object) this));
                return;
            }
            default: {
                // The default branch expects FrameViewHolder rows from the default branch of
                // onCreateViewHolder.
                l3_2 sizeSelection = ((FrameViewHolder) holder).binding;
                ((TextView) sizeSelection.b).setText((CharSequence) this.items.get(position));
                if (selectedPosition == position) {
                    ((TextView) sizeSelection.b).setBackgroundResource(R.drawable.drawable_round_ts_selected);
                    ((TextView) sizeSelection.b).setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                } else {
                    ((TextView) sizeSelection.b).setBackgroundResource(R.drawable.drawable_round_ts_unselected);
                    ((TextView) sizeSelection.b).setTextColor(Color.parseColor("#202020"));
                }

                ((TextView) sizeSelection.b).setOnClickListener(new ItemClickListener(position, 26, (Object) this));
                return;
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (this.type) {
            case 0: {
                // attachToRoot is false because RecyclerView adds the row view itself.
                view = ImageLoader.inflate(parent, "parent", R.layout.dialog_size_selection_child, parent, false);
                TextView tvSize = (TextView) ViewFinder.findView(view, R.id.tvSize);
                if (tvSize == null) {
                    // Looking up the resource name only to report which required view is missing
                    // from the inflated layout.
                    String resourceName = view.getResources().getResourceName(R.id.tvSize);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                SingleViewBinding binding = new SingleViewBinding((FrameLayout) view, 16, tvSize);
                return new SizeViewHolder(binding);
            }
            case 1: {
                view = ImageLoader.inflate(parent, "parent", R.layout.fragment_address_child_item, parent, false);
                // id is updated before each lookup, so the exception names the first view not
                // found.
                int id = R.id.ivTick;
                ImageView ivTick = (ImageView) ViewFinder.findView(view, R.id.ivTick);
                if (ivTick != null) {
                    // The layout root is cast to LinearLayout and passed as two of the binding's
                    // arguments.
                    LinearLayout llAddress = (LinearLayout) view;
                    id = R.id.tvAddress;
                    TextView tvAddress = (TextView) ViewFinder.findView(view, R.id.tvAddress);
                    if (tvAddress != null) {
                        id = R.id.tvNameNumber;
                        TextView tvNameNumber = (TextView) ViewFinder.findView(view, R.id.tvNameNumber);
                        if (tvNameNumber != null) {
                            androidx.appcompat.widget.t binding = new androidx.appcompat.widget.t(llAddress, ivTick, llAddress, tvAddress, tvNameNumber, 13);
                            return new GenericViewHolder(binding);
                        }
                    }
                }

                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // The default type uses dialog_ts_size_selection_child and wraps its tvSize in an
                // l3_2 binding.
                view = ImageLoader.inflate(parent, "parent", R.layout.dialog_ts_size_selection_child, parent, false);
                TextView tvSize = (TextView) ViewFinder.findView(view, R.id.tvSize);
                if (tvSize == null) {
                    String resourceName = view.getResources().getResourceName(R.id.tvSize);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                l3_2 binding = new l3_2((FrameLayout) view, tvSize);
                return new FrameViewHolder(binding);
            }
        }
    }

    /**
     * Both branches return the same field; for type 1 this is the restored, clamped value until
     * selectedPosition is changed.
     */
    public final int getSelectedPosition() {
        switch (this.type) {
            case 0:
                return this.selectedPosition;
            default:
                return this.selectedPosition;
        }
    }
}
