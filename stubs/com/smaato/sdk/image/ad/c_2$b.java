// Stand-in for the Smaato SDK: the image interstitial presenter's attach-state listener.
package com.smaato.sdk.image.ad;

public class c_2$b {
    public c_2 this$0;
}
