// Stand-in for the Smaato SDK: the image interstitial presenter's load callback.
package com.smaato.sdk.image.ad;

public class c_2$a {
    public c_2 this$0;
}
