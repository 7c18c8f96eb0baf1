// Stand-in for the Smaato SDK: a test on one value.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T t);
}
