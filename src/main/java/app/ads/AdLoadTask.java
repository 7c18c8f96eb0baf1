package app.ads;

import android.util.Pair;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.LoadingError;

public class AdLoadTask extends AdTask<AdRequest, com.appodeal.ads.h0_2> {
    public final AdContext adContext;
    public final com.appodeal.ads.h0_2 ad;
    public final AdRequest adRequest;

    /**
     * baseRequest and baseAd go to the AdTask base. ad and adRequest are stored separately as the
     * pair this task stamps and reports on.
     */
    public AdLoadTask(AdContext adContext, AdRequest baseRequest, com.appodeal.ads.h0_2 baseAd, int adId, com.appodeal.ads.h0_2 ad, AdRequest adRequest) {
        super(baseRequest, baseAd, adId);
        this.adContext = adContext;
        this.ad = ad;
        this.adRequest = adRequest;
    }

    @Override
    public void onError(LoadingError loadingError) {
        this.adContext.notifier.k(this.adRequest, this.ad, loadingError);
    }

    @Override
    public void start() {
        // When Appodeal.g is null, request tracking is skipped entirely, but the timestamp and the
        // "Load Start" notification below still run.
        if (Appodeal.g != null) {
            int adType = this.adContext.adTypeInfo.getNotifyType();
            String adName = this.ad.d;
            String adId = this.ad.getId();
            RequestTracker requestTracker = Appodeal.g;
            // Remember which ad started loading and when, for tracked ad types
            if (requestTracker.shouldTrack(adType)) {
                requestTracker.requestStarts.put(adType, new Pair<>(adId, Long.valueOf(System.currentTimeMillis())));
            }
            if (requestTracker.requestCallbacks != null) {
                requestTracker.requestCallbacks.onRequestStart(adType, adName, "");
            }
        }
        // The time is stamped on ad.c only if the request accepts the ad. "Load Start" is
        // reported either way.
        if (this.adRequest.isValidAd(this.ad)) {
            this.ad.c.a(System.currentTimeMillis());
        }
        this.adContext.notifier.a.j("Load Start", this.ad, null);
    }
}
