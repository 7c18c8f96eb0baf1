// Stand-in for Google Mobile Ads: a banner view: loadAd reports loaded (or failed for an empty ad unit id) and shows a plain "Ad" label.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The size is dropped here; the SDK's AdView keeps it, sizes the banner by it, and throws if
     * it is set a second time.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener is read when the load ends, so one set right after loadAd is the one used. */
    public void loadAd(AdRequest request) {
        final LoadAdError error = MobileAds.check("banner", adUnitId);
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    removeAllViews();
                    TextView label = new TextView(getContext());
                    label.setText("Ad");
                    label.setGravity(Gravity.CENTER);
                    addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                }
                if (adListener == null) return;
                if (error != null) adListener.onAdFailedToLoad(error);
                else adListener.onAdLoaded();
            }
        });
    }
}
