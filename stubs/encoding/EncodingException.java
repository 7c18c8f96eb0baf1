// Stand-in for Firebase encoders: an object that could not be encoded.
package encoding;

public final class EncodingException extends Exception {

    public EncodingException(String message) {
        super(message);
    }
}
