// Stand-in for the Smaato SDK: an HTTP request to a url.
package com.smaato.sdk.net;

public class Request {

    public final String url;

    public Request(String url) {
        this.url = url;
    }

    public static Request get(String url) {
        return new Request(url);
    }
}
