package app.webbridge;

import java.security.MessageDigest;

import utils.Hasher;

public final class TokenGenerator {
    public String token;

    /**
     * The token is stored as given. computeHash neither reads it nor changes it.
     */
    public TokenGenerator(String str) {
        this.token = str;
    }

    // Falls back to MD5 from MessageDigest when the own hasher fails
    public final String computeHash(String str) {
        // The result stays an empty string if both the hasher and MD5 fail.
        String stringBuilder;
        try {
            Hasher hasher = new Hasher();
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] bytes = str.getBytes();
            hasher.update(hasher.state, bytes, 0, bytes.length);
            stringBuilder = hasher.digest();
        } catch (Exception e) {
            stringBuilder = "";
            e.printStackTrace();
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.update(str.getBytes());
                byte[] digest = instance.digest();
                StringBuilder stringBuilder2 = new StringBuilder();
                int length = digest.length;
                for (int i = 0; i < length; i++) {
                    // Masking with 255 turns the signed byte into 0 to 255. The padding keeps two
                    // digits, so byte -1 gives "ff" and 10 gives "0a".
                    String toHexString = Integer.toHexString(digest[i] & 255);
                    if (toHexString.length() < 2) {
                        toHexString = "0" + toHexString;
                    }
                    stringBuilder2.append(toHexString);
                }
                stringBuilder = stringBuilder2.toString();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return stringBuilder;
    }
}
