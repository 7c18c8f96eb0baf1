// Stand-in for the Smaato SDK: provider helpers (nullSafe fails on a null value).
package com.smaato.sdk.inject;

public final class Providers {

    public static <T> Provider<T> nullSafe(Provider<T> provider) {
        return () -> {
            T value = provider.get();
            if (value == null) {
                throw new NullPointerException("Provider returned null");
            }
            return value;
        };
    }
}
