// Stand-in for the Smaato SDK: a VAST ad.
package com.smaato.sdk.video.vast.model;

public class Ad {
    public static class Builder {
    }
}
