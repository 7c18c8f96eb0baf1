/*
 * Wraps another class factory and caches the first result it returns. Every later get call hands
 * back that same object, which may be null, and the wrapped factory is then released. If the
 * wrapped factory throws, nothing is cached and the next call tries it again.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.Objects;

public final class ScopedClassFactory<T> implements ClassFactory<T> {

    /**
     * Sentinel meaning nothing is cached yet. It is needed because null is a valid cached result.
     */
    public static final Object UNSET = new Object();

    @Nullable
    public volatile ClassFactory<T> factory;
    @Nullable
    public volatile Object value = UNSET;

    public ScopedClassFactory(@NonNull ClassFactory<T> factory) {
        this.factory = Objects.requireNonNull(factory);
    }

    @Override
    public final T get(@NonNull DiConstructor constructor) {
        // Double-checked locking: the volatile read skips the lock once a value is cached. The
        // recheck under the lock stops two threads from both calling the factory.
        Object value = this.value;

        if (value == UNSET) {
            synchronized (this) {
                value = this.value;

                if (value == UNSET) {
                    value = factory.get(constructor); // value can be null

                    // Java locks are reentrant, so if the factory re-entered get on this instance
                    // and that nested call already stored a different object, the graph is
                    // circular and the mismatch is reported rather than overwritten.
                    if (this.value != UNSET && this.value != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + this.value + " & " + value + ". This is likely due to a circular dependency.");
                    }

                    this.value = value;
                    // Dropping the factory lets it be garbage-collected; it is not reached again
                    // once value is no longer UNSET.
                    this.factory = null;
                }
            }
        }

        //noinspection unchecked
        return (T) value;
    }
}
