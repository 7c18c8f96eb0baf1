/*
 * A value object for a set of URI triggers with value equality. Its equals and hashCode both come
 * from the set, which in turn uses Trigger's equals and hashCode.
 */
package app.work;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

/**
 * The content URIs whose changes start a work; equal when they hold the same triggers.
 */
public final class ContentUriTriggers {
    /**
     * Adding a trigger equal to one already held leaves the set unchanged.
     */
    public final Set<Trigger> triggers = new HashSet<>();

    public void add(Uri uri, boolean triggerForDescendants) {
        triggers.add(new Trigger(uri, triggerForDescendants));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Set equality ignores the order in which the triggers were added.
        return triggers.equals(((ContentUriTriggers) o).triggers);
    }

    @Override
    public int hashCode() {
        // The set's hash is the sum of its triggers' hashes, so it agrees with equals.
        return triggers.hashCode();
    }

    public static final class Trigger {
        public final Uri uri;
        public final boolean triggerForDescendants;

        public Trigger(Uri uri, boolean triggerForDescendants) {
            this.uri = uri;
            this.triggerForDescendants = triggerForDescendants;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Trigger other = (Trigger) o;
            // A null uri makes equals and hashCode throw NullPointerException.
            return triggerForDescendants == other.triggerForDescendants && uri.equals(other.uri);
        }

        @Override
        public int hashCode() {
            // For example, the same URI hashes to 31·h with false and 31·h+1 with true.
            return 31 * uri.hashCode() + (triggerForDescendants ? 1 : 0);
        }
    }
}
