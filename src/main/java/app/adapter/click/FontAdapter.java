/*
 * Lists font choices as "Aa" samples: a built-in first entry, followed by the font file names from
 * editor.json's fonts list in reverse order. For each later row, the adapter asks the activity
 * whether the font file is available. Available fonts render in their own typeface from the font
 * directory and get a FontClickListener of kind 0. The others show a download icon and get kind 1.
 * Code outside this adapter can set pendingIndex. The next bind of that position, once its font is
 * available, completes the selection, stores it under FONT_STYLE and notifies the listener.
 */
package app.adapter.click;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.MyApplication;
import com.myapplication.module.renlania.RenlaNiaActivity;
import com.myapplication.pojos.ConfigRes;

import app.renlania.ActivityHolder;
import prefs.PreferenceHelper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class FontAdapter extends RecyclerView.Adapter {
    /**
     * Position drawn with the selected background, or -1 for none.
     */
    public int selectedIndex = -1;
    /**
     * Position waiting to be selected once its font becomes available. It is consumed and reset to
     * -1 on that position's next bind.
     */
    public int pendingIndex = -1;

    public final Context context;
    public final ArrayList fonts;
    public final ActivityHolder listener;

    public FontAdapter(RenlaNiaActivity ctx, ActivityHolder listener) {
        this.context = ctx;
        this.listener = listener;
        this.fonts = new ArrayList<String>();
        try {
            okio.Buffer buffer = new okio.Buffer();
            try (okio.Source source = okio.Okio.source(this.context.getAssets().open("editor.json"))) {
                buffer.writeAll(source);
            }
            String text = buffer.readString(Charset.forName("utf-8"));
            List<String> list = ((ConfigRes) new Gson().fromJson(text, ConfigRes.class)).getFonts();
            // A missing fonts list throws NullPointerException here. Only IOException is caught,
            // so that exception leaves the constructor.
            Objects.requireNonNull(list);
            this.fonts.addAll(list);
            Collections.reverse(this.fonts);
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        // The placeholder is inserted after the reversal, even when reading failed. So index 0 is
        // always this built-in entry, and fonts from the file start at index 1.
        this.fonts.add(0, "nameart.otf");
    }

    @Override
    public final int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_font_adapter, parent, false);
        return new FontRowHolder(rowView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FontRowHolder fontRowHolder = (FontRowHolder) holder;
        TextView titleView = fontRowHolder.fontRowText;
        try {
            // If even setting the sample text fails, the bind stops before any typeface or
            // listener is applied.
            titleView.setText("Aa");
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        final Context context = this.context;
        ImageView downloadIcon = fontRowHolder.downloadIcon;
        try {
            // Position 0 ignores its list name and previews the bundled fonts/f14.otf asset. This
            // matches the f14.otf default that GradientAdapter reads from FONT_STYLE.
            if (position == 0) {
                downloadIcon.setVisibility(View.GONE);
                titleView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/f14.otf"));
                titleView.setOnClickListener(new EditorListClickListener(position, 2, this));
            } else {
                final String fontName = (String) this.fonts.get(position);
                // The cast relies on the context being a RenlaNiaActivity, which the constructor's
                // parameter type guarantees.
                if (((RenlaNiaActivity) context).isFontAvailable(fontName)) {
                    titleView.setTextColor(Color.parseColor("#202020"));
                    downloadIcon.setVisibility(View.GONE);
                    try {
                        MyApplication instance = MyApplication.instance;
                        // Fonts are read from "<font directory>/<name>". A missing or unreadable
                        // file shows a toast, but the row still receives its click listener.
                        titleView.setTypeface(Typeface.createFromFile(PreferenceHelper.getFontDirectory() + "/" + fontName));
                    } catch (Exception ex) {
                        Toast.makeText(context, "Font Not Found", Toast.LENGTH_SHORT).show();
                        ex.printStackTrace();
                    }
                    titleView.setOnClickListener(new FontClickListener(this, position, fontName, 0));
                    // Selection is completed at bind time, not at click time. Example:
                    // pendingIndex is 5 and row 5 binds with its file present. Then selectedIndex
                    // becomes 5, FONT_STYLE stores the file name, the listener gets (5, name) and
                    // pendingIndex returns to -1.
                    if (this.pendingIndex == position) {
                        this.selectedIndex = position;
                        PreferenceHelper.putString("FONT_STYLE", fontName);
                        this.listener.onFontSelected(position, fontName);
                        this.pendingIndex = -1;
                    }
                } else {
                    // Fonts that are not yet available preview in the bundled fonts/font.ttf.
                    titleView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf"));
                    titleView.setTextColor(Color.parseColor("#202020"));
                    downloadIcon.setVisibility(View.VISIBLE);
                    fontName.replace(".ttf", "").replace(".otf", "").replace(".OTF", "").replace(".TTF", "");
                    // Kind 1 tells FontClickListener that this font is unavailable. It receives
                    // the full file name, extension included.
                    titleView.setOnClickListener(new FontClickListener(this, position, fontName, 1));
                }
            }
            int currentIndex = this.selectedIndex;
            View itemLayout = fontRowHolder.fontRowLayout;
            try {
                // The selected position, which can also be 0, gets the selected drawable. Every
                // other row is made transparent, so recycled rows lose an old highlight.
                if (currentIndex == position) {
                    itemLayout.setBackgroundResource(R.drawable.bg_selected);
                } else {
                    itemLayout.setBackgroundColor(0);
                }
            } catch (Exception e6) {
                e6.printStackTrace();
            }
        } catch (Exception e8) {
            e8.printStackTrace();
        }
    }
}
