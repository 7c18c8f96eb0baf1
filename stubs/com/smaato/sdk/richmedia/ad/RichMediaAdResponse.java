// Stand-in for the Smaato SDK: a rich media response (a: its markup).
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdResponse {

    public final String a;

    public RichMediaAdResponse(String markup) {
        this.a = markup;
    }
}
