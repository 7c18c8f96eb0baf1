// Stand-in for the Smaato SDK: the view of a rich media ad.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.widget.FrameLayout;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;

public class RichMediaAdContentView extends FrameLayout {
    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public void showProgressIndicator(boolean show) {
    }

    public static void b(RichMediaAdContentView view, RichMediaWebView webView, ResizeParams resizeParams) {
    }
}
