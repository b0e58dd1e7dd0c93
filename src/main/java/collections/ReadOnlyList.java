package collections;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of a list: reads go to the wrapped list, writes throw.
 */
public final class ReadOnlyList<E> extends AbstractList<E> {
    private final List<E> delegate;

    public ReadOnlyList(List<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
