// Stand-in for ExoPlayer: a selection of tracks from one group.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {

    final class Definition {
        public final Object group;
        public final int[] tracks;

        public Definition(Object group, int... tracks) {
            this.group = group;
            this.tracks = tracks;
        }
    }
}
