package text;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers for the Java screens, with the same results as the Kotlin standard library's
 * functions of the same names.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Splits text at every occurrence of any delimiter, trying them in the given order at each
     * position. Empty pieces are kept, so "a,,b" gives ["a", "", "b"] and "" gives [""].
     */
    public static List<String> split(CharSequence text, String... delimiters) {
        String s = text.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i <= s.length()) {
            String matched = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && s.startsWith(delimiter, i)) {
                    matched = delimiter;
                    break;
                }
            }
            if (matched != null) {
                parts.add(s.substring(start, i));
                i += matched.length();
                start = i;
            } else {
                i++;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.toString().contains(other);
        }
        String s = text.toString();
        String o = other.toString();
        for (int i = 0; i + o.length() <= s.length(); i++) {
            if (s.regionMatches(true, i, o, 0, o.length())) {
                return true;
            }
        }
        return false;
    }

    /**
     * text with every occurrence of oldValue replaced by newValue.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /**
     * text without leading and trailing whitespace (any Character.isWhitespace character).
     */
    public static String trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end).toString();
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /**
     * text without prefix when it starts with it, otherwise text unchanged.
     */
    public static String removePrefix(String prefix, String text) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /**
     * The last count characters of text, or all of it when it is shorter.
     */
    public static String takeLast(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
        int length = text.length();
        return text.substring(length - Math.min(count, length));
    }
}
