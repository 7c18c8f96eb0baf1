/*
 * Sends a product init failure to the matching listener of the j_2 controller. For RewardedVideo,
 * Interstitial and Banner, it needs a demand source with a non-empty id. It then logs the message
 * and calls onProductInitFailed on the listener that controller.G returns for that type. OfferWall
 * and OfferWallCredits go to controller.x instead, and any other type does nothing.
 */
package app.webbridge;

import android.text.TextUtils;
import android.util.Log;

import com.ironsource.sdk.controller.j_2;
import com.ironsource.sdk.data.a_2;
import config.DemandSource;
import dispatch.EventRouter;
import listeners.ProductListener;

public class ProductInitFailedRunnable implements Runnable {

    public final DemandSource demandSource;
    public final String message;
    public final a_2 productType;
    public final j_2 controller;

    public ProductInitFailedRunnable(j_2 controller, a_2 productType, DemandSource demandSource, String message) {
        this.controller = controller;
        this.productType = productType;
        this.demandSource = demandSource;
        this.message = message;

    }

    @Override
    public void run() {
        if (a_2.RewardedVideo == productType || a_2.Interstitial == productType || a_2.Banner == productType) {
            // A null source or an empty id ends run without a log line or callback. For example,
            // Banner with id "" produces nothing.
            if (demandSource != null && !TextUtils.isEmpty(demandSource.demandSourceId)) {
                ProductListener listener = controller.G(productType);
                Log.d(controller.a, "onAdProductInitFailed (message:" + message + ")(" + productType + ")");
                // When G returns null, the failure is only logged.
                if (listener != null) {
                    ((EventRouter) listener).onProductInitFailed(productType, demandSource.demandSourceId, message);
                    return;
                }
                return;
            }
            return;
        }
        if (a_2.OfferWall == productType) {
            // controller.x is called without a null check, so it must be set before offerwall
            // failures run.
            controller.x.onOfferwallInitFail(message);
        } else if (a_2.OfferWallCredits == productType) {
            controller.x.onGetOWCreditsFailed(message);
        }
    }
}
