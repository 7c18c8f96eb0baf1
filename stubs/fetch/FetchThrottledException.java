// Stand-in for Firebase Remote Config: the fetch was refused because of throttling.
package fetch;

public class FetchThrottledException extends Exception {

    public FetchThrottledException(String message) {
        super(message);
    }
}
