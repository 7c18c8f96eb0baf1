package listeners;

/**
 * Receives the controller's answers to rewarded video product calls (dispatch.EventRouter is the one that routes them).
 */
public interface RewardedRequestListener {
}
