// Stand-in for ExoPlayer: the binary-search seeker's time converter interface.
package com.google.android.exoplayer2.extractor;

public abstract class BinarySearchSeeker {

    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
