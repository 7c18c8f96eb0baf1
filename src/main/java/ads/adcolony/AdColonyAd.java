/*
 * Wraps one AdColony interstitial as a full-screen ad object. loadFromJson reads a zone id,
 * creates an AdColonyListener tied to this object and passes it to AdColonyAdapter.d. That
 * listener later stores the filled interstitial here. show checks the stored interstitial before
 * displaying it. destroy releases the interstitial and, for tracked ads, removes the listener from
 * the shared list in MultiTypeHolder, so it stops getting reward callbacks. loadFromJson has to
 * run before show can succeed.
 */
package ads.adcolony;

import android.app.Activity;
import android.text.TextUtils;

import com.adcolony.sdk.AdColonyInterstitial;
import com.appodealx.adcolony.AdColonyAdapter;
import com.appodealx.sdk.AdError;
import com.appodealx.sdk.FullScreenAdListener;
import com.appodealx.sdk.FullScreenAdObject;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdColonyAd extends FullScreenAdObject {
    public FullScreenAdListener adListener;
    // When set, the listener is registered to receive AdColony reward callbacks.
    public boolean tracked;
    public AdColonyListener listener;

    public AdColonyInterstitial interstitial;

    public AdColonyAd(FullScreenAdListener adListener, boolean tracked) {
        this.adListener = adListener;
        this.tracked = tracked;
    }

    /**
     * A missing zone_id key throws JSONException, and an empty value is rejected as well. Both
     * cases report InternalError to adListener instead of throwing.
     */
    public void loadFromJson(JSONObject jsonObject) {
        try {
            String zoneId = jsonObject.getString("zone_id");

            if (!TextUtils.isEmpty(zoneId)) {
                listener = new AdColonyListener(zoneId, this, adListener);
                // Tracked listeners join the list held by the MultiTypeHolder singleton, whose
                // onReward forwards each reward to them by zone id.
                if (tracked) {
                    ((List) MultiTypeHolder.getInstance().value).add(listener);
                }
                AdColonyAdapter.d(zoneId, listener);
            } else {
                adListener.onFullScreenAdFailedToLoad(AdError.InternalError);
            }
        } catch (JSONException e) {
            adListener.onFullScreenAdFailedToLoad(AdError.InternalError);
        }
    }

    @Override
    public void destroy() {
        // The tracked listener leaves the shared list whether or not a fill has set the
        // interstitial.
        if (tracked && listener != null) {
            ((List) MultiTypeHolder.getInstance().value).remove(listener);
        }
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
    }

    @Override
    public void show(Activity activity) {
        // A null interstitial means no fill has arrived yet or destroy has already run. An expired
        // interstitial reports expiry instead of showing.
        if (interstitial == null) {
            adListener.onFullScreenAdFailedToShow(AdError.RendererNotReady);
        } else if (interstitial.isExpired()) {
            adListener.onFullScreenAdExpired();
        } else {
            interstitial.show();
        }
    }
}
