/*
 * Handles the three buttons of the custom font color panel, with the action fixed at construction.
 * ColorPickerController wires action 0 to the back/close icon, 1 to cancel and 2 to done. Every
 * action calls openClosedLayout on the includeColorsL layout. Action 0 also loads the recent
 * colors saved under RECENT_COLOR_TABC and puts the adapter's pageIndex color at the front. That
 * color was set by ColorChangeListener to the last picked color. The list is then saved back as
 * JSON and the recent row is redrawn.
 */
package app.adapter.click;

import android.view.View;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.RenlaNiaActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import prefs.PreferenceHelper;

public final class ColorPanelClickListener implements View.OnClickListener {
    public final int action;
    public final ColorPickerController owner;

    public ColorPanelClickListener(ColorPickerController owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ColorPickerController owner = this.owner;
        switch (action) {
            case 0: {
                RenlaNiaActivity activity = (RenlaNiaActivity) owner.owner.context;
                activity.openClosedLayout(activity.findViewById(R.id.includeColorsL));
                Gson gson = new Gson();
                // An empty string, the default, means nothing was saved yet, so the recent row and
                // divider are hidden here; they are made visible again below in either case.
                String string = PreferenceHelper.getString("RECENT_COLOR_TABC", "");
                Type type = new RecentColorsLoadToken().getType();
                boolean z = string.isEmpty();
                ColorTabAdapter owner2 = owner.owner;
                if (z) {
                    owner2.recentColorLayout.setVisibility(View.GONE);
                    owner2.bgDivider.setVisibility(View.GONE);
                } else {
                    owner2.recentColorStrings = (java.util.ArrayList) gson.fromJson(string, type);
                    owner2.recentColorLayout.setVisibility(View.VISIBLE);
                    owner2.bgDivider.setVisibility(View.VISIBLE);
                    // Saved strings are copied into recentColors as ints only while recentColors
                    // is empty, so opening the panel again does not add the same entries twice.
                    if (owner2.recentColors.size() <= 0) {
                        for (int i = 0; i < owner2.recentColorStrings.size(); i++) {
                            owner2.recentColors.add(Integer.parseInt((String) owner2.recentColorStrings.get(i)));
                        }
                    }
                    owner2.refreshRecentColors();
                }
                owner2.recentColorLayout.setVisibility(View.VISIBLE);
                owner2.bgDivider.setVisibility(View.VISIBLE);
                if (((ColorAdapter2) owner2.recentColorList.getAdapter()) != null) {
                    ((ColorAdapter2) owner2.recentColorList.getAdapter()).refresh();
                }
                ArrayList arrayList = owner2.recentColors;
                // The list keeps at most three colors, newest first, and a color already present
                // leaves it unchanged. For example, [A,B,C] plus a new D drops C and gives
                // [D,A,B].
                if (arrayList.size() < 3) {
                    if (!arrayList.contains(owner2.pageIndex)) {
                        arrayList.add(0, owner2.pageIndex);
                    }
                } else if (!arrayList.contains(owner2.pageIndex)) {
                    arrayList.remove(arrayList.size() - 1);
                    arrayList.add(0, owner2.pageIndex);
                }
                // The int list is stored as JSON and read straight back as strings, so
                // recentColorStrings matches what is stored.
                PreferenceHelper.putString("RECENT_COLOR_TABC", gson.toJson(arrayList));
                owner2.recentColorStrings = (java.util.ArrayList) gson.fromJson(PreferenceHelper.getString("RECENT_COLOR_TABC", ""), new RecentColorsSaveToken().getType());
                RenlaNiaActivity renlaNiaActivity = (RenlaNiaActivity) owner2.context;
                renlaNiaActivity.getClass();
                owner2.refreshRecentColors();
                return;
            }
            case 1: {
                RenlaNiaActivity activity2 = (RenlaNiaActivity) owner.owner.context;
                activity2.openClosedLayout(activity2.findViewById(R.id.includeColorsL));
                return;
            }
            default: {
                RenlaNiaActivity activity3 = (RenlaNiaActivity) owner.owner.context;
                activity3.openClosedLayout(activity3.findViewById(R.id.includeColorsL));
            }
        }
    }
}
