// Stand-in for Fast Android Networking's ANRequest: a GET of one URL whose answer goes to a listener.
package y1;

import java.util.concurrent.Future;

public class a_2<T extends a_2> {
    /** Priority. */
    public d_2 a;
    /** Sequence number in the queue. */
    public int c;
    /** Response type: 2 is a JSON array. */
    public int d;
    /** The running request. */
    public Future l;
    /** The listener (a JSONArrayRequestListener for a JSON array). */
    public Object o;
    public final String url;

    public a_2(c_2 builder) {
        this.a = builder.a;
        this.url = builder.url;
    }

    /** GetRequestBuilder. */
    public static class c_2<T extends c_2> {
        public d_2 a = d_2.MEDIUM;
        public final String url;

        public c_2(String url) {
            this.url = url;
        }
    }
}
