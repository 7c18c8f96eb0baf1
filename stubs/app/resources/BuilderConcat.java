// Stand-in for an R8-outlined helper: a StringBuilder holding the given parts.
package app.resources;

public final class BuilderConcat {

    public static StringBuilder join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
