// Stand-in for the Smaato SDK: reads a rich media response (its markup is kept as it is).
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdResponseParser {

    public RichMediaAdResponse parseResponse(String response) {
        return new RichMediaAdResponse(response);
    }
}
