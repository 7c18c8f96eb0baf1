// Stand-in for the Smaato SDK: a state machine and its listener.
package com.smaato.sdk.core.util;

public class StateMachine<E, S> {
    public interface Listener<S> {
        void onStateChanged(S prevState, S newState, Metadata metadata);
    }
}
