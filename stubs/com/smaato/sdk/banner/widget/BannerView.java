// Stand-in for the Smaato SDK: the banner view (b..m: its steps).
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;
import com.smaato.sdk.banner.ad.AutoReloadInterval;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onTTLExpired() {
    }

    public void onAdFailedToLoad(BannerError bannerError) {
    }

    public static void b(BannerView view) {
    }

    public static void c(BannerView view) {
    }

    public static void k(BannerView view) {
    }

    public static void m(BannerView view) {
    }

    public static void d(BannerView view, EventListener listener) {
    }

    public static void e(BannerView view, EventListener listener) {
    }

    public static void h(BannerView view, EventListener listener) {
    }

    public static void i(BannerView view, EventListener listener) {
    }

    public static void f(AutoReloadInterval interval, BannerViewLoader loader) {
    }

    public static void g(BannerView view, BannerError bannerError, EventListener listener) {
    }

    public static void j(boolean flag, BannerViewLoader loader) {
    }

    public static void l(BannerViewLoader.d_2 callback, BannerViewLoader loader) {
    }

    public interface EventListener {
    }
}
