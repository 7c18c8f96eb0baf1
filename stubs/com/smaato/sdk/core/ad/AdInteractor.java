// Stand-in for the Smaato SDK: an ad's state holder (events are recorded).
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.StateMachine;
import java.util.ArrayList;
import java.util.List;

public class AdInteractor {
    public final List<AdStateMachine.Event> events = new ArrayList<>();
    public final List<StateMachine.Listener> stateListeners = new ArrayList<>();

    /**
     * Only records the event and changes no state, unlike the Smaato SDK, whose interactor passes
     * each event to its ad state machine.
     */
    public void onEvent(AdStateMachine.Event event) {
        events.add(event);
    }

    public void removeStateListener(StateMachine.Listener listener) {
        stateListeners.remove(listener);
    }

    public interface TtlListener {
        void onTTLExpired(AdInteractor adInteractor);
    }
}
