// Stand-in for ExoPlayer: the AC-3 extractor; a() is its factory.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public final class Ac3Extractor implements Extractor {

    public static Extractor[] a() {
        return new Extractor[] {new Ac3Extractor()};
    }
}
