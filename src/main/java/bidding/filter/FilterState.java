/*
 * Holds one AdTrackerRegistry, fixed by the constructor; only the reference is final, not the
 * registry's contents.
 */
package bidding.filter;

import trackers.AdTrackerRegistry;

/**
 * The bid lists a request's filters left behind, kept in a list registry.
 */
public class FilterState {
    public final AdTrackerRegistry trackerRegistry;

    public FilterState(AdTrackerRegistry trackerRegistry) {
        this.trackerRegistry = trackerRegistry;
    }
}
