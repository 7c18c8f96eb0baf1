/*
 * Contract for observers told of status changes that also report readiness and can be reset.
 */
package ad.listener;

public interface StatusListener  {
    void onStatusChanged(String status, int statusCode);
    boolean isReady();
    void reset();
}
