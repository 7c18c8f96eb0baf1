// Stand-in for the Unity Ads SDK: the banner view; load reports loaded, destroy marks it destroyed.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    public final String placementId;
    private final UnityBannerSize size;
    public IListener listener;
    public boolean destroyed;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public UnityBannerSize getSize() {
        return size;
    }

    /**
     * Reports loaded at once, with no request, unlike Unity Ads, which fetches a banner and may
     * fail.
     */
    public void load() {
        if (listener != null) listener.onBannerLoaded(this);
    }

    public void destroy() {
        destroyed = true;
    }
}
