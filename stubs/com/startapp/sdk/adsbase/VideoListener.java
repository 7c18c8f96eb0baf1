// Stand-in for the StartApp SDK: hears that a video played to the end.
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}
