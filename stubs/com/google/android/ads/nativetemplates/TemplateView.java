// Stand-in for the native-ads templates' TemplateView: a frame that shows a loaded native ad as a labelled row.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public NativeAd nativeAd;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(i9.a_2 styles) {
        if (styles != null && styles.a != null) setBackground(styles.a);
    }

    /**
     * Only a fixed "Ad" label is added; the templates' TemplateView fills headline, body, icon and
     * call to action from the ad.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        addView(label);
    }
}
