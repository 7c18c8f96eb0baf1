// Stand-in for the Smaato SDK: detects an impression and calls back once registered.
package com.smaato.sdk.core.tracker;

public class ImpressionDetector {
    public Callback callback;

    public void setOnImpressionStateDetectedCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onImpressionStateDetected();
    }
}
