// Stand-in for the Appodeal SDK: an SDK error event, carrying its message.
package app.events;

public class ErrorEvent {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }
}
