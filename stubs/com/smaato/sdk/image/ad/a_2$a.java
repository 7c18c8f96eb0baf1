// Stand-in for the Smaato SDK: the image banner presenter's load callback.
package com.smaato.sdk.image.ad;

public class a_2$a {
    public a_2 this$0;
}
