/*
 * Serves as one object for several callback interfaces used around VAST playback and cached
 * markup. Each constructor overload stores its argument as target and sets kind from the
 * argument's type. test, apply and onUrlResolved each either switch on kind or assume a particular
 * target type. An instance therefore fits only the interface that matches its kind, and using any
 * other interface throws ClassCastException.
 */
package app.video;

import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.ub.UbId;
import com.smaato.sdk.util.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.player.ComponentClickHandler;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$a;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$b;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$c;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;

import tracking.TrackingSet;

import java.util.Map;

import actions.PresenterActions;

public final class VastCallbackDispatcher implements Predicate, ComponentClickHandler.ClickCallback, com.smaato.sdk.core.util.fi.Predicate, BiFunction {

    public final Object target;
    /**
     * 0 UbId, 1 to 3 presenter callbacks, 4 TrackingSet, 5 VastEventTracker, 6 MacroInjector; no
     * constructor sets any other value.
     */
    public final int kind;

    @Override
    public boolean test(Object object) {
        // Only kinds 0, 4 and 5 work as predicates; kinds 1 to 3 and 6 fall to the default and
        // fail the VastEventTracker cast.
        switch (kind) {
            case 0: return UbCache.a((UbId) target, (AdMarkup) object);
            // Returns true only for a Tracking not yet in trackings, so a filter using it keeps
            // new entries and drops those already present.
            case 4: return !((TrackingSet) target).trackings.contains((Tracking) object);
            default: return VastEventTracker.c((VastEventTracker) target, (Tracking) object);
        }
    }

    @Override
    public Object apply(Object entry, Object text) {
        return MacroInjector.a((MacroInjector) target, (Map.Entry) entry, (String) text);
    }

    public VastCallbackDispatcher(UbId ubId) {
        kind = 0;
        target = ubId;
    }

    public VastCallbackDispatcher(VastEventTracker vastEventTracker) {
        kind = 5;
        target = vastEventTracker;
    }

    public VastCallbackDispatcher(VastVideoPlayerPresenter$a presenterCallback) {
        kind = 1;
        target = presenterCallback;
    }

    public VastCallbackDispatcher(VastVideoPlayerPresenter$b presenterCallback) {
        kind = 2;
        target = presenterCallback;
    }

    public VastCallbackDispatcher(TrackingSet trackingSet) {
        kind = 4;
        target = trackingSet;
    }

    public VastCallbackDispatcher(MacroInjector macroInjector) {
        kind = 6;
        target = macroInjector;
    }

    @Override
    public void onUrlResolved(Consumer consumer) {
        // Kind 1 hands the consumer to handleLauncher on the presenter in this$0, and kind 2 hands
        // it to access$500. Kind 3 first passes the view from vastVideoPlayerViewReference to
        // onNotNull with PLAYER_VIEW_ACTION, then makes the same access$500 call.
        switch (kind) {
            case 1: {
                VastVideoPlayerPresenter$a callback = (VastVideoPlayerPresenter$a) target;
                callback.this$0.handleLauncher(consumer);
                return;
            }
            case 2: {
                VastVideoPlayerPresenter$b callback = (VastVideoPlayerPresenter$b) target;
                VastVideoPlayerPresenter.access$500(callback.this$0, consumer);
                return;
            }
            default: {
                VastVideoPlayerPresenter$c callback = (VastVideoPlayerPresenter$c) target;
                com.smaato.sdk.core.util.Objects.onNotNull(callback.this$0.vastVideoPlayerViewReference.get(), PresenterActions.PLAYER_VIEW_ACTION);
                VastVideoPlayerPresenter.access$500(callback.this$0, consumer);
            }
        }
    }

    public VastCallbackDispatcher(VastVideoPlayerPresenter$c presenterCallback) {
        kind = 3;
        target = presenterCallback;
    }
}
