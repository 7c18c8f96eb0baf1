// Stand-in for the Appodeal SDK: a request's answer callback (only its type is used).
package app.location;

public class LocationRequest {
    public interface Callback {
    }
}
