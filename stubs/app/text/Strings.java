// Stand-in for a library's string helper: joins two strings.
package app.text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
