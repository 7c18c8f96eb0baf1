package mediation;

/**
 * Error object representative of a failed operation.
 */
public class MaxError {
    /**
     * MaxError with error code 0 and an empty message.
     */
    public static final MaxError EMPTY = new MaxError(0);

    private final int    errorCode;
    private final String errorMessage;

    public MaxError(final int errorCode) {
        this(errorCode, "");
    }

    public MaxError(final int errorCode, final String errorMessage) {
        this.errorCode = errorCode;
        // A null message is stored as an empty string, so getErrorMessage never returns null.
        this.errorMessage = errorMessage == null ? "" : errorMessage;
    }

    /**
     * Message-only errors get code -1, which keeps them apart from EMPTY's code 0.
     */
    public MaxError(final String errorMessage) {
        this(-1, errorMessage);
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    /**
     * @return An error message, if any.
     */
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public String toString() {
        return "MaxError{" +
               "errorCode=" + getErrorCode() +
               ", errorMessage='" + getErrorMessage() + '\'' +
               '}';
    }
}
