/*
 * Receives a loaded native ad and displays it in the TemplateView given at construction, first
 * applying a new style object whose a field holds a new ColorDrawable. The styleType from the
 * constructor selects a switch branch; the 0 branch and the default branch run the same steps, so
 * every value gives the same result.
 */
package app.ui.wallpaper;

import android.graphics.drawable.ColorDrawable;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final int styleType;
    public final TemplateView templateView;

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (styleType) {
            case 0:
                i9.a_2 style = new i9.a_2();
                style.a = new ColorDrawable();
                templateView.setStyles(style);
                templateView.setNativeAd(nativeAd);
                return;
            default:
                i9.a_2 defaultStyle = new i9.a_2();
                defaultStyle.a = new ColorDrawable();
                templateView.setStyles(defaultStyle);
                templateView.setNativeAd(nativeAd);
                return;
        }
    }

    public NativeAdLoadedListener(TemplateView templateView, int styleType) {
        this.styleType = styleType;
        this.templateView = templateView;
    }
}
