/*
 * Lists two- or three-colour gradients from the gradients entries of editor.json, in reverse file
 * order, and draws each one as a vertical swatch. Tapping a swatch goes to EditorListClickListener
 * of kind 3. The check icon is visible only on the row matching selectedIndex, and its tap goes to
 * PaletteClickListener of kind 4, which opens the activity's custom gradient panel. Before
 * loading, the constructor tries to create the typeface named by FONT_STYLE and shows a "Font Not
 * Found" toast if that fails.
 */
package app.adapter.click;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class GradientAdapter extends RecyclerView.Adapter {
    /**
     * -1 means no swatch is highlighted.
     */
    public int selectedIndex = -1;

    public final ActivityHolder listener;
    /**
     * Raw comma-separated colour strings, one per swatch.
     */
    public final ArrayList gradients = new ArrayList();

    public GradientAdapter(RenlaNiaActivity activity, ActivityHolder listener) {
        try {
            // The default f14.otf is a bundled asset under fonts/. Any other stored name is read
            // from the font directory.
            if (PreferenceHelper.getString("FONT_STYLE", "f14.otf").equalsIgnoreCase("f14.otf")) {
                Typeface.createFromAsset(activity.getAssets(), "fonts/".concat(PreferenceHelper.getString("FONT_STYLE", "f14.otf")));
            } else {
                MyApplication instance = MyApplication.instance;
                Typeface.createFromFile(PreferenceHelper.getFontDirectory() + "/" + PreferenceHelper.getString("FONT_STYLE", ""));
            }
        } catch (Exception e) {
            // Any failure to load the font is reported with a toast, and construction carries on.
            Toast.makeText(activity, "Font Not Found", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        this.listener = listener;
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        try {
            okio.Buffer buffer = new okio.Buffer();
            try (okio.Source source = okio.Okio.source(activity.getAssets().open("editor.json"))) {
                buffer.writeAll(source);
            }
            String text = buffer.readString(Charset.forName("utf-8"));
            // An IOException leaves the list empty, so the reversal below then has nothing to do.
            gradients.addAll(new Gson().fromJson(text, ConfigRes.class).getGradients());
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        // Reversed so that the last gradient in the file is shown first.
        Collections.reverse(gradients);
    }

    @Override
    public final int getItemCount() {
        return gradients.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View view = android.view.LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_gradient_adapter, recyclerView, false);
        return new GradientViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GradientViewHolder gradientViewHolder = (GradientViewHolder) holder;
        ImageView gradientSelect = gradientViewHolder.checkIcon;
        try {
            // The parts are not trimmed, so each one must be exactly a colour string that
            // parseColor accepts, such as #RRGGBB.
            String[] newColors = ((String)gradients.get(position)).split(",");
            // Two colours run from top to bottom. Any other count uses the first three, with the
            // third in the middle: "#A,#B,#C" puts A at the top, C in the middle and B at the
            // bottom. A single colour throws in that branch, and the catch skips the rest of the
            // bind.
            if (newColors.length == 2) {
                final GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(newColors[0]), Color.parseColor(newColors[1])});
                // A radius of zero keeps square corners.
                gradientDrawable.setCornerRadius(0.0f);
                gradientViewHolder.colorView.setBackgroundDrawable(gradientDrawable);
            } else {
                final GradientDrawable newColors1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(newColors[0]), Color.parseColor(newColors[2]), Color.parseColor(newColors[1])});
                newColors1.setCornerRadius(0.0f);
                gradientViewHolder.colorView.setBackgroundDrawable(newColors1);
            }
            gradientSelect.setOnClickListener(new PaletteClickListener(this, 4));

            gradientViewHolder.colorView.setOnClickListener(new EditorListClickListener(position, 3, this));
            // Only the selected swatch shows the selected frame and the check icon. Other rows are
            // reset, because holders are recycled.
            if (selectedIndex == position) {
                gradientViewHolder.container.setBackgroundResource(R.drawable.bg_selected);
                gradientSelect.setVisibility(View.VISIBLE);
            } else {
                gradientViewHolder.container.setBackgroundResource(R.drawable.bg_deselected);
                gradientSelect.setVisibility(View.GONE);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
