// Stand-in for the Smaato SDK: told when rich media is seen.
package com.smaato.sdk.richmedia.ad.tracker;

public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
