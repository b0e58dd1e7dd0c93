/*
 * Applies a tap on a colour choice to its adapter and to the text being edited; kind chooses the
 * owner type. Kind 0 selects a palette in ColorPaletteAdapter and clears the recent list's
 * selection. It then records the palette in a recent list of at most three, saved as JSON under
 * RECENT_MULTI_COLOR, and applies the colours as the current text sticker's multicolour shader.
 * Kind 1 selects a recent palette in PaletteAdapter, clears ColorPaletteAdapter's selection and
 * applies the same shader. Every other kind selects a single colour in ColorAdapter. payload is
 * the split colour array for kinds 0 and 1, and a ColorViewHolder otherwise.
 */
package app.adapter.click;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.myapplication.module.renlania.RenlaNiaActivity;

import prefs.PreferenceHelper;

import java.util.ArrayList;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * The adapter position captured when the row was bound. It is used to index the owner's list.
     */
    public final int index;
    public final Object payload;

    public SelectionClickListener(int value, int value2, RecyclerView.Adapter recyclerAdapter, Object dataObject) {
        this.kind = value2;
        this.owner = recyclerAdapter;
        this.index = value;
        this.payload = dataObject;
    }

    @Override
    public final void onClick(View v) {
        int position2 = this.kind;
        Object dataObject = this.payload;
        int index3 = this.index;
        RecyclerView.Adapter owner2 = this.owner;
        switch (position2) {
            case 0: {
                ColorPaletteAdapter adapter2 = (ColorPaletteAdapter) owner2;
                // Setting the index and refreshing makes every row rebind, so only this row shows
                // the selected border.
                adapter2.selectedIndex = index3;
                adapter2.notifyDataSetChanged();
                String[] selectedPalette = (String[]) dataObject;
                // The recent list stores the unsplit palette string from the adapter, not the
                // split payload.
                String currentPalette = (String) adapter2.palettes.get(index3);
                ObjectPair listener2 = adapter2.listener;
                ColorTabAdapter tabCaller = (ColorTabAdapter) listener2.first;
                // 0 is View.VISIBLE, so the recent-palette section and its divider appear once a
                // palette is chosen.
                tabCaller.recentMultiLayout.setVisibility(0);
                tabCaller.multiDivider.setVisibility(0);
                // Only one of the two lists keeps a selection. Choosing here resets the recent
                // list's selectedPosition to -1.
                if ((PaletteAdapter) tabCaller.recentPaletteList.getAdapter() != null) {
                    ((PaletteAdapter) tabCaller.recentPaletteList.getAdapter()).selectedPosition = -1;
                    ((PaletteAdapter) tabCaller.recentPaletteList.getAdapter()).notifyDataSetChanged();
                }
                // keep at most three recent palettes, newest first
                ArrayList recentList = tabCaller.recentMultiColors;
                // Example: recent [B, C, D] plus a new A drops D and gives [A, B, C]; recent [B]
                // plus A gives [A, B]. A palette already in the list leaves the list unchanged,
                // order included.
                if (recentList.size() < 3) {
                    if (!recentList.contains(currentPalette)) {
                        recentList.add(0, currentPalette);
                    }
                } else if (!recentList.contains(currentPalette)) {
                    recentList.remove(recentList.size() - 1);
                    recentList.add(0, currentPalette);
                }
                Gson gson = (Gson) listener2.second;
                // The list is saved, then read back through StringListTypeToken, so
                // recentMultiStrings matches the stored JSON before refreshRecentMulti redraws.
                PreferenceHelper.putString("RECENT_MULTI_COLOR", gson.toJson(recentList));
                tabCaller.recentMultiStrings = (ArrayList) gson.fromJson(PreferenceHelper.getString("RECENT_MULTI_COLOR", ""), new StringListTypeToken().getType());
                tabCaller.refreshRecentMulti();
                Context activity = tabCaller.context;
                if (selectedPalette.length != 0) ((RenlaNiaActivity) activity).getClass();
                RenlaNiaActivity editor = (RenlaNiaActivity) activity;
                editor.refreshSelectedText();
                // The shader receives the parts exactly as split, so a space after a comma is
                // still present in them.
                editor.currentTextSticker.setShaderMultiColor(selectedPalette);
            } break;
            case 1: {
                PaletteAdapter adapter3 = (PaletteAdapter) owner2;
                // Mirrors kind 0 for a recent palette, but leaves the recent list and preferences
                // untouched.
                adapter3.selectedPosition = index3;
                adapter3.notifyDataSetChanged();
                String[] colors = (String[]) dataObject;
                String color = (String) adapter3.items.get(index3);
                ColorTabAdapter listener3 = (ColorTabAdapter) adapter3.listener.pagerAdapter;
                // Clears the main palette list's selection, so the two lists never both show one.
                if ((ColorPaletteAdapter) listener3.paletteItemList.getAdapter() != null) {
                    ((ColorPaletteAdapter) listener3.paletteItemList.getAdapter()).selectedIndex = -1;
                    ((ColorPaletteAdapter) listener3.paletteItemList.getAdapter()).notifyDataSetChanged();
                }
                Context context = listener3.context;
                if (colors.length != 0) ((RenlaNiaActivity) context).getClass();
                RenlaNiaActivity editor = (RenlaNiaActivity) context;
                editor.refreshSelectedText();
                editor.currentTextSticker.setShaderMultiColor(colors);
            } break;
            default: {
                app.adapter.click.ColorAdapter adapter = (app.adapter.click.ColorAdapter) owner2;
                adapter.selectedIndex = index3;
                // colors is indexed by row position and holds colour ints, and the chosen one goes
                // to the listener's onProgressChanged.
                int color = adapter.colors[index3];
                adapter.listener.onProgressChanged(color);
                ((ColorViewHolder) dataObject).customColorsImage.setVisibility(0);
                // Refreshing makes the other rows rebind against the new selectedIndex.
                adapter.notifyDataSetChanged();
            } break;
        }
    }
}
