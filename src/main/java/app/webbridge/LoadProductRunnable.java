/*
 * Logs a DEMAND_LOAD analytics event about the demand source, then forwards the load to
 * notifyProductDemandLoad on controller.b. The event map gets up to three keys: demandsourcename,
 * producttype and isbiddinginstance. Each key is added only when its value is non-null. The event
 * is logged before the bridge is called.
 */
package app.webbridge;

import java.util.HashMap;
import java.util.Map;

import com.ironsource.sdk.controller.c_2;
import com.ironsource.sdk.data.a_2;
import config.DemandSource;
import listeners.ProductRequestListener;

public class LoadProductRunnable implements Runnable {

    public final Map extraData;
    public final ProductRequestListener listener;
    public final DemandSource product;
    public final c_2 controller;

    public LoadProductRunnable(c_2 controller, DemandSource demandSource, Map map, ProductRequestListener listener) {
        this.controller = controller;
        this.product = demandSource;
        this.extraData = map;
        this.listener = listener;
    }

    @Override
    public void run() {
        Map hashMap = new HashMap();
        if (this.product.demandSourceName != null) {
            dispatch.MapHelper.put(this.product.demandSourceName, hashMap, "demandsourcename");
        }
        // The second argument, Interstitial, is passed along with the source to getProductType. A
        // null result leaves producttype out of the event.
        a_2 productType = analytics.DemandSourceUtils.getProductType(this.product, a_2.Interstitial);
        if (productType != null) {
            // producttype and isbiddinginstance are stored through TextEncoder.encode, while the
            // source name goes in through MapHelper.put.
            hashMap.put("producttype", utils.TextEncoder.encode(productType.toString()));
        }
        // Boolean rather than boolean, so a null result leaves isbiddinginstance out of the map.
        Boolean isBidding = analytics.DemandSourceUtils.isBidding(this.product);
        if (isBidding != null) {
            hashMap.put("isbiddinginstance", utils.TextEncoder.encode(isBidding.toString()));
        }
        analytics.EventLogger.logEvent(analytics.EventName.DEMAND_LOAD, hashMap);
        this.controller.b.notifyProductDemandLoad(this.product, this.extraData, this.listener);
    }
}
