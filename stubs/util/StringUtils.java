// Stand-in for AppLovin SDK internals: string helper (isValid: not null and not empty).
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isValid(String text) {
        return text != null && !text.isEmpty();
    }
}
