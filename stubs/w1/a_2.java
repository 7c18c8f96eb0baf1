// Stand-in for Fast Android Networking's AndroidNetworking: initialize keeps the context.
package w1;

import android.content.Context;

public class a_2 {
    public static Context context;

    /** initialize(context). */
    public static void a(Context appContext) {
        context = appContext;
    }
}
