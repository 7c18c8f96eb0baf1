// Stand-in for the Smaato SDK: an interstitial event.
package com.smaato.sdk.interstitial;

public class AdEvent {
    public final Type type;
    public final InterstitialError error;

    public AdEvent(Type type, InterstitialError error) {
        this.type = type;
        this.error = error;
    }

    public enum Type {
        ERROR,
        CLICK,
        IMPRESS,
        CLOSE
    }
}
