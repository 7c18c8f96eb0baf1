/*
 * Keeps the given collection of Tracking entries in a final field exactly as passed in, without
 * copying it.
 */
package tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.Collection;

/**
 * The VAST trackings already taken, for filtering out repeats.
 */
public final class TrackingSet {
    public final Collection<Tracking> trackings;

    public TrackingSet(Collection<Tracking> trackings) {
        this.trackings = trackings;
    }
}
