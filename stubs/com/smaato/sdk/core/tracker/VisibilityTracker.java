// Stand-in for the Smaato SDK: tracks a view's visibility.
package com.smaato.sdk.core.tracker;

public class VisibilityTracker {
    public void destroy() {
    }
}
