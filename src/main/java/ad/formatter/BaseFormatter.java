package ad.formatter;

import java.util.HashSet;
import java.util.Set;

import model.AdEvent2;

/**
 * The event rules of one ad unit: the formatter name and ad unit handed to FormatterFactory, the ids it
 * reports, placements, retry delays and the special/deferred/capped flags.
 */
public abstract class BaseFormatter {

    public String name;
    public int adUnit;
    public String shortName;
    public Set<Integer> eventIds = new HashSet<>();

    public void initialize() {
        registerEventIds();
    }

    public abstract void registerEventIds();

    public abstract String getPlacement(int eventId);

    public abstract void updatePlacement(AdEvent2 event);

    public abstract boolean isSpecialEvent(AdEvent2 event);

    public abstract int getRetryDelay(AdEvent2 event);

    public abstract boolean isDeferred(AdEvent2 event);

    public abstract boolean isCapped(AdEvent2 event);
}
