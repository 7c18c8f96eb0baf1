/*
 * Callback contract for rewarded video: init (success hands over a ProductInfo), open, click,
 * credit, close, show failure, no-more-offers and event notifications; extends BaseListener.
 */
package ad.listener;

import org.json.JSONObject;

import config.ProductInfo;

public interface RewardedVideoListener extends BaseListener
{
    void onRVAdCredited(int i);

    void onRVNoMoreOffers();

    void onRVAdClosed();

    void onRVInitSuccess(ProductInfo productInfo);

    void onRVInitFail(String message);

    void onRVAdOpened();

    void onRVShowFail(String message);

    void onRVAdClicked();

    void onRVEventNotificationReceived(String s, JSONObject jsonobject);
}
