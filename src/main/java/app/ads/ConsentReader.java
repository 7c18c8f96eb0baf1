/*
 * Static shared state: read returns the very object last assigned to stored, without copying it.
 */
package app.ads;

import org.json.JSONObject;

/**
 * The consent JSON last stored by the consent manager, or null when none was stored.
 */
public class ConsentReader {
    public static JSONObject stored;

    public static JSONObject read() {
        return stored;
    }
}
