// Stand-in for Google DataTransport CCT internals: the backend's answer (wait before the next request).
package backend;

public final class ClientResponse {

    public final long nextRequestMillis;

    public ClientResponse(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }
}
