package listeners;

/**
 * Receives a product type's init answers (dispatch.EventRouter is the one that routes them).
 */
public interface ProductListener {
}
