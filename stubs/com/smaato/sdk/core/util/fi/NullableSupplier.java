// Stand-in for the Smaato SDK: a supplier that may answer null.
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier<T> {
    T get();
}
