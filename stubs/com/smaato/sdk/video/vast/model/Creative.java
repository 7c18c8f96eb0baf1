// Stand-in for the Smaato SDK: a VAST creative.
package com.smaato.sdk.video.vast.model;

public class Creative {
    public static class Builder {
    }
}
