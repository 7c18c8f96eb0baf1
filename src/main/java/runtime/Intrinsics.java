/*
 * Static helpers for null checks and equality that build exceptions and trim their stack traces,
 * so the first frame left is outside this class.
 */
package runtime;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

public class Intrinsics {

    public static boolean areEqual(final Object object1, final Object object2) {
        // Two nulls count as equal; a null against a non-null gives false without calling equals.
        return object1 == null ? object2 == null : object1.equals(object2);
    }

    /**
     * If the given value is {@code null}, throws an {@link IllegalStateException} naming the given
     * {@code message}.
     */
    public static void checkNotNull(final Object value, final String message) {
        if (value == null) {
            throw sanitizeStackTrace(new IllegalStateException(message + " must not be null"));
        }
    }

    /**
     * Drops every stack frame up to and including the last one of this class.
     */
    public static <T extends Throwable> T sanitizeStackTrace(final T exception) {
        final String name = Intrinsics.class.getName();
        final StackTraceElement[] stackTrace = exception.getStackTrace();
        final int length = stackTrace.length;

        // It stays -1 when no frame is from this class, so the copy starts at index 0 and keeps
        // the whole trace.
        int lastIntrinsic = -1;
        for (int i = 0; i < length; i++) {
            if (name.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }

        // Example: frames [Intrinsics.checkNotNull, Foo.bar, Main.main] give lastIntrinsic 0 and
        // keep [Foo.bar, Main.main]. Because the last match wins, frames of other classes above a
        // later Intrinsics frame are dropped too.
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, length));
        return exception;
    }

    public static void throwUninitializedProperty() {
        throw sanitizeStackTrace(new UninitializedPropertyAccessException());
    }

    public static void throwParameterIsNull(final String parameterName) {
        // The message names whichever frame sits at index 3 of the current thread's trace, so
        // adding or removing a call layer changes which method is reported.
        final StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        final String className = caller.getClassName();
        final String methodName = caller.getMethodName();

        throw sanitizeStackTrace(new IllegalArgumentException("Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + parameterName));
    }
}
