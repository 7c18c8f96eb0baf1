/*
 * Adds a listener getter to AdPresenter, plus a static helper that forwards expiry to that
 * listener.
 */
package presenters;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdPresenter;

/**
 * A presenter whose listener hears when the ad's time to live has passed.
 */
public interface TtlAwarePresenter extends AdPresenter {

    AdPresenter.Listener getListener();

    /**
     * Tells the presenter's listener, when there is one, that the ad expired.
     */
    static void handleTtlExpired(TtlAwarePresenter presenter, AdInteractor adInteractor) {
        // With no listener, the expiry goes unreported.
        AdPresenter.Listener listener = presenter.getListener();
        if (listener != null) {
            listener.onTTLExpired(presenter);
        }
    }
}
