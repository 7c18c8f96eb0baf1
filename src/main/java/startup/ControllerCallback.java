package startup;

/**
 * Told by the controller manager about the controller's start.
 */
public interface ControllerCallback {
}
