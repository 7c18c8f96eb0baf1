/*
 * Logs message at debug level under a tag that joins prefix, tag1 and tag2 with no separator. For
 * example, "a", "b" and "c" give "abc".
 */
package app.webbridge;

import app.work.Logger;

public final class LogHelper {

    public static void log(String prefix, String tag1, String tag2, String message) {
        Logger.getInstance().debug(prefix + tag1 + tag2, message);
    }
}
