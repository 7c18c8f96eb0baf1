// Stand-in for the Smaato SDK: the image interstitial presenter's resolve listener.
package com.smaato.sdk.image.ad;

public class c_2$a$a {
    public c_2$a this$1;
}
