/*
 * Carries the AdRequest that the request task's onPostExecute loads or fails.
 */
package app.request;

public final class RequestCallback implements AdRequestTask.ResponseCallback {
    public AdRequest request;

    public RequestCallback(AdRequest request) {
        this.request = request;
    }
}
