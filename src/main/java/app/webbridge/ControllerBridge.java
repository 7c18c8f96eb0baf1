/*
 * Declares what a controller calls on its bridge: lifecycle steps (attachContext, pause, resume,
 * reset, release, destroy), an availability check, and notify methods for banner, interstitial,
 * rewarded video, offerwall and product flows. ControllerBridgeImpl implements it. Each Forward
 * runnable class, and LoadProductRunnable, calls one notify method on the bridge held in c_2's
 * field b.
 */
package app.webbridge;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import config.DemandSource;
import ad.listener.OfferwallListener;
import listeners.BannerRequestListener;
import listeners.ProductRequestListener;
import listeners.RewardedRequestListener;

public interface ControllerBridge {
    void attachContext(Context context);

    void destroy();

    /**
     * ControllerBridgeImpl returns false for every name.
     */
    boolean isAvailable(String name);

    void notifyBannerCallback(JSONObject jSONObject);

    void notifyBannerLoadFail(JSONObject jSONObject, BannerRequestListener bannerRequestListener);

    /**
     * ControllerBridgeImpl calls the listener directly on the caller's thread here, without
     * posting to the main thread.
     */
    void notifyBannerReady(String demandSourceName, String adId, DemandSource product, BannerRequestListener bannerRequestListener);

    void notifyInterstitialReady(String demandSourceName, String adId, DemandSource product, ProductRequestListener productRequestListener);

    void notifyOfferwallCreditsFailed(String demandSourceName, String adId, OfferwallListener offerwallListener);

    void notifyOfferwallInitFail(String demandSourceName, String adId, Map<String, String> map, OfferwallListener offerwallListener);

    /**
     * No listener is passed in. ControllerBridgeImpl uses the one saved by an earlier
     * notifyOfferwallInitFail and does nothing if none was saved.
     */
    void notifyOfferwallShowFail(Map<String, String> map);

    void notifyProductDemandLoad(DemandSource product, Map<String, String> map, ProductRequestListener productRequestListener);

    void notifyProductInitFail(JSONObject jSONObject, ProductRequestListener productRequestListener);

    void notifyProductLoaded(DemandSource demandSource, Map<String, String> map, ProductRequestListener productRequestListener);

    void notifyProductReady(String demandSourceName, ProductRequestListener productRequestListener);

    void notifyRewardedVideoReady(String demandSourceName, String adId, DemandSource product, RewardedRequestListener rewardedRequestListener);

    void notifyRewardedVideoShowFail(JSONObject jSONObject, RewardedRequestListener rewardedRequestListener);

    void pause();

    void release();

    void reset();

    void resume(Context context);
}
