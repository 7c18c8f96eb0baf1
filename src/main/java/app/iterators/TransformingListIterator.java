/*
 * Extends the transforming wrapper to ListIterator, so walking backwards also passes elements
 * through transform, while index positions come unchanged from the delegate.
 */
package app.iterators;

import java.util.ListIterator;

public abstract class TransformingListIterator<F, T> extends TransformingIterator<F, T> implements ListIterator<T> {

    public TransformingListIterator(ListIterator<? extends F> listIterator) {
        super(listIterator);
    }

    /**
     * set and add throw because nothing here maps a T back to an F; remove is inherited and still
     * reaches the delegate.
     */
    @Override
    public void set(T t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(T t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        // The cast holds because the only constructor takes a ListIterator.
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final T previous() {
        return transform(((ListIterator<? extends F>) this.delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }
}
