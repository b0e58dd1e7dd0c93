package checks;

/**
 * Null and equality checks that the Kotlin-style code calls at method entry, after platform calls
 * and on lateinit fields. Every failed check throws, so the line after a call can rely on the value.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws NullPointerException when value is null.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Throws NullPointerException with message when value is null.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Throws NullPointerException naming the parameter and the calling method when value is null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            // [0] getStackTrace, [1] this method, [2] the method whose parameter is checked
            String caller = stack.length > 2 ? stack[2].getClassName() + "." + stack[2].getMethodName() : "?";
            throw new NullPointerException("Parameter specified as non-null is null: method " + caller + ", parameter " + paramName);
        }
    }

    /**
     * Throws NullPointerException when an expression declared non-null (expression names it) gave
     * null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Always throws: a lateinit property was read before it was set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * Null-safe equals: two nulls are equal, null and non-null are not.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * -1, 0 or 1 as first is below, equal to or above second.
     */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    // Other names of the checks above, as call sites write them.
    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireNotNullParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }
}
