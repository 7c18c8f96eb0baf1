// Stand-in for Firebase internals: told when an operation settles, with its error or null.
package callbacks;

public interface CompletionListener {
    void onSettled(Exception exception);
}
