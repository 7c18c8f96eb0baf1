/*
 * Empty AdController.Callback implementation that adds no members of its own.
 */
package app.ads;

public final class DefaultAdCallback implements AdController.Callback {
}
