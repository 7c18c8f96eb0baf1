// Stand-in for Smaato interstitial internals: the presenters kept for the interstitial screen, by id.
package interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PresenterStorage {

    public final Map<UUID, InterstitialAdPresenter> presenters = new ConcurrentHashMap<>();
}
