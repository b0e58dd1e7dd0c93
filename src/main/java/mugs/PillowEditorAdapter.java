/*
 * Shows mug theme categories and hands the tapped one's themes to the next screen through
 * preferences instead of the Intent. items is a raw List whose elements are cast to
 * MugCategoryPojo when bound, so any other element type fails at bind time. The banner image is
 * requested from ImageLoader with the common domain, the Themes/banner/ folder and the chosen
 * banner name.
 */
package mugs;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.mug.MugSecondActivity;
import com.myapplication.pojos.MugCategoryPojo;

import java.util.List;

import net.idik.lib.cipher.so.CipherClient;
import prefs.PreferenceHelper;
import util.ImageLoader;

/**
 * Mug theme categories: each row shows the category's banner for the chosen mug type and its
 * name. A tap stores the category's themes in KEY_MUG_THEME and opens the theme list.
 */
public final class PillowEditorAdapter extends RecyclerView.Adapter<PillowEditorAdapter.CategoryHolder> {
    public final Context context;
    public final List items;
    /** The mug type; the banner of that type is shown (else the first). */
    public final String type;

    public PillowEditorAdapter(Context context, List items, String type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(ImageLoader.inflate(parent, "parent", R.layout.child_mug_theme_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        MugCategoryPojo category = (MugCategoryPojo) items.get(position);
        holder.tvCatName.setText(category.getCatName());
        String banner = null;
        List<MugCategoryPojo.Banner> banners = category.getBanner();
        if (banners != null) {
            for (MugCategoryPojo.Banner candidate : banners) {
                // The first banner is taken while none is chosen. After that, any banner whose
                // type, as text, equals type replaces it, so the last match wins. Example: types
                // 1, 2, 2 with type "2" pick the third banner, and types 1, 3 pick the first. A
                // null type never matches.
                if (banner == null || String.valueOf(candidate.getType()).equals(type)) {
                    banner = candidate.getBanner();
                }
            }
        }
        ImageLoader.applyOptions(ImageLoader.load(CipherClient.getDomainCommon(), "Themes/banner/", banner,
                Glide.with(context), R.drawable.thumb_landscap)).into(holder.ivBanner);
        holder.itemView.setOnClickListener(view -> {
            // Written before the activity starts. apply updates the in-memory preferences at once,
            // so the next screen can read the themes. Each tap overwrites the previous category's
            // themes.
            PreferenceHelper.putString("KEY_MUG_THEME", new Gson().toJson(category.getTheme()));
            context.startActivity(new Intent(context, MugSecondActivity.class));
        });
    }

    /** One row of {@code child_mug_theme_category}. */
    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final ImageView ivBanner;
        public final TextView tvCatName;

        public CategoryHolder(View view) {
            super(view);
            ivBanner = view.findViewById(R.id.ivBanner);
            tvCatName = view.findViewById(R.id.tvCatName);
        }
    }
}
