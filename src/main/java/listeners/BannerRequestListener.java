package listeners;

/**
 * Receives the controller's answers to banner product calls (dispatch.EventRouter is the one that routes them).
 */
public interface BannerRequestListener {
}
