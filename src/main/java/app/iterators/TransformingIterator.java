/*
 * Wraps another iterator and converts each element with the subclass's transform as it is read,
 * while hasNext and remove go straight to the delegate.
 */
package app.iterators;

import com.smaato.sdk.core.util.Objects;

import java.util.Iterator;

public abstract class TransformingIterator<F, T> implements Iterator<T> {

    public final Iterator<? extends F> delegate;

    public abstract T transform(F f);

    public TransformingIterator(Iterator<? extends F> delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final T next() {
        // Nothing is cached, so transform runs afresh on every next call.
        return transform(delegate.next());
    }

    @Override
    public final void remove() {
        delegate.remove();
    }
}
