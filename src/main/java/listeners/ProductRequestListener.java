package listeners;

/**
 * Receives the controller's answers to interstitial product calls (dispatch.EventRouter is the one that routes them).
 */
public interface ProductRequestListener {
}
