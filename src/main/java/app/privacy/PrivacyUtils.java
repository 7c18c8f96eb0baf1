package app.privacy;

public class PrivacyUtils {

    /**
     * Checks whether the key is "do_not_sell" and the value is not empty.
     *
     * @param key   The preference key.
     * @param value The preference value.
     * @return true if the key is "do_not_sell" and the value is not empty.
     */
    public static boolean isDoNotSell(String key, String value) {
        // Both arguments must be non-null: a null key or value throws NullPointerException.
        return key.equals("do_not_sell") && value.length() > 0;
    }
}
