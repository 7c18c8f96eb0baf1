// Stand-in for AppLovin SDK internals: the timer handle of a pending ad-hidden timeout (only its type is used).
package utils;

public class TransportBackend {
}
