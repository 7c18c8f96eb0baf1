// Stand-in for ExoPlayer: the FLAC extractor; a() is its factory.
package com.google.android.exoplayer2.extractor.flac;

import com.google.android.exoplayer2.extractor.Extractor;

public final class FlacExtractor implements Extractor {

    public static Extractor[] a() {
        return new Extractor[] {new FlacExtractor()};
    }
}
