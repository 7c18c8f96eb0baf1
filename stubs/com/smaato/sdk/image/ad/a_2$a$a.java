// Stand-in for the Smaato SDK: the image banner presenter's resolve listener.
package com.smaato.sdk.image.ad;

public class a_2$a$a {
    public a_2$a this$1;
}
