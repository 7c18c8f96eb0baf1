package app.ads;

import android.util.Pair;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.LoadingError;

public class AdLoadTask extends AdTask<AdRequest2, com.appodeal.ads.h0_2> {
    public final AdContext adContext;
    public final com.appodeal.ads.h0_2 ad;
    public final AdRequest2 adRequest;

    /**
     * ad2 and adRequest2 go to the AdTask base. ad3 and adRequest3 are stored separately as the
     * pair this task stamps and reports on.
     */
    public AdLoadTask(AdContext adContext2, AdRequest2 adRequest2, com.appodeal.ads.h0_2 ad2, int adId, com.appodeal.ads.h0_2 ad3, AdRequest2 adRequest3) {
        super(adRequest2, ad2, adId);
        this.adContext = adContext2;
        this.ad = ad3;
        this.adRequest = adRequest3;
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
            RequestTracker mediationEventSender = Appodeal.g;
            // Remember which ad started loading and when, for tracked ad types
            if (mediationEventSender.shouldTrack(adType)) {
                mediationEventSender.requestStarts.put(adType, new Pair<>(adId, Long.valueOf(System.currentTimeMillis())));
            }
            if (mediationEventSender.requestCallbacks != null) {
                mediationEventSender.requestCallbacks.onRequestStart(adType, adName, "");
            }
        }
        com.appodeal.ads.j0_2 notifier = this.adContext.notifier;
        AdRequest2 adRequest2 = this.adRequest;
        com.appodeal.ads.h0_2 ad2 = this.ad;
        // The time is stamped on ad2.c only if the request accepts the ad. "Load Start" is
        // reported either way.
        if (adRequest2.isValidAd(ad2)) {
            ad2.c.a(System.currentTimeMillis());
        }
        notifier.a.j("Load Start", ad2, null);
    }
}
