// Stand-in for ExoPlayer: a media source names what the player would play.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
