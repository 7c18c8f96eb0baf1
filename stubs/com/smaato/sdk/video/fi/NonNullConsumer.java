// Stand-in for the Smaato SDK: a consumer of a non-null value.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T t);
}
