package platform;

/**
 * The settings the controller manager starts a controller with.
 */
public class ControllerConfig {
}
