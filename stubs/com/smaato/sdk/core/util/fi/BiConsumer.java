// Stand-in for the Smaato SDK: a callback taking two values.
package com.smaato.sdk.core.util.fi;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
