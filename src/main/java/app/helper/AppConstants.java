/*
 * Holds app-wide option and edit-mode strings plus prices. The cover price and delivery charge are
 * read from preferences once, when the class is first initialized, with 99 and 60 as the defaults.
 */
package app.helper;

import prefs.PreferenceHelper;

public abstract class AppConstants {
    public static final String OPTION_ONE;
    public static final String OPTION_THREE;
    public static final String OPTION_TWO;
    /** KEY_EDIT_MODE values of the editors: a blank design, a wallpaper, a template. */
    public static final String EDIT_MODE_BLANK = "1";
    public static final String EDIT_MODE_WALLPAPER = "2";
    public static final String EDIT_MODE_TEMPLATE = "3";
    public static int coverPrice;
    public static int deliveryCharge;
    public static int promoDiscount;

    static {
        // Integer.parseInt throws NumberFormatException if a stored value isn't a plain integer,
        // and that would fail class initialization.
        coverPrice = Integer.parseInt(PreferenceHelper.getString("KEY_COVER_PRICE", "99"));
        deliveryCharge = Integer.parseInt(PreferenceHelper.getString("KEY_DELIVERY_CHARGE", "60"));
        OPTION_ONE = "1";
        OPTION_TWO = "2";
        OPTION_THREE = "3";
    }
}
