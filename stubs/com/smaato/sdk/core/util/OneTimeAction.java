// Stand-in for the Smaato SDK: an action run once.
package com.smaato.sdk.core.util;

public class OneTimeAction {
    public interface Listener {
        void doAction();
    }
}
