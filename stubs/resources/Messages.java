// Stand-in for Kotlin/R8 internals: the outlined string concatenation helper.
package resources;

public final class Messages {

    public static String concat(String first, String second) {
        return first + second;
    }
}
