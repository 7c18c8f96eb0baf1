/*
 * Base for banner adapters that forward banner listener events to a mediation view callback. The
 * single callback field serves two unrelated uses. The callback constructors store a
 * UnifiedViewAdCallback there, while the int constructor with mode 2 stores a bounded queue of
 * BannerRequest objects that pollRequest and recycleRequest reuse. Which methods can work
 * therefore depends on the constructor used: the listener methods cast the field to the callback
 * type, and the pool methods cast it to a queue.
 */
package banner.base;

import android.view.View;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.onesignal.l2_2;
import com.onesignal.n2_2;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;

import java.util.ArrayDeque;
import java.util.Queue;

import org.json.JSONObject;

import request.BannerRequest;

public abstract class BannerAdapter<UnifiedAdCallbackType extends UnifiedViewAdCallback> implements BannerListener {

    private static final int MAX_SIZE = 20;

    // Holds either the ad callback or, when built with mode 2, the request pool
    public Object callback;

    public abstract BannerRequest createRequest();

    public abstract void fillFromJson(JSONObject json, n2_2 adUnit);

    /**
     * Any mode other than 2 returns early and leaves callback null.
     */
    public BannerAdapter(int mode) {
        if (mode != 2) {
            return;
        }
        this.callback = new ArrayDeque<BannerRequest>(MAX_SIZE);
    }

    /**
     * An empty queue makes poll return null, and in that case a fresh request comes from
     * createRequest.
     */
    public BannerRequest pollRequest() {
        final BannerRequest bannerRequest = ((Queue<BannerRequest>) callback).poll();
        return bannerRequest == null ? createRequest() : bannerRequest;
    }

    /**
     * Keeps at most MAX_SIZE (20) requests, so a request offered when 20 are already queued is
     * simply dropped.
     */
    public void recycleRequest(BannerRequest data) {
        if (((Queue<BannerRequest>) callback).size() < MAX_SIZE) {
            ((Queue<BannerRequest>) callback).offer(data);
        }
    }

    public BannerAdapter(l2_2 unifiedAdCallback) {
        this.callback = (UnifiedAdCallbackType) (Object) unifiedAdCallback;
    }

    public BannerAdapter(UnifiedViewAdCallback unifiedAdCallback) {
        this.callback = unifiedAdCallback;
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        // Only a BannerStandard view supplies an error message, so other views go straight to the
        // no-fill report.
        if (view instanceof BannerStandard) {
            ((UnifiedViewAdCallback) callback).printError(((BannerStandard) view).getErrorMessage(), null);
        }
        ((UnifiedViewAdCallback) callback).onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public void onImpression(View view) {}

    @Override
    public void onClick(View view) {
        ((UnifiedViewAdCallback) callback).onAdClicked();
    }
}
