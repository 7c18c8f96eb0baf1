/*
 * Replays one of two captured argument sets later. Built from Strings and SessionData, it serves
 * handle, which passes them to the NativeReporter the provider returns. Built from an
 * EventUploader, it serves execute, which records the ids as failures and sets the context's next
 * call time to the clock's time plus delayMs, e.g. 1000 + 500 = 1500.
 */
package app.dispatch;

import deferred.Deferred;
import deferred.ValueProvider;
import events.EventContext;
import guard.StoreGuard;
import reporting.NativeReporter;
import sessions.SessionData;

public final class EventStoreAction implements StoreGuard.CriticalSection, Deferred.Handler {

    /**
     * Holds a String or an EventUploader depending on the constructor; each method casts to the
     * type its own constructor stored, so a mismatched call throws ClassCastException.
     */
    public final Object source;

    public final Object ids;

    public final long delayMs;
    public final Object context;

    @Override
    public void handle(ValueProvider provider) {
        ((NativeReporter) provider.get()).prepareSession((String) this.source, (String) this.ids, this.delayMs, (SessionData) context);
    }

    @Override
    public Object execute() {
        EventUploader uploader = (EventUploader) source;
        uploader.eventStore.recordFailure((Iterable) this.ids);
        uploader.eventStore.recordNextCallTime((EventContext) context, uploader.clock.getTime() + delayMs);
        return null;
    }

    public EventStoreAction(String source, String ids, long delayMs, SessionData context) {
        this.source = source;
        this.ids = ids;
        this.delayMs = delayMs;
        this.context = context;
    }

    public EventStoreAction(EventUploader source, Iterable ids, EventContext context, long delayMs) {
        this.source = source;
        this.ids = ids;
        this.context = context;
        this.delayMs = delayMs;
    }
}
