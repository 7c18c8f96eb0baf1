// Stand-in for ExoPlayer: a selection of one fixed track; its factory builds one from a definition.
package com.google.android.exoplayer2.trackselection;

public final class FixedTrackSelection implements TrackSelection {

    public final Object group;
    public final int track;

    public FixedTrackSelection(Object group, int track) {
        this.group = group;
        this.track = track;
    }

    public static final class Factory {

        public static TrackSelection a(Factory factory, TrackSelection.Definition definition) {
            return new FixedTrackSelection(definition.group, definition.tracks[0]);
        }
    }
}
