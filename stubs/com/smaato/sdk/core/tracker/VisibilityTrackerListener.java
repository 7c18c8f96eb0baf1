// Stand-in for the Smaato SDK: told when a tracked view is seen.
package com.smaato.sdk.core.tracker;

public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
