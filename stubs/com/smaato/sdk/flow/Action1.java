// Stand-in for the Smaato SDK flow library: an action on one value.
package com.smaato.sdk.flow;

public interface Action1<T> {
    void invoke(T t);
}
