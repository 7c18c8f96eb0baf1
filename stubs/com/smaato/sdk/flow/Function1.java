// Stand-in for the Smaato SDK flow library: a function of one value.
package com.smaato.sdk.flow;

public interface Function1<T, R> {
    R apply(T t);
}
