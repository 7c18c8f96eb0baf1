// Stand-in for the Kotlin runtime (renamed): a lateinit property read before it was set.
package core;

public class UninitializedPropertyAccessException extends RuntimeException {

    public UninitializedPropertyAccessException() {
    }

    public UninitializedPropertyAccessException(String message) {
        super(message);
    }
}
