// Stand-in for an R8-outlined helper: joins two strings.
package app.resources;

public final class StringConcat {

    public static String concat(String first, String second) {
        return first + second;
    }
}
