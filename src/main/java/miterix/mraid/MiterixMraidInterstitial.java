/*
 * MRAID interstitial that fetches its markup with a separate request before loading.
 * obtainMraidParams records the slot id and fixes the size at 320 by 480. requestMraid then starts
 * the request with that slot id and a MiterixMraidCallback, which calls loadMraid on this object
 * once the markup arrives.
 */
package miterix.mraid;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.inneractive.InnerActiveNetwork;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidInterstitial;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;

public class MiterixMraidInterstitial extends UnifiedMraidInterstitial<InnerActiveNetwork.a_2> {

    public Integer slotId;

    @NonNull
    @Override
    public UnifiedMraidNetworkParams obtainMraidParams(@NonNull Activity activity, @NonNull UnifiedInterstitialParams params, @NonNull InnerActiveNetwork.a_2 network, @NonNull UnifiedInterstitialCallback callback) {
        // This is kept on the instance because requestMraid gets no network object and reads the
        // slot id from this field, so requestMraid passes null unless obtainMraidParams has run
        // first.
        this.slotId = network.e;
        return network.a()
                .setWidth(320)
                .setHeight(480)
                .build();
    }

    @Override
    public void requestMraid(@NonNull Context context, @NonNull UnifiedInterstitialParams params, @NonNull UnifiedMraidNetworkParams mraidNetworkParams, @NonNull UnifiedInterstitialCallback callback, @NonNull String adm) {
        MiterixMraidCallback s2SAdTaskCallback = new MiterixMraidCallback(
                this,
                params,
                mraidNetworkParams,
                callback
        );
        // The restricted data from the MRAID params and the stored slot id travel with the
        // request, and the callback carries this interstitial so that a success can finish loading
        // here.
        com.appodeal.ads.adapters.inneractive.a_2.a(context, adm, mraidNetworkParams.restrictedData, s2SAdTaskCallback, slotId);
    }
}
