// Stand-in for Google DataTransport CCT internals: the backend's settings, its request and its response.
package app.callbacks;

import java.net.URL;

import jsonencoding.JsonDataEncoder;

public final class TransportBackend {

    public final int readTimeout;
    public final JsonDataEncoder encoder;

    public TransportBackend(int readTimeout, JsonDataEncoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }

    public static final class BackendRequest {
        public final URL url;
        public final String apiKey;
        public final Object events;

        public BackendRequest(URL url, Object events, String apiKey) {
            this.url = url;
            this.events = events;
            this.apiKey = apiKey;
        }
    }

    public static final class BackendResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public BackendResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
