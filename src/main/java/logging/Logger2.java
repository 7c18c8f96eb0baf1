package logging;

import android.util.Log;

/**
 * Writes SDK messages to logcat under their category; level 0 verbose, 1 info, 2 warning, 3 error.
 */
public class Logger2 {

    private static final int[] PRIORITIES = {Log.VERBOSE, Log.INFO, Log.WARN, Log.ERROR};
    private static Logger2 instance;

    public static synchronized Logger2 getInstance() {
        if (instance == null)
            instance = new Logger2();
        return instance;
    }

    public void log(LogCategories.LogCategory category, String message, int level) {
        Log.println(PRIORITIES[Math.max(0, Math.min(level, PRIORITIES.length - 1))], category.name(), message);
    }
}
