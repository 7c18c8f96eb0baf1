/*
 * Maps Unity BannerView events onto the unified banner callback: a load reports the view's own
 * size, failures turn error codes into LoadingError values, and clicks are forwarded, while
 * leaving the application is ignored.
 */
package unityads.adapter;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityBannerListener implements BannerView.IListener {

    public final UnifiedBannerCallback callback;

    public UnityBannerListener(UnifiedBannerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBannerLoaded(BannerView view) {
        // An exception while reading the size becomes an InternalError load failure instead of
        // escaping into the Unity SDK.
        try {
            UnityBannerSize size = view.getSize();
            callback.onAdLoaded(view, size.getWidth(), size.getHeight());
        } catch (Throwable t) {
            t.printStackTrace();
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo info) {
        if (info != null) {
            callback.printError(info.errorMessage, info.errorCode);
            // UNKNOWN, NATIVE_ERROR and WEBVIEW_ERROR become InternalError, and NO_FILL becomes
            // NoFill.
            switch (info.errorCode) {
                case UNKNOWN:
                case NATIVE_ERROR:
                case WEBVIEW_ERROR:
                    callback.onAdLoadFailed(LoadingError.InternalError);
                    break;
                case NO_FILL:
                    callback.onAdLoadFailed(LoadingError.NoFill);
                    break;
            }
        } else {
            // A failure without error info is treated as no fill.
            callback.onAdLoadFailed(LoadingError.NoFill);
        }
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {

    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        callback.onAdClicked();
    }
}
