/*
 * Per-ad-type state shared across requests: the notifier, type info, listener and flags are held
 * here, and logEvent records event names in call order.
 */
package app.ads;

import com.appodeal.ads.AdType;
import com.appodeal.ads.j0_2;

import java.util.ArrayList;
import java.util.List;

import app.bidding.BidInfo;

/**
 * What an ad type's requests share: its notifier, listener, state flags and bid info.
 */
public class AdContext<AdObjectType extends com.appodeal.ads.h0_2, AdRequestType extends AdRequest<AdObjectType>, Params> {
    public interface AdTypeInfo {
        int getNotifyType();
    }

    public interface Listener {
        void onStart(PositionedAd adRequest, AdPlacement placement, Object extra);

        void onFinish(PositionedAd adRequest, AdPlacement placement, Object extra);
    }

    public final AdType adType;
    public final j0_2 notifier;
    public AdTypeInfo adTypeInfo;
    public Listener listener;
    public boolean initialized;
    public boolean disabled;
    public BidInfo bidInfo;
    /**
     * Only the names are kept, since logEvent drops the result and extra; the list grows by one
     * per call and nothing in this class removes entries.
     */
    public final List<String> events = new ArrayList<>();

    /**
     * listener and bidInfo start null and both flags start false until callers set them.
     */
    public AdContext(AdType adType, j0_2 notifier, AdTypeInfo adTypeInfo) {
        this.adType = adType;
        this.notifier = notifier;
        this.adTypeInfo = adTypeInfo;
    }

    public void logEvent(String event, RequestResult result, Object extra) {
        events.add(event);
    }
}
