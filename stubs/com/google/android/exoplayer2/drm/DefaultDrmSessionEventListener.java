// Stand-in for ExoPlayer: listener of DRM session events.
package com.google.android.exoplayer2.drm;

public interface DefaultDrmSessionEventListener {

    default void onDrmKeysRestored() {
    }
}
