/*
 * Unchecked exception that carries a required message and, optionally, the exception that caused
 * the failure.
 */
package app.di;

import androidx.annotation.NonNull;

public final class DiException extends RuntimeException {

    public DiException(@NonNull String message) {
        super(message);
    }

    public DiException(@NonNull String message, @NonNull Exception cause) {
        super(message, cause);
    }
}
