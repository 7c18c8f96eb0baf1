// Stand-in for OneSignal: init records the app id and the project number; no push is received here.
package com.onesignal;

import android.content.Context;

public class c2_2 {
    /** The init settings (mInitBuilder); set before init, as in the library. */
    public static g_2 G = new g_2(null, null);

    public static String appId;
    public static String googleProjectNumber;

    /** init(context, googleProjectNumber, appId, notificationOpenedHandler, notificationReceivedHandler). */
    public static void s(Context context, String projectNumber, String oneSignalAppId, Object openedHandler, Object receivedHandler) {
        googleProjectNumber = projectNumber;
        appId = oneSignalAppId;
    }

    /** The init settings builder. */
    public static class g_2 {
        public Context a;
        public Object b;
        public Object c;
        public boolean d;
        public int e;

        public g_2(Context context, Object unused) {
            this.a = context;
        }
    }
}
