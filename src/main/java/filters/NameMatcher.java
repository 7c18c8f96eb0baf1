/*
 * An immutable predicate built from a class name and a kind.
 */
package filters;

import com.smaato.sdk.core.util.fi.Predicate;

/**
 * Matches a network event by name: the event's class name must equal the given name.
 */
public final class NameMatcher implements Predicate {
    public final String name;
    public final int kind;

    public NameMatcher(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // Compares the fully qualified runtime class name, so subclasses never match; a null obj
        // throws NullPointerException.
        return obj.getClass().getName().equals(name);
    }
}
