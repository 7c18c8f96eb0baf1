// Stand-in for the Smaato SDK: an MRAID resize.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.graphics.Rect;

public class ResizeParams {
    public final Rect oldRect;
    public final Rect newRect;

    public ResizeParams(Rect oldRect, Rect newRect) {
        this.oldRect = oldRect;
        this.newRect = newRect;
    }
}
