/*
 * Subclasses supply every per-event decision; only initialize is implemented here.
 */
package ad.formatter;

import java.util.HashSet;
import java.util.Set;

import model.AdEvent;

/**
 * The event rules of one ad unit: the formatter name and ad unit handed to FormatterFactory, the ids it
 * reports, placements, retry delays and the special/deferred/capped flags.
 */
public abstract class BaseFormatter {

    public String name;
    public int adUnit;
    public String shortName;
    /**
     * Starts empty, and as a HashSet it keeps an id registered twice only once.
     */
    public Set<Integer> eventIds = new HashSet<>();

    /**
     * Runs the subclass's registerEventIds, so eventIds stays empty until initialize has been
     * called.
     */
    public void initialize() {
        registerEventIds();
    }

    public abstract void registerEventIds();

    public abstract String getPlacement(int eventId);

    public abstract void updatePlacement(AdEvent event);

    public abstract boolean isSpecialEvent(AdEvent event);

    public abstract int getRetryDelay(AdEvent event);

    public abstract boolean isDeferred(AdEvent event);

    public abstract boolean isCapped(AdEvent event);
}
