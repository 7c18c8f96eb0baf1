/*
 * Implements ControllerBridge so that the lifecycle methods and notifyBannerCallback do nothing,
 * isAvailable is false, and the other notify methods deliver failure callbacks. Construction posts
 * displayBackend.d() to the main thread. Callbacks go through the shared main-thread Handler, so
 * they reach listeners after the notify call has returned. notifyBannerReady is the exception and
 * calls its listener at once. Product, rewarded and banner listeners are cast to EventRouter, so
 * they must be EventRouter instances.
 */
package app.webbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import org.json.JSONObject;

import com.ironsource.sdk.controller.c_2;
import com.ironsource.sdk.data.a_2;
import config.DemandSource;
import ad.listener.BannerListener;
import ad.listener.OfferwallListener;
import ad.listener.RewardedVideoListener;
import dispatch.EventRouter;
import listeners.BannerRequestListener;
import listeners.ProductRequestListener;
import listeners.RewardedRequestListener;

// Fallback bridge that answers every request with a failure carrying tag
public class ControllerBridgeImpl implements ControllerBridge {
    /**
     * The Handler is static and bound to the main looper. Every posted callback, from any
     * instance, runs on the UI thread in posting order.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only notifyOfferwallInitFail sets this, and only with a non-null listener.
     * notifyOfferwallShowFail skips its callback while this is still null.
     */
    public OfferwallListener listener;
    /**
     * This is the message passed to every failure callback. It stays empty unless a caller assigns
     * it, because this class never does.
     */
    public String tag = "";

    /**
     * displayBackend is captured by the posted task and stays referenced until the main looper
     * runs that task.
     */
    public ControllerBridgeImpl(final c_2 displayBackend) {
        // d() runs later on the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                displayBackend.d();
            }
        });
    }

    @Override
    public boolean isAvailable(String name) {
        // Returns false whatever name is passed.
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public void release() {
    }

    @Override
    public void attachContext(Context context) {
    }

    @Override
    public void notifyProductReady(final String demandSourceName, final ProductRequestListener productRequestListener) {
        // With a null listener nothing is posted and the call has no effect. Most notify methods
        // below use the same guard.
        if (productRequestListener != null) {
            // Reports through onInterstitialLoadFailed, using the demandSourceName the caller
            // passed.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((EventRouter) productRequestListener).onInterstitialLoadFailed(demandSourceName, ControllerBridgeImpl.this.tag);
                }
            });
        }
    }

    @Override
    public void notifyRewardedVideoReady(final String demandSourceName, String adId, final DemandSource demandSource, final RewardedRequestListener rewardedRequestListener) {
        if (rewardedRequestListener != null) {
            // Reports an init failure for type RewardedVideo. The name is read from demandSource,
            // not from the demandSourceName argument, so demandSource must be non-null when the
            // task runs.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((EventRouter) rewardedRequestListener).onProductInitFailed(a_2.RewardedVideo, demandSource.demandSourceName, tag);
                }
            });
        }
    }

    @Override
    public void notifyProductLoaded(final DemandSource demandSource, Map<String, String> map, final ProductRequestListener productRequestListener) {
        if (productRequestListener != null) {
            // Reports through onInterstitialShowFailed, using the name from demandSource.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((EventRouter) productRequestListener).onInterstitialShowFailed(demandSource.demandSourceName, tag);
                }
            });
        }
    }

    @Override
    public void notifyProductInitFail(final JSONObject jSONObject, final ProductRequestListener productRequestListener) {
        // Reports through onInterstitialShowFailed. The name comes from the JSON, and a missing key gives
        // an empty string.
        if (productRequestListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((EventRouter) productRequestListener).onInterstitialShowFailed(jSONObject.optString("demandSourceName"), tag);
                }
            });
        }
    }

    @Override
    public void notifyInterstitialReady(final String demandSourceName, String adId, final DemandSource demandSource, final ProductRequestListener productRequestListener) {
        if (productRequestListener != null) {
            // Works like notifyRewardedVideoReady, but the product type is Interstitial.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((EventRouter) productRequestListener).onProductInitFailed(a_2.Interstitial, demandSource.demandSourceName, tag);
                }
            });
        }
    }

    @Override
    public void notifyProductDemandLoad(final DemandSource demandSource, Map<String, String> map, final ProductRequestListener productRequestListener) {
        if (productRequestListener != null) {
            // Passes demandSourceId, not the name, to onInterstitialLoadFailed.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((EventRouter) productRequestListener).onInterstitialLoadFailed(demandSource.demandSourceId, tag);
                }
            });
        }
    }

    @Override
    public void notifyOfferwallShowFail(Map<String, String> map) {
        // The guard and the task both read the stored field. The task uses whatever listener is
        // stored at the moment it runs.
        if (this.listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onOWShowFail(tag);
                }
            });
        }
    }

    @Override
    public void notifyOfferwallInitFail(String demandSourceName, String adId, Map<String, String> map, OfferwallListener offerwallListener) {
        if (offerwallListener != null) {
            // The listener is stored before posting, and the task reads the field when it runs. If
            // two calls with different listeners both post before either task runs, both tasks
            // notify the second listener.
            this.listener = offerwallListener;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onOfferwallInitFail(tag);
                }
            });
        }
    }

    @Override
    public void notifyOfferwallCreditsFailed(String demandSourceName, String adId, final OfferwallListener offerwallListener) {
        if (offerwallListener != null) {
            // Uses the argument directly and leaves the stored listener unchanged.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    offerwallListener.onGetOWCreditsFailed(tag);
                }
            });
        }
    }

    @Override
    public void notifyBannerReady(String demandSourceName, String adId, DemandSource demandSource, BannerRequestListener bannerRequestListener) {
        // Nothing is posted here, so the listener runs on the caller's thread before this method
        // returns. demandSource must be non-null.
        if (bannerRequestListener != null) {
            ((EventRouter) bannerRequestListener).onProductInitFailed(a_2.Banner, demandSource.demandSourceName, tag);
        }
    }

    @Override
    public void notifyBannerLoadFail(final JSONObject jSONObject, final BannerRequestListener bannerRequestListener) {
        // The listener passed in is used only to find the source; the failure goes to that
        // source's own listener.
        if (bannerRequestListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A source that is not found, or a source without a listener, skips the
                    // callback. The listener is cast to BannerListener.
                    DemandSource demandSource = ((EventRouter) bannerRequestListener).findDemandSource(a_2.Banner, jSONObject.optString("demandSourceName"));
                    if (demandSource != null) {
                        BannerListener bannerListener = (BannerListener) demandSource.listener;
                        if (bannerListener != null) {
                            bannerListener.onBannerLoadFail(tag);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void notifyRewardedVideoShowFail(final JSONObject jSONObject, final RewardedRequestListener rewardedRequestListener) {
        if (rewardedRequestListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    String demandSourceName = jSONObject.optString("demandSourceName");
                    EventRouter router = (EventRouter) rewardedRequestListener;
                    // Same lookup as notifyBannerLoadFail but for RewardedVideo. The listener
                    // comes from router.getListener instead of the source's listener field.
                    DemandSource demandSource = router.findDemandSource(a_2.RewardedVideo, demandSourceName);
                    if (demandSource != null) {
                        RewardedVideoListener rewardedVideoListener = router.getListener(demandSource);
                        if (rewardedVideoListener != null) {
                            rewardedVideoListener.onRVShowFail(tag);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void resume(Context context) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void notifyBannerCallback(JSONObject jSONObject) {
    }
}
