/*
 * Callback contract for an interstitial ad: init and load outcomes, open, show outcome, click,
 * close, reward and event notifications, with failures carrying a message string; extends
 * BaseListener.
 */
package ad.listener;

import org.json.JSONObject;

public interface InterstitialListener extends BaseListener
{
    void onInterstitialInitSuccess();

    void onInterstitialInitFailed(String message);

    void onInterstitialLoadSuccess();

    void onInterstitialLoadFailed(String message);

    void onInterstitialOpen();

    void onInterstitialShowSuccess();

    void onInterstitialShowFailed(String message);

    void onInterstitialClick();

    void onInterstitialEventNotificationReceived(String s, JSONObject jsonobject);

    void onInterstitialClose();

    void onInterstitialAdRewarded(String s, int i);
}
