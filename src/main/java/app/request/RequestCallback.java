package app.request;

/**
 * AdRequestTask casts its callback to this type to reach the request.
 */
public final class RequestCallback implements AdRequestTask.ResponseCallback {
    public AdRequest2 request;

    public RequestCallback(AdRequest2 request) {
        this.request = request;
    }
}
