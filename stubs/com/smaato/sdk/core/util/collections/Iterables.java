// Stand-in for the Smaato SDK: iterable helpers.
package com.smaato.sdk.core.util.collections;

public final class Iterables {
    public static <T> T filterFirst(Iterable<T> iterable, com.smaato.sdk.core.util.fi.Predicate<T> predicate) {
        for (T item : iterable) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }
}
