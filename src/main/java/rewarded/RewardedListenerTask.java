/*
 * Runs one rewarded listener callback as a Runnable, so the call can be posted to whichever thread
 * should deliver it. Each run asks the delegate to build an ad from the presenter and listener,
 * then hands that ad to the callback that kind selects.
 */
package rewarded;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.rewarded.EventListener;

/**
 * Tells the app's rewarded listener about a presenter, on the thread that runs it. Kind 0 reports
 * the ad loaded; kind 1, and any kind other than 0, reports it expired.
 */
public final class RewardedListenerTask implements Runnable {
    public final RewardedAdDelegate delegate;
    public final EventListener listener;
    public final AdPresenter adPresenter;
    public final int kind;

    public RewardedListenerTask(RewardedAdDelegate delegate, EventListener listener, AdPresenter adPresenter, int kind) {
        this.delegate = delegate;
        this.listener = listener;
        this.adPresenter = adPresenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // createAd is called inside run, so every execution of the task builds its ad anew
                // instead of reusing one made at construction.
                listener.onAdLoaded(delegate.createAd(adPresenter, listener));
                break;
            default:
                listener.onAdTTLExpired(delegate.createAd(adPresenter, listener));
                break;
        }
    }
}
