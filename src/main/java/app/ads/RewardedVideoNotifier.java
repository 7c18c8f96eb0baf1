/*
 * Turns ad lifecycle events from the AdCallback base into calls on two optional app listeners, one
 * for rewarded video and one for non-skippable video, after logging a verbose event under the
 * "RewardedVideo" tag. Each overridden handler first casts the request to RewardedVideoRequest and
 * the ad to VideoAd, so other types throw ClassCastException before anything is logged. With
 * neither listener set, handlers only log, apart from the Appodeal.j call in notifyLoaded.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NonSkippableVideoCallbacks;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.LogConstants;

import app.work.AdCallback;

public class RewardedVideoNotifier extends AdCallback {
    /**
     * Either listener may be null; every handler checks each one separately, so an app can
     * register for rewarded video, non-skippable video, or both.
     */
    public RewardedVideoCallbacks rewardedVideoCallbacks;
    public NonSkippableVideoCallbacks nonSkippableVideoCallbacks;

    @Override
    public void onLoadError(AdRequest adRequest, com.appodeal.ads.h0_2 adObject, LoadingError loadingError) {
        RewardedVideoRequest rewardedVideoRequest = (RewardedVideoRequest) adRequest;
        VideoAd videoAd = (VideoAd) adObject;
        // Neither listener receives the LoadingError; both get only a bare failure notice.
        Log.log("RewardedVideo", LogConstants.EVENT_NOTIFY_LOAD_FAILED, Log.LogLevel.verbose);
        if (this.rewardedVideoCallbacks != null) {
            this.rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
        }
        if (this.nonSkippableVideoCallbacks != null) {
            this.nonSkippableVideoCallbacks.onNonSkippableVideoFailedToLoad();
        }
    }

    @Override
    public void onLoaded(AdRequest adRequest, com.appodeal.ads.h0_2 adObject, Object obj) {
        RewardedVideoRequest rewardedVideoRequest = (RewardedVideoRequest) adRequest;
        VideoAd videoAd = (VideoAd) adObject;
        Log.log("RewardedVideo", LogConstants.EVENT_NOTIFY_SHOWN, Log.LogLevel.verbose);
        if (this.rewardedVideoCallbacks != null) {
            this.rewardedVideoCallbacks.onRewardedVideoShown();
        }
        if (this.nonSkippableVideoCallbacks != null) {
            this.nonSkippableVideoCallbacks.onNonSkippableVideoShown();
        }
    }

    @Override
    public void onShowError(AdRequest adRequest, com.appodeal.ads.h0_2 adObject, Object obj, LoadingError loadingError) {
        RewardedVideoRequest rewardedVideoRequest = (RewardedVideoRequest) adRequest;
        VideoAd videoAd = (VideoAd) adObject;
        // As on load failure, the LoadingError stops here and is not forwarded.
        Log.log("RewardedVideo", LogConstants.EVENT_NOTIFY_SHOW_FAILED, Log.LogLevel.verbose);
        if (this.rewardedVideoCallbacks != null) {
            this.rewardedVideoCallbacks.onRewardedVideoShowFailed();
        }
        if (this.nonSkippableVideoCallbacks != null) {
            this.nonSkippableVideoCallbacks.onNonSkippableVideoShowFailed();
        }
    }

    @Override
    public void onShown(AdRequest adRequest, com.appodeal.ads.h0_2 adObject) {
        RewardedVideoRequest rewardedVideoRequest = (RewardedVideoRequest) adRequest;
        VideoAd videoAd = (VideoAd) adObject;
        Log.log("RewardedVideo", LogConstants.EVENT_NOTIFY_EXPIRED, Log.LogLevel.verbose);
        if (this.rewardedVideoCallbacks != null) {
            this.rewardedVideoCallbacks.onRewardedVideoExpired();
        }
        if (this.nonSkippableVideoCallbacks != null) {
            this.nonSkippableVideoCallbacks.onNonSkippableVideoExpired();
        }
    }

    @Override
    public void onClicked(AdRequest adRequest, com.appodeal.ads.h0_2 adObject, Object obj) {
        RewardedVideoRequest rewardedVideoRequest = (RewardedVideoRequest) adRequest;
        VideoAd videoAd = (VideoAd) adObject;
        // Clicks reach only the rewarded video listener; nonSkippableVideoCallbacks is not called
        // here.
        Log.log("RewardedVideo", LogConstants.EVENT_NOTIFY_CLICKED, Log.LogLevel.verbose);
        if (this.rewardedVideoCallbacks != null) {
            this.rewardedVideoCallbacks.onRewardedVideoClicked();
        }
    }

    @Override
    public void onDismissed(AdRequest adRequest, com.appodeal.ads.h0_2 adObject) {
        RewardedVideoRequest rewardedVideoRequest = (RewardedVideoRequest) adRequest;
        VideoAd videoAd = (VideoAd) adObject;
        // The request's finished flag is logged, as "finished: true" for example, and the same
        // value goes to both listeners' close callbacks.
        Log.log("RewardedVideo", LogConstants.EVENT_NOTIFY_CLOSED, String.format("finished: %s", new Object[]{Boolean.valueOf(rewardedVideoRequest.finished)}), Log.LogLevel.verbose);
        if (this.rewardedVideoCallbacks != null) {
            this.rewardedVideoCallbacks.onRewardedVideoClosed(rewardedVideoRequest.finished);
        }
        if (this.nonSkippableVideoCallbacks != null) {
            this.nonSkippableVideoCallbacks.onNonSkippableVideoClosed(rewardedVideoRequest.finished);
        }
    }

    @Override
    public void onReward(AdRequest adRequest, com.appodeal.ads.h0_2 adObject, Object obj) {
        RewardedVideoRequest rewardedVideoRequest = (RewardedVideoRequest) adRequest;
        VideoAd videoAd = (VideoAd) adObject;
        Log.log("RewardedVideo", LogConstants.EVENT_NOTIFY_FINISHED, Log.LogLevel.verbose);
        if (this.rewardedVideoCallbacks != null) {
            // Two values are read fresh from d0_2.a().G() on each reward, h() as the first
            // argument and g() as the second; the non-skippable listener gets no arguments.
            this.rewardedVideoCallbacks.onRewardedVideoFinished(com.appodeal.ads.d0_2.a().G().h(), com.appodeal.ads.d0_2.a().G().g());
        }
        if (this.nonSkippableVideoCallbacks != null) {
            this.nonSkippableVideoCallbacks.onNonSkippableVideoFinished();
        }
    }

    public RewardedVideoNotifier() {
        super(1);
    }

    @Override
    public void onPrepare(AdRequest adRequest, com.appodeal.ads.h0_2 adObject) {
        RewardedVideoRequest rewardedVideoRequest = (RewardedVideoRequest) adRequest;
        VideoAd videoAd = (VideoAd) adObject;
        // Preparing forwards straight to notifyLoaded, so a prepared ad reaches listeners as a
        // load.
        notifyLoaded(videoAd);
    }

    public void notifyLoaded(VideoAd ad) {
        // isPrecache is called for the log and again for each listener, so each sees the ad's
        // value at the time of its own call.
        Log.log("RewardedVideo", LogConstants.EVENT_NOTIFY_LOADED, String.format("isPrecache: %s", new Object[]{Boolean.valueOf(ad.isPrecache())}), Log.LogLevel.verbose);
        // Runs before any listener is notified, whether or not one is set.
        Appodeal.j();
        if (this.rewardedVideoCallbacks != null) {
            this.rewardedVideoCallbacks.onRewardedVideoLoaded(ad.isPrecache());
        }
        if (this.nonSkippableVideoCallbacks != null) {
            this.nonSkippableVideoCallbacks.onNonSkippableVideoLoaded(ad.isPrecache());
        }
    }
}
