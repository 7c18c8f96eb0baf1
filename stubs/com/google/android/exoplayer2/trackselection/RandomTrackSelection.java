// Stand-in for ExoPlayer: a selection over several tracks; its factory builds one from a definition.
package com.google.android.exoplayer2.trackselection;

public final class RandomTrackSelection implements TrackSelection {

    public final Object group;
    public final int[] tracks;

    public RandomTrackSelection(Object group, int... tracks) {
        this.group = group;
        this.tracks = tracks;
    }

    public static final class Factory {

        public static TrackSelection a(Factory factory, TrackSelection.Definition definition) {
            return new RandomTrackSelection(definition.group, definition.tracks);
        }
    }
}
