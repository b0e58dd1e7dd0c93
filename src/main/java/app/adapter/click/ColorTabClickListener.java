/*
 * Handles a click on one of the colour panel's tabs. Whatever the tab, it calls openClosedLayout
 * on the hosting RenlaNiaActivity with its includeColorsL view, so the adapter's context must be
 * that activity or the cast throws ClassCastException. Tab 0 also keeps a most-recent-first colour
 * list, saved as JSON under the preference key RECENT_COLOR_TABC. It loads the saved list into
 * owner.tabAdapter, puts the adapter's pageIndex at the front, saves the list back and refreshes
 * the recent-colour views.
 */
package app.adapter.click;

import android.view.View;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.RenlaNiaActivity;
import prefs.PreferenceHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ColorTabClickListener implements View.OnClickListener {
    /**
     * 0 selects the recent-colour branch; 1 and any other value only call openClosedLayout.
     */
    public final int tabIndex;

    public final FontColorPanel owner;

    public ColorTabClickListener(FontColorPanel owner, int i) {
        this.tabIndex = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        final int tabIndex = this.tabIndex;
        FontColorPanel owner = this.owner;
        switch (tabIndex) {
            case 0:
                ((RenlaNiaActivity) owner.tabAdapter.context).openClosedLayout(((RenlaNiaActivity) owner.tabAdapter.context).findViewById(R.id.includeColorsL));
                Gson gson = new Gson();
                String m = PreferenceHelper.getString("RECENT_COLOR_TABC", "");
                Type type = new StringListTypeTokenAlt().getType();
                if (!m.isEmpty()) {
                    owner.tabAdapter.recentColorStrings = (ArrayList) gson.fromJson(m, type);
                    owner.tabAdapter.recentColorLayout.setVisibility(View.VISIBLE);
                    owner.tabAdapter.bgDivider.setVisibility(View.VISIBLE);
                    // The saved strings are copied into recentColors only when it is empty, so
                    // repeated clicks don't append the same entries again. Each entry goes through
                    // Integer.parseInt, so a stored non-integer throws NumberFormatException.
                    if (owner.tabAdapter.recentColors.size() <= 0) {
                        for (int i = 0; i < owner.tabAdapter.recentColorStrings.size(); i++) {
                            owner.tabAdapter.recentColors.add(Integer.parseInt((String) owner.tabAdapter.recentColorStrings.get(i)));
                        }
                    }
                    owner.tabAdapter.refreshRecentColors();
                } else {
                    owner.tabAdapter.recentColorLayout.setVisibility(8);
                    owner.tabAdapter.bgDivider.setVisibility(8);
                }
                owner.tabAdapter.recentColorLayout.setVisibility(View.VISIBLE);
                owner.tabAdapter.bgDivider.setVisibility(View.VISIBLE);
                // An absent pageIndex goes to the front, and once the list holds three or more
                // entries the last one is dropped first. For example, [5, 7, 9] with pageIndex 2
                // becomes [2, 5, 7]. A pageIndex already present leaves the order unchanged.
                if (owner.tabAdapter.recentColors.size() < 3) {
                    if (!owner.tabAdapter.recentColors.contains(Integer.valueOf(owner.tabAdapter.pageIndex))) {
                        owner.tabAdapter.recentColors.add(0, Integer.valueOf(owner.tabAdapter.pageIndex));
                    }
                } else if (!owner.tabAdapter.recentColors.contains(Integer.valueOf(owner.tabAdapter.pageIndex))) {
                    owner.tabAdapter.recentColors.remove(owner.tabAdapter.recentColors.size() - 1);
                    owner.tabAdapter.recentColors.add(0, Integer.valueOf(owner.tabAdapter.pageIndex));
                }
                PreferenceHelper.putString("RECENT_COLOR_TABC", gson.toJson(owner.tabAdapter.recentColors));
                owner.tabAdapter.recentColorStrings = (ArrayList) gson.fromJson(PreferenceHelper.getString("RECENT_COLOR_TABC", ""), new StringListToken().getType());
                ((RenlaNiaActivity) owner.tabAdapter.context).getClass();
                owner.tabAdapter.refreshRecentColors();
                return;
            case 1:
                ((RenlaNiaActivity) owner.tabAdapter.context).openClosedLayout(((RenlaNiaActivity) owner.tabAdapter.context).findViewById(R.id.includeColorsL));
                return;
            default:
                ((RenlaNiaActivity) owner.tabAdapter.context).openClosedLayout(((RenlaNiaActivity) owner.tabAdapter.context).findViewById(R.id.includeColorsL));
                return;
        }
    }
}
