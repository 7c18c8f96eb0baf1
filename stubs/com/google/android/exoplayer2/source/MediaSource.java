// Stand-in for ExoPlayer: a media source, what the player would play.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
