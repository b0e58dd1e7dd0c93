package app.helper;

import prefs.PreferenceHelper;

public abstract class AppConstants {
    public static final String OPTION_ONE;
    public static final String OPTION_THREE;
    public static final String OPTION_TWO;
    public static int coverPrice;
    public static int deliveryCharge;
    public static int quantity;

    static {
        // Prices are read once, at class load. A stored non-integer string makes parseInt throw
        // NumberFormatException during initialization.
        coverPrice = Integer.parseInt(PreferenceHelper.getString("KEY_COVER_PRICE", "99"));
        deliveryCharge = Integer.parseInt(PreferenceHelper.getString("KEY_DELIVERY_CHARGE", "60"));
        OPTION_ONE = "1";
        OPTION_TWO = "2";
        OPTION_THREE = "3";
    }
}
