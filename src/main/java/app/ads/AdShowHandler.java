/*
 * Gates ad display behind a fixed series of checks and reports failures. Calling show tests the
 * context's initialized and disabled flags, the bid engine's segment filter for the ad type, the
 * Appodeal.c flag and com.appodeal.ads.f0_2.v(activity), in that order. It stops at the first
 * check that fails. If every check passes, show resolves the bid info and delegates to the
 * subclass's doShow. A failure goes to onShowFailed with a ShowFailure constant, and by default
 * only its reason is logged under the ad type's display name.
 */
package app.ads;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.utils.Log;

import java.util.Objects;

import app.bidding.BidInfo;
import app.bidding.BidResolver;
import app.renderer.RenderParams;
import bidding.engine.BidEngineProvider;

public abstract class AdShowHandler<
        AdRequestType extends AdRequest<AdObjectType>,
        AdObjectType extends com.appodeal.ads.h0_2,
        RendererParams extends RenderParams> {

    public AdShowHandler(String name) {}

    public abstract boolean doShow(Activity activity,
                                   RendererParams params,
                                   AdContext<AdObjectType, AdRequestType, ?> context);

    /**
     * Returns doShow's result on success and false on any failure. Checks are ordered, so a
     * disabled context reports disabled even when f0_2.v would also fail.
     */
    public boolean show(Activity activity,
                     RendererParams params,
                     AdContext<AdObjectType, AdRequestType, ?> context) {
        ShowFailure failure;
        if (!context.initialized) {
            failure = ShowFailure.notInitialized;
        } else {
            // This is copied before the remaining checks, so onShowFailed also sees the raw bid
            // info from params. Only an uninitialized context skips it.
            context.bidInfo = (BidInfo) params.bidInfo;
            if (context.disabled) {
                failure = ShowFailure.disabled;
            } else if (!BidEngineProvider.getInstance().filter.isAllowed(context.adType)) {
                failure = ShowFailure.disabledBySegment;
            } else if (Appodeal.c) {
                failure = ShowFailure.paused;
            } else if (!com.appodeal.ads.f0_2.v(activity)) {
                failure = ShowFailure.networkUnavailable;
            } else {
                // The resolved value replaces the raw one on both params and context, so doShow
                // sees the same BidInfo through either argument.
                BidInfo bidInfo = BidResolver.resolve(activity, (BidInfo) params.bidInfo);
                params.bidInfo = bidInfo;
                context.bidInfo = bidInfo;
                return doShow(activity, params, context);
            }
        }

        onShowFailed(activity, params, context, failure);
        return false;
    }

    public void onShowFailed(Activity activity,
                             RendererParams params,
                             AdContext<AdObjectType, AdRequestType, ?> context,
                             ShowFailure failure) {
        // A null failure throws NullPointerException here instead of logging.
        Log.log(context.adType.getDisplayName(), "Show Failed", Objects.requireNonNull(failure).reason);
    }

    /**
     * A fixed set of failure reasons handed to onShowFailed.
     */
    public static class ShowFailure {
        public static final ShowFailure notInitialized = new ShowFailure("Show Failed", "isn't initialized");
        public static final ShowFailure networkUnavailable = new ShowFailure("Show Failed", "Network Connection");
        public static final ShowFailure paused = new ShowFailure("Show Failed", "Pause");
        public static final ShowFailure disabled = new ShowFailure("Show Failed", "disabled");
        public static final ShowFailure disabledBySegment = new ShowFailure("Show Failed", "disabled by segment");

        public final String reason;

        public ShowFailure(String tag, String reason) {
            this.reason = reason;
        }
    }
}
