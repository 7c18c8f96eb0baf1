// Stand-in for the Smaato SDK: a two-argument function.
package com.smaato.sdk.core.util.fi;

public interface BiFunction<T, U, R> {
    R apply(T t, U u);
}
