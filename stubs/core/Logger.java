// Stand-in for AppLovin SDK internals: its logger, writing to logcat.
package core;

import android.util.Log;

public class Logger {
    public void e(String tag, String message) {
        Log.d("AppLovinSdk", "[" + tag + "] " + message);
    }

    public void error(String tag, Boolean show, String message, Throwable throwable) {
        Log.e("AppLovinSdk", "[" + tag + "] " + message, throwable);
    }
}
