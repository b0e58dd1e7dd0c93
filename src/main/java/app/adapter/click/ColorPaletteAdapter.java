/*
 * Lists multi-colour palettes read from the fontmulticolor entries of the bundled editor.json
 * asset, and draws each one as a row of equal-width colour blocks. Tapping a row is handled by
 * SelectionClickListener of kind 0, which sets selectedIndex and refreshes the list. The expand
 * icon appears only on the selected row, and its tap goes to PaletteClickListener of kind 0. The
 * ObjectPair listener carries the tab adapter and the Gson instance that both listeners reach
 * through this adapter.
 */
package app.adapter.click;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.ConfigRes;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ColorPaletteAdapter extends RecyclerView.Adapter {
    /**
     * -1 means no row is selected. SelectionClickListener sets this value, and resets it to -1
     * when a recent palette is picked instead.
     */
    public int selectedIndex = -1;

    public final Context context;
    public final ArrayList palettes;
    /**
     * first holds a ColorTabAdapter and second holds a Gson, as the click listeners cast them.
     */
    public final ObjectPair listener;
    public final LinearLayout.LayoutParams itemParams;

    public ColorPaletteAdapter(Context ctx, ObjectPair recyclerListener) {
        super();
        this.palettes = new ArrayList<String>();
        this.context = ctx;
        this.listener = recyclerListener;
        try {
            okio.Buffer buffer = new okio.Buffer();
            // try-with-resources closes the asset stream even when reading fails part way.
            try (okio.Source source = okio.Okio.source(this.context.getAssets().open("editor.json"))) {
                buffer.writeAll(source);
            }
            String text = buffer.readString(Charset.forName("utf-8"));
            // Only IOException is caught. If reading fails, palettes stays empty and the list
            // shows no rows.
            List<String> list2 = ((ConfigRes) new Gson().fromJson(text, ConfigRes.class)).getFontmulticolor();
            this.palettes.addAll(list2);
            // Reversed so that the last palette in the file is shown first.
            Collections.reverse(this.palettes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A width of 0 with weight 1 and a MATCH_PARENT (-1) height gives each block an equal
        // share of the row. For example, three colours each take a third. One params object is
        // reused for every block.
        itemParams = new LinearLayout.LayoutParams(0, -1);
        itemParams.weight = 1.0f;
    }

    @Override
    public final int getItemCount() {
        return this.palettes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_colorpalete_adapter, parent, false);
        return new ColorPaletteViewHolder(rowView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorPaletteViewHolder colorHolder = (ColorPaletteViewHolder) holder;
        ViewGroup container = colorHolder.container;
        try {
            // Each palette is a comma-separated list of colours. For example, "#FF0000, #00FF00"
            // gives two blocks, and the trim below removes the space before parseColor.
            String[] paletteColors = ((String) this.palettes.get(position)).split(",");
            try {
                // Recycled holders still contain the blocks of the row they showed before, so they
                // must be cleared before new blocks are added.
                container.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < paletteColors.length; i++) {
                View colorBlock = new View(this.context);
                colorBlock.setLayoutParams(itemParams);
                // An unparsable colour throws here. The outer catch logs it and skips the click
                // listeners and border for this bind.
                colorBlock.setBackgroundColor(Color.parseColor(paletteColors[i].trim()));
                container.addView(colorBlock);
            }
            // The payload is the split colour array, which the click applies to the text sticker's
            // multicolour shader.
            colorHolder.itemView.setOnClickListener(new SelectionClickListener(position, 0, this, paletteColors));
            final ImageView expandToggle = colorHolder.expandIcon;
            expandToggle.setOnClickListener(new PaletteClickListener(this, 0));
            View border = colorHolder.border;
            // Only the selected row gets the selected border and a visible expand icon. All other
            // rows get the deselected background and a hidden icon.
            if (this.selectedIndex == position) {
                border.setBackgroundResource(R.drawable.bg_selected);
                expandToggle.setVisibility(View.VISIBLE);
            } else {
                border.setBackgroundResource(R.drawable.bg_deselected);
                expandToggle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
