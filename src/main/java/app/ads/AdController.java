/*
 * Declares only the empty Callback interface, a marker with no methods.
 */
package app.ads;

/**
 * Runs an ad type's requests; its callback hears about them.
 */
public class AdController {
    public interface Callback {
    }
}
