// Stand-in for the Smaato SDK: a VAST icon.
package com.smaato.sdk.video.vast.model;

public class Icon {
    public static class Builder {
    }
}
