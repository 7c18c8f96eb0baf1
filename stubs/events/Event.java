// Stand-in for Google DataTransport internals: one event with its transport name, payload and metadata.
package events;

import java.util.HashMap;
import java.util.Map;

public final class Event {

    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public Event(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private final String transportName;
        private final byte[] payload;
        private final Map<String, String> metadata;

        Builder(Event event) {
            transportName = event.transportName;
            payload = event.payload;
            metadata = new HashMap<>(event.metadata);
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public Event build() {
            return new Event(transportName, payload, metadata);
        }
    }
}
