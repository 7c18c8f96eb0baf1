// Stand-in for Fast Android Networking's AndroidNetworking: initialize; the requests need no set-up here.
package w1;

import android.content.Context;

public class a_2 {
    /** initialize(context). */
    public static void a(Context appContext) {
    }
}
