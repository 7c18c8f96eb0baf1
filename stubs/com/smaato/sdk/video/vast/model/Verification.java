// Stand-in for the Smaato SDK: a VAST verification.
package com.smaato.sdk.video.vast.model;

public class Verification {
    public static class Builder {
    }
}
