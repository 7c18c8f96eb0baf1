// Stand-in for the Smaato SDK: the view of an image ad.
package com.smaato.sdk.image.ui;

import android.view.View;
import android.content.Context;
import android.widget.FrameLayout;

public class StaticImageAdContentView extends FrameLayout {
    public StaticImageAdContentView(Context context) {
        super(context);
    }

    public void showProgressIndicator(boolean show) {
    }

    /** The click on the ad image goes to the wrapped listener. */
    public static void a(StaticImageAdContentView contentView, View.OnClickListener listener, View view) {
        listener.onClick(view);
    }
}
