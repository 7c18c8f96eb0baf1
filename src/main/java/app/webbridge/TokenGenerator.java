/*
 * Holds the token that MessagingTokenBridge hands to JavaScript, and hashes strings to text
 * through computeHash. If Hasher throws and the MD5 route also throws, computeHash returns the
 * empty string it set before the fallback.
 */
package app.webbridge;

import java.security.MessageDigest;

import utils.Hasher;

public final class TokenGenerator {
    public String token;

    public TokenGenerator(String token) {
        this.token = token;
    }

    // Falls back to MD5 from MessageDigest when the own hasher fails
    public final String computeHash(String input) {
        String hash;
        try {
            Hasher hasher = new Hasher();
            // getBytes() uses the platform default charset, so the hash depends on that charset
            // for non-ASCII input.
            byte[] bytes = input.getBytes();
            hasher.update(hasher.state, bytes, 0, bytes.length);
            hash = hasher.digest();
        } catch (Exception e) {
            hash = "";
            e.printStackTrace();
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                md5.update(input.getBytes());
                byte[] digest = md5.digest();
                StringBuilder hex = new StringBuilder();
                int length = digest.length;
                for (int i = 0; i < length; i++) {
                    // The & 255 mask turns the signed byte into 0..255, so byte -1 becomes "ff"
                    // rather than "ffffffff".
                    String toHexString = Integer.toHexString(digest[i] & 255);
                    // Pads single digits, so byte 10 gives "a" and then "0a". Each byte adds two
                    // characters, and the 16-byte MD5 digest becomes 32 hex characters.
                    if (toHexString.length() < 2) {
                        toHexString = "0" + toHexString;
                    }
                    hex.append(toHexString);
                }
                hash = hex.toString();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return hash;
    }
}
