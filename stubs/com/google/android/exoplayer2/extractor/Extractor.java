// Stand-in for ExoPlayer: a media container extractor (it reads nothing here).
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
