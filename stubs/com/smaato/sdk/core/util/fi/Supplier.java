// Stand-in for the Smaato SDK: a supplier of values.
package com.smaato.sdk.core.util.fi;

public interface Supplier<T> {
    T get();
}
