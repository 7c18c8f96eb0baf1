// Stand-in for the Smaato SDK: a function that may answer null.
package com.smaato.sdk.core.util.fi;

public interface NullableFunction<T, R> {
    R apply(T t);
}
