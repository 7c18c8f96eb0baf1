// Stand-in for the Smaato SDK: a lazy value.
package com.smaato.sdk.inject;

public interface Provider<T> {
    T get();
}
