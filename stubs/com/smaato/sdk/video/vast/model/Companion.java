// Stand-in for the Smaato SDK: a VAST companion.
package com.smaato.sdk.video.vast.model;

public class Companion {
    public static class Builder {
    }
}
