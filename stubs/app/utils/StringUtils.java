// Stand-in for AppLovin SDK internals: string helpers (isValidString: not null and not empty; emptyIfNull).
package app.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isValidString(String text) {
        return text != null && !text.isEmpty();
    }

    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }
}
