// Stand-in for Firebase Cloud Messaging: the continuation that gives a bound delivery its result code.
package ed;

import com.google.android.gms.tasks.Continuation;

public class g_2 {
    /** A delivery made by binding to the service reports 403. */
    public static final Continuation<Void, Integer> a = task -> 403;
}
