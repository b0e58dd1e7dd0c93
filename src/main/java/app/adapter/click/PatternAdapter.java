/*
 * Lists pattern images in one of two modes, fixed by the constructor used. Mode 0 takes a list of
 * names and a PagerHolder, and loads each name through Glide from the CipherClient common domain
 * under "WallpapersNew/images/", centre-cropped, into a CharmsItemBinding row. Mode 1 takes the
 * activity, reads the pattern names from the editor.json asset, reverses them and loads each from
 * the KEY_FONT_PATH base under "pattern/". In both modes selectedPosition marks one row, and
 * clicks go to ItemClickListener or EditorListClickListener with this adapter.
 */
package app.adapter.click;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.RenlaNiaActivity;
import com.myapplication.pojos.ConfigRes;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.renlania.ActivityHolder;
import checks.NullChecks;
import app.cart.databinding.CharmsItemBinding;
import util.ImageLoader;
import net.idik.lib.cipher.so.CipherClient;
import prefs.PreferenceHelper;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import coroutines.dispatch.ViewFinder;

public final class PatternAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List items;
    public int selectedPosition;
    public final Object listener;
    public final int mode;

    public PatternAdapter(Context context, PagerHolder pagerHolder, List list) {
        this.mode = 0;
        this.selectedPosition = -1;
        this.items = list;
        this.context = context;
        this.listener = pagerHolder;
        Object o = this.items;
        // The checks run after the fields are assigned, on the list and the context.
        NullChecks.checkNotNullParameter(o, "itemss");
        Object ctx = context;
        NullChecks.checkNotNullParameter(ctx, "context");
    }

    public PatternAdapter(RenlaNiaActivity activity, ActivityHolder activityHolder) {
        this.mode = 1;
        this.items = new ArrayList();
        this.selectedPosition = -1;
        this.context = activity;
        this.listener = activityHolder;
        try {
            AssetManager assetManager = activity.getAssets();
            okio.Buffer document = new okio.Buffer();
            // The asset stream is copied whole into an okio Buffer; try-with-resources closes the
            // source even if the copy fails.
            try (okio.Source inputSource = okio.Okio.source(assetManager.open("editor.json"))) {
                document.writeAll(inputSource);
            }
            Charset charset = Charset.forName("utf-8");
            String json = document.readByteString().string(charset);
            Gson gson = new Gson();
            Class clazz = ConfigRes.class;
            ConfigRes res = (ConfigRes) gson.fromJson(json, clazz);
            ArrayList arrayList = (ArrayList) this.items;
            arrayList.addAll(res.getPattern());
            // The order is reversed, so names listed as [a, b, c] in the file show as c, b, a.
            Collections.reverse(this.items);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        int newItemCount2 = this.mode;
        List list = this.items;
        // The switch has no effect: in both modes the count is the size of items.
        switch(newItemCount2) {
            case 0:
            default:
                break;
        }
        return list.size();
    }

    @Override
    public final long getItemId(int i) {
        // Every item reports the same id, -1.
        return -1L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int viewIndex) {
        int mode = this.mode;
        Context context = this.context;
        List items = this.items;

        switch(mode) {
            case 0: {
                // Mode 0 always gets a ColorHolder from onCreateViewHolder, so this cast matches.
                ColorHolder colorHolder = (ColorHolder) holder;
                RequestBuilder im2 = (RequestBuilder) Glide.with(context)
                        .load(CipherClient.getDomainCommon() + "WallpapersNew/images/" + items.get(viewIndex))
                        .transform(new CenterCrop())
                        .placeholder(R.drawable.thumb);
                CharmsItemBinding charmsItemBinding = colorHolder.binding;
                ImageView iv = charmsItemBinding.image;
                im2.into(iv);
                ItemClickListener clickListener = new ItemClickListener(viewIndex, 0, (Object) this);
                colorHolder.itemView.setOnClickListener(clickListener);
                if (selectedPosition == viewIndex) {
                    charmsItemBinding.background.setBackgroundResource(R.drawable.bg_selected);
                } else {
                    charmsItemBinding.background.setBackgroundResource(R.drawable.bg_deselected);
                }
                break;
            }
            default:
                ColorRowViewHolder holder2 = (ColorRowViewHolder) holder;
                try {
                    ImageView im3 = holder2.colorImage;
                    // Padding and the drawable are cleared before Glide loads, so a reused row
                    // starts blank.
                    im3.setPadding(0, 0, 0, 0);
                    im3.setImageDrawable(null);
                    String settingsPath = PreferenceHelper.getString("KEY_FONT_PATH", "");
                    // No separator is added after the stored base, so it must end with a slash; a
                    // base of "base/" and a name "p1.png" give "base/pattern/p1.png".
                    String path2 = settingsPath + "pattern" + "/" + (String) items.get(viewIndex);
                    RequestBuilder im4 = (RequestBuilder) Glide.with(context).load(path2).placeholder(R.drawable.thumb);
                    im4.into(im3);
                    holder2.itemView.setOnClickListener(new EditorListClickListener(viewIndex, 6, this));
                    if (selectedPosition == viewIndex) {
                        holder2.rowBackground.setBackgroundResource(R.drawable.bg_selected);
                    } else {
                        // An unselected row gets a transparent colour here, where mode 0 uses the
                        // bg_deselected drawable.
                        holder2.rowBackground.setBackgroundColor(0);
                    }
                    break;
                } catch (Exception ex6) {
                    ex6.printStackTrace();
                    break;
                }
            }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                    View rowView = ImageLoader.inflate(parent, "parent", R.layout.row_bg_list, parent, false);
                    FrameLayout layout = (FrameLayout) rowView;
                    // If the layout has no icBgItem view, an exception is thrown whose message
                    // ends with that id's resource name.
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(rowView, R.id.icBgItem);
                    if (imageView == null) {
                        String resourceName = rowView.getResources().getResourceName(R.id.icBgItem);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // The same FrameLayout is passed as both root and background, so in mode 0 the
                    // selection drawable is set on the row's root.
                    CharmsItemBinding charmsItemBinding = new CharmsItemBinding(layout, layout, imageView, 1);
                    return new ColorHolder(charmsItemBinding);
            default:
                    View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pattern_adapter, parent, false);
                return new ColorRowViewHolder(view);
        }
    }


}
