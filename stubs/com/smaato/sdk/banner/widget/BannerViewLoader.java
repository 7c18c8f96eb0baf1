// Stand-in for the Smaato SDK: loads ads into a banner view (a..z: its steps).
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdSettings;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.Pair;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public class BannerViewLoader {
    public final WeakReference<BannerView> bannerViewRef;
    public final AtomicReference<Runnable> clickPendingActionRef = new AtomicReference<>();

    public BannerViewLoader(BannerView bannerView) {
        this.bannerViewRef = new WeakReference<>(bannerView);
    }

    public void loadAd(d_2 request) {
    }

    public void destroy() {
    }

    public void disableAutoReload() {
    }

    public static void a(BannerViewLoader loader) {
    }

    public static void B(BannerViewLoader loader) {
    }

    public static void d(BannerViewLoader loader) {
    }

    public static void i(BannerViewLoader loader) {
    }

    public static void w(BannerViewLoader loader) {
    }

    public static Object h(BannerViewLoader loader) {
        return null;
    }

    public static Object j(BannerViewLoader loader) {
        return null;
    }

    public static Object l(BannerViewLoader loader) {
        return null;
    }

    public static Object v(BannerViewLoader loader) {
        return null;
    }

    public static void n(BannerViewLoader loader, AdPresenter adPresenter) {
    }

    public static void q(BannerViewLoader loader, AdPresenter adPresenter) {
    }

    public static void b(BannerViewLoader loader, Throwable throwable) {
    }

    public static void C(BannerViewLoader loader, Throwable throwable) {
    }

    public static void z(BannerViewLoader loader, Throwable throwable) {
    }

    public static void p(BannerViewLoader loader, AdRequest adRequest) {
    }

    public static Object x(BannerViewLoader loader, Pair pair) {
        return null;
    }

    public static void e(BannerViewLoader loader, AdPresenter oldPresenter, AdPresenter newPresenter) {
    }

    public static void u(BannerAdPresenter adPresenter, BannerView view) {
    }

    public static void D(BannerCsmAdPresenter adPresenter, BannerView view) {
    }

    public static void k(BannerError bannerError, BannerView view) {
    }

    public static void G(BannerView view) {
    }

    public static class b_2 {
        public BannerViewLoader this$0;
    }

    public static class d_2 {
    }

    public static Object y(d_2 request, AdRequest adRequest) {
        return adRequest;
    }

    public static Object s(Throwable throwable) {
        return null;
    }

    public static void o(BannerViewLoader loader, d_2 request, AdSettings adSettings) {
    }

    public static void A(BannerViewLoader loader, BannerView bannerView) {
    }
}
