/*
 * A two-outcome callback: onGranted takes nothing, and onDenied takes the name of the refused
 * permission.
 */
package callbacks;

/**
 * Result of a PermissionRequest.
 */
public interface AdEventListener {
    void onGranted();

    void onDenied(String permission);
}
