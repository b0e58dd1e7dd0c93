/*
 * Supplies the two pages of a colour pager: page 0 ("SINGLE") lists single colours and page 1
 * ("MULTIPLE") lists palettes. instantiateItem inflates a page, stores its views in fields and
 * reads a JSON list of recent entries from PreferenceHelper. If that list is not empty, the recent
 * row is shown and filled by refreshRecentColors or refreshRecentMulti. It then attaches the main
 * list: a ColorAdapter driven by a ColorPickerController, or a ColorPaletteAdapter driven by an
 * ObjectPair, each given this adapter and the Gson it used. The view fields are only set once
 * their page has been instantiated, so both refresh methods need that page to exist first.
 */
package app.adapter.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.RenlaNiaActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;
import prefs.PreferenceHelper;

public final class ColorTabAdapter extends PagerAdapter {

    public RecyclerView recentColorList;
    public RecyclerView bgItemList;
    public LinearLayout recentColorLayout;
    public View bgDivider;
    public final ArrayList recentColors;
    public RecyclerView paletteItemList;
    public RecyclerView recentPaletteList;
    public LinearLayout recentMultiLayout;
    public View multiDivider;
    public int currentPage;
    /** The colour last picked with the custom picker, added to the recent colours on close. */
    public int pageIndex;
    public final ArrayList recentMultiColors;
    public ArrayList recentColorStrings;
    public ArrayList recentMultiStrings;
    public final Context context;

    public ColorTabAdapter(RenlaNiaActivity context) {
        this.recentColors = new ArrayList();
        this.recentMultiColors = new ArrayList();
        this.recentColorStrings = new ArrayList();
        this.recentMultiStrings = new ArrayList();
        this.context = context;
    }

    @Override
    public final int getCount() {
        // The page count is fixed at two; instantiateItem throws for any other position.
        return 2;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object object) {
        // The object is the page view that instantiateItem returned, so it can be removed
        // directly.
        viewGroup.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        Context context = this.context;
        View toRet;

        switch (position) {
            case 0:
                toRet = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_bg_tabpager_adapter, viewGroup, false);
                recentColorList = (RecyclerView) toRet.findViewById(R.id.recycleRecentColor);
                bgItemList = (RecyclerView) toRet.findViewById(R.id.recycleBgItem);
                recentColorLayout = (LinearLayout) toRet.findViewById(R.id.llRecentColor);
                bgDivider = toRet.findViewById(R.id.viewVerticla);
                // Orientation 0 is horizontal and the layout is not reversed; both lists on this
                // page scroll sideways.
                LinearLayoutManager recentColorLayoutManager = new LinearLayoutManager(context, 0, false);
                recentColorList.setLayoutManager(recentColorLayoutManager);
                LinearLayoutManager bgListLayoutManager = new LinearLayoutManager(context, 0, false);
                bgItemList.setLayoutManager(bgListLayoutManager);
                Gson gson = new Gson();
                String str3 = "RECENT_COLOR_TABC";
                String str4 = "";
                // The default is an empty string, so when nothing has been saved the else branch
                // hides the recent row and its divider.
                String str5 = PreferenceHelper.getString(str3, str4);
                Type str6 = new StringListTypeToken2().getType();
                if (!str5.isEmpty()) {
                    ArrayList str7 = (ArrayList) gson.fromJson(str5, str6);
                    recentColorStrings = str7;
                    recentColorLayout.setVisibility(View.VISIBLE);
                    bgDivider.setVisibility(View.VISIBLE);
                    ArrayList arr11 = recentColors;
                    // recentColors is filled only while it is empty, so instantiating the page
                    // again does not append duplicates, although recentColorStrings is replaced
                    // each time. Each entry is parsed as a decimal int, e.g. "-16776961" becomes
                    // -16776961; an entry that is not a whole number throws NumberFormatException.
                    if (arr11.size() <= 0) {
                        for (int i = 0; i < recentColorStrings.size(); i++) {
                            arr11.add(Integer.valueOf(Integer.parseInt((String) recentColorStrings.get(i))));
                        }
                    }
                    // The recent row is built from recentColorStrings, not from the parsed
                    // recentColors.
                    refreshRecentColors();
                } else {
                    recentColorLayout.setVisibility(View.GONE);
                    bgDivider.setVisibility(View.GONE);
                }
                ColorPickerController controller = new ColorPickerController(this, gson);
                ColorAdapter doubArr = new ColorAdapter(context, controller);
                bgItemList.setAdapter(doubArr);
                break;
            case 1:
                toRet = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_colorpalete_tabpager_adapter, viewGroup, false);
                paletteItemList = (RecyclerView) toRet.findViewById(R.id.recyclepaleteItem);
                recentPaletteList = (RecyclerView) toRet.findViewById(R.id.recycleRecentColorpalete);
                recentMultiLayout = (LinearLayout) toRet.findViewById(R.id.llRecentMultiColor);
                multiDivider = toRet.findViewById(R.id.viewVerticlaMulti);
                LinearLayoutManager findViewById3x = new LinearLayoutManager(context, 0, false);
                paletteItemList.setLayoutManager(findViewById3x);
                LinearLayoutManager l_3 = new LinearLayoutManager(context, 0, false);
                recentPaletteList.setLayoutManager(l_3);
                Gson gson3 = new Gson();
                String str = "RECENT_MULTI_COLOR";
                int index = 0;
                String str2 = "";
                String str7 = PreferenceHelper.getString(str, str2);
                Type stringListType3 = new StringListTypeToken().getType();
                if (!str7.isEmpty()) {
                    ArrayList finalThemesList = (ArrayList) gson3.fromJson(str7, stringListType3);
                    recentMultiStrings = finalThemesList;
                    recentMultiLayout.setVisibility(View.VISIBLE);
                    multiDivider.setVisibility(View.VISIBLE);
                    ArrayList list = recentMultiColors;
                    // Same guard as page 0, but the palette entries are copied as strings without
                    // parsing.
                    boolean out4 = list.size() <= 0 ? true : false;
                    if (out4) {
                        while (index < recentMultiStrings.size()) {
                            list.add((String) recentMultiStrings.get(index));
                            index += 1;
                        }
                    }
                    refreshRecentMulti();
                } else {
                    recentMultiLayout.setVisibility(View.GONE);
                    multiDivider.setVisibility(View.GONE);
                }

                ObjectPair pair = new ObjectPair(this, gson3);
                ColorPaletteAdapter awardAda = new ColorPaletteAdapter(context, pair);
                paletteItemList.setAdapter(awardAda);
                break;
            default:
                // Any position other than 0 or 1 throws, matching getCount.
                throw new IllegalArgumentException("I don't know how to set up tab" + position);
        }
        // The page is attached to the container here, and the same view is returned as the key
        // that isViewFromObject and destroyItem expect.
        viewGroup.addView(toRet);
        return toRet;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Pages are matched by identity, since instantiateItem uses the page view itself as the
        // key.
        return obj == view;
    }

    /**
     * Replaces the recent-colours adapter with a new ColorAdapter2 over recentColorStrings, with a
     * FontColorPanel for this adapter as its listener. recentColorList is set only when page 0 is
     * instantiated.
     */
    public final void refreshRecentColors() {
        ArrayList str2 = recentColorStrings;
        FontColorPanel colorPanel = new FontColorPanel(this);
        ColorAdapter2 coordinateAdapter2 = new ColorAdapter2(str2, colorPanel);
        recentColorList.setAdapter(coordinateAdapter2);
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Titles follow the page order of instantiateItem; "default" is returned only for
        // positions outside the two pages.
        switch (i) {
            case 0:
                return "SINGLE";
            case 1:
                return "MULTIPLE";
            default:
                return "default";
        }
    }

    /**
     * Replaces the recent-palettes adapter with a new PaletteAdapter over recentMultiStrings;
     * recentPaletteList is set only when page 1 is instantiated.
     */
    public final void refreshRecentMulti() {
        ArrayList str1 = recentMultiStrings;
        PagerHolder pager1 = new PagerHolder(this);
        Context context = this.context;
        PaletteAdapter steadyAdapter1 = new PaletteAdapter(context, pager1, str1);
        recentPaletteList.setAdapter(steadyAdapter1);
    }
}
