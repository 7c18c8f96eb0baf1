/*
 * Keeps, for each product type, a map from source name to DemandSource, and turns failure reports
 * into calls on the listener stored in the matching source. Lookups fall back from the map key to
 * each source's demandSourceId. A report whose source is unknown, or whose listener doesn't fit
 * the product type, is dropped without notice.
 */
package dispatch;

import java.util.HashMap;
import java.util.Map;

import ad.listener.BannerListener;
import ad.listener.InterstitialListener;
import ad.listener.RewardedVideoListener;
import com.ironsource.sdk.data.a_2;
import config.DemandSource;
import listeners.BannerRequestListener;
import listeners.ProductListener;
import listeners.ProductRequestListener;
import listeners.RewardedRequestListener;

/**
 * Routes the controller's product answers to the listener of the demand source they name. A source is named
 * by its demandSourceName or, failing that, its demandSourceId.
 */
public class EventRouter implements ProductRequestListener, RewardedRequestListener, BannerRequestListener, ProductListener {

    /**
     * The outer key is the product type and the inner key the source name; every read in this
     * class goes through the synchronized findDemandSource.
     */
    public final Map<a_2, Map<String, DemandSource>> demandSources = new HashMap<>();

    /**
     * Returns null when the product type has no map or name is null. Example: a source stored
     * under "main" with demandSourceId "42" is found by both "main" and "42". The id scan is
     * linear and returns the first match.
     */
    public synchronized DemandSource findDemandSource(a_2 productType, String name) {
        Map<String, DemandSource> sources = demandSources.get(productType);
        if (sources == null || name == null) {
            return null;
        }
        DemandSource demandSource = sources.get(name);
        if (demandSource == null) {
            for (DemandSource source : sources.values()) {
                if (name.equals(source.demandSourceId)) {
                    return source;
                }
            }
        }
        return demandSource;
    }

    /**
     * Returns null when the source's listener is not a RewardedVideoListener; demandSource itself
     * must not be null.
     */
    public RewardedVideoListener getListener(DemandSource demandSource) {
        return demandSource.listener instanceof RewardedVideoListener ? (RewardedVideoListener) demandSource.listener : null;
    }

    // A product instance failed to initialise
    public void onProductInitFailed(a_2 productType, String name, String message) {
        DemandSource demandSource = findDemandSource(productType, name);
        if (demandSource == null) {
            return;
        }
        // Both the product type and the listener's interface must match, so a Banner report for a
        // source holding an InterstitialListener calls nothing.
        if (productType == a_2.RewardedVideo && demandSource.listener instanceof RewardedVideoListener) {
            ((RewardedVideoListener) demandSource.listener).onRVInitFail(message);
        } else if (productType == a_2.Interstitial && demandSource.listener instanceof InterstitialListener) {
            ((InterstitialListener) demandSource.listener).onInterstitialInitFailed(message);
        } else if (productType == a_2.Banner && demandSource.listener instanceof BannerListener) {
            ((BannerListener) demandSource.listener).onBannerInitFailed(message);
        }
    }

    // An interstitial load failed
    public void onInterstitialLoadFailed(String name, String message) {
        DemandSource demandSource = findDemandSource(a_2.Interstitial, name);
        if (demandSource != null && demandSource.listener instanceof InterstitialListener) {
            ((InterstitialListener) demandSource.listener).onInterstitialLoadFailed(message);
        }
    }

    // An interstitial show failed
    public void onInterstitialShowFailed(String name, String message) {
        DemandSource demandSource = findDemandSource(a_2.Interstitial, name);
        if (demandSource != null && demandSource.listener instanceof InterstitialListener) {
            ((InterstitialListener) demandSource.listener).onInterstitialShowFailed(message);
        }
    }
}
