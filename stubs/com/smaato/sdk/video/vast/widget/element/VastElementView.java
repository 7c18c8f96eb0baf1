// Stand-in for the Smaato SDK: the view of a VAST element (d, e, f: its steps).
package com.smaato.sdk.video.vast.widget.element;

import android.content.Context;
import android.widget.FrameLayout;

public class VastElementView extends FrameLayout {
    public VastElementView(Context context) {
        super(context);
    }

    public static void d(String url, VastElementPresenter presenter) {
    }

    public static void e(VastElementView view, VastElementPresenter presenter) {
    }

    public static void f(String url, VastElementPresenter presenter) {
    }
}
