/*
 * Callback contract for the lifecycle of one ad request: prepare, load success or error, show,
 * click, show error, reward and dismissal, each reported with the request and its queue segment.
 * Reward and dismissal default to doing nothing, so subclasses override them only when they need
 * those events.
 */
package app.work;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.h0_2;

import app.ads.AdRequest;

public abstract class AdCallback {

    public AdCallback(int i) {}

    public abstract void onPrepare(AdRequest adRequest, h0_2 queueSegment);

    public abstract void onLoaded(AdRequest adRequest, h0_2 queueSegment, Object ad);

    public abstract void onLoadError(AdRequest adRequest, h0_2 queueSegment, LoadingError loadingError);

    public void onReward(AdRequest adRequest, h0_2 queueSegment, Object ad) {}

    public void onDismissed(AdRequest adRequest, h0_2 queueSegment) {}

    public abstract void onClicked(AdRequest adRequest, h0_2 queueSegment, Object ad);

    public abstract void onShowError(
            AdRequest adRequest, h0_2 queueSegment, Object ad, LoadingError loadingError);

    public abstract void onShown(AdRequest adRequest, h0_2 queueSegment);
}
