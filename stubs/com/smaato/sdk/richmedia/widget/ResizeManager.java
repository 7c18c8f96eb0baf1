// Stand-in for the Smaato SDK: resizes an MRAID ad.
package com.smaato.sdk.richmedia.widget;

public class ResizeManager {
    public interface Listener {
        void onResizeFailed(String message);
    }
}
