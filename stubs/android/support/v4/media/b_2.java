// Stand-in for an R8-outlined library helper: a StringBuilder started with the given text.
package android.support.v4.media;

public final class b_2 {

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
