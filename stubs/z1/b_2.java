// Stand-in for Fast Android Networking's Core: it holds the executor supplier.
package z1;

public class b_2 {
    private static b_2 instance;

    /** The executor supplier. */
    public final Object a = new c_2();

    /** getInstance(). */
    public static synchronized b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
