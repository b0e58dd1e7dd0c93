package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Collection helpers for the Java screens, with the same results as the Kotlin standard library's
 * functions of the same names. Every method that returns a list returns a new one.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean contains(Iterable items, Object element) {
        if (items instanceof Collection) {
            return ((Collection) items).contains(element);
        }
        for (Object item : items) {
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The items' texts joined with separator, e.g. [a, b] and ", " give "a, b".
     */
    public static String joinToString(Iterable items, CharSequence separator) {
        StringBuilder out = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(separator);
            }
            out.append(item);
            first = false;
        }
        return out.toString();
    }

    /**
     * The size of items when it is a Collection, else 10: a capacity hint for a list built from it.
     */
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    /**
     * Sorts list in place; equal elements keep their order.
     */
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /**
     * A sorted copy of items; equal elements keep their order.
     */
    public static List sorted(Iterable items, Comparator comparator) {
        List copy = toMutableList(items);
        Collections.sort(copy, comparator);
        return copy;
    }

    public static ArrayList toArrayList(Iterable items) {
        ArrayList copy = new ArrayList(sizeOrDefault(items));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            copy.add(iterator.next());
        }
        return copy;
    }

    public static List toList(Iterable items) {
        return toArrayList(items);
    }

    public static List toMutableList(Iterable items) {
        return toArrayList(items);
    }

    /** Thrown by indexed loops whose int index has wrapped past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
