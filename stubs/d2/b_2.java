// Stand-in for Fast Android Networking's ANRequestQueue: the current requests and their sequence numbers.
package d2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    private static b_2 instance;

    public final Set<y1.a_2> a = Collections.synchronizedSet(new HashSet<y1.a_2>());
    public final AtomicInteger b = new AtomicInteger();

    /** getInstance(). */
    public static synchronized b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
