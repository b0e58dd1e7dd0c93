/*
 * An immutable holder of two untyped references, read through its public final fields.
 */
package app.adapter.click;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
