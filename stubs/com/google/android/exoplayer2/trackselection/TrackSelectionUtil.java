// Stand-in for ExoPlayer: the adaptive track selection factory interface.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionUtil {

    public interface AdaptiveTrackSelectionFactory {
        TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition trackSelectionDefinition);
    }
}
