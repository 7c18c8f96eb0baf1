/*
 * getName identifies the factory; createTracker returns the tracker it names.
 */
package app.ads;

/**
 * Creates one named event tracker.
 */
public abstract class EventTrackerFactory {
    public abstract String getName();

    public abstract EventTracker createTracker();
}
