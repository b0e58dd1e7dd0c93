package sorting;

import com.myapplication.pojos.AccessoriesPojo;
import com.myapplication.pojos.AvailableCoverTypePojo;
import com.myapplication.pojos.MyOrderPojo;
import com.myapplication.pojos.TshirtMasterDataRes;

import java.util.Comparator;

/**
 * The list orders the screens offer, picked by mode:
 * 7 accessories by offer price low to high, 8 by offer price high to low, 9 by customer rating
 * (highest first), 12 phone models by name, 13 orders newest first (highest order id), 14
 * t-shirts in catalogue order (id). Numbers are compared as numbers; a value that is not a number
 * sorts after all numbers.
 */
public final class SortComparator implements Comparator<Object> {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (mode) {
            case 7:
                return compareNumbers(((AccessoriesPojo) first).getOfferprice(), ((AccessoriesPojo) second).getOfferprice());
            case 8:
                return compareNumbersDescending(((AccessoriesPojo) first).getOfferprice(), ((AccessoriesPojo) second).getOfferprice());
            case 9:
                return compareNumbersDescending(((AccessoriesPojo) first).getRating(), ((AccessoriesPojo) second).getRating());
            case 12:
                return String.CASE_INSENSITIVE_ORDER.compare(text(((AvailableCoverTypePojo) first).getModel()),
                        text(((AvailableCoverTypePojo) second).getModel()));
            case 13:
                return compareNumbersDescending(((MyOrderPojo) first).getOrderID(), ((MyOrderPojo) second).getOrderID());
            case 14:
                return compareNumbers(((TshirtMasterDataRes) first).getId(), ((TshirtMasterDataRes) second).getId());
            default:
                throw new IllegalStateException("Unknown sort mode " + mode);
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Numeric order of two texts; a text that is not a number sorts after every number, and two
     * such texts compare as text.
     */
    private static int compareNumbers(String first, String second) {
        Double a = parse(first);
        Double b = parse(second);
        if (a != null && b != null) {
            return Double.compare(a, b);
        }
        if (a != null) {
            return -1;
        }
        if (b != null) {
            return 1;
        }
        return text(first).compareTo(text(second));
    }

    private static int compareNumbersDescending(String first, String second) {
        Double a = parse(first);
        Double b = parse(second);
        if (a != null && b != null) {
            return Double.compare(b, a);
        }
        return compareNumbers(first, second);
    }

    private static Double parse(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
