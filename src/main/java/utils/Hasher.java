/*
 * Creates an MD5 MessageDigest at construction and renders the finished hash as two lowercase hex
 * digits per byte.
 */
package utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of the bytes given to update, as lowercase hex.
 */
public class Hasher {

    public MessageDigest state;

    public Hasher() throws NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException when MD5 is unavailable, and the constructor
        // passes it on.
        state = MessageDigest.getInstance("MD5");
    }

    public void update(MessageDigest digest, byte[] bytes, int offset, int length) {
        digest.update(bytes, offset, length);
    }

    public String digest() {
        StringBuilder hex = new StringBuilder();
        // MessageDigest.digest resets the digest, so a second call starts from an empty state.
        for (byte b : state.digest()) {
            // Masking with 255 turns a negative byte such as -1 into 255, which prints as ff.
            hex.append(String.format("%02x", b & 255));
        }
        return hex.toString();
    }
}
