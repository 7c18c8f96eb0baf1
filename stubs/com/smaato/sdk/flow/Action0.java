// Stand-in for the Smaato SDK flow library: an action with no value.
package com.smaato.sdk.flow;

public interface Action0 {
    void invoke();
}
