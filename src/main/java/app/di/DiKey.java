/*
 * Value key that pairs an optional name with a class. Two keys are equal when their classes are
 * equal and their names are equal or both null, and the hash is built from the same two fields.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DiKey {

    @Nullable
    public String name;
    @NonNull
    public Class clazz;

    public DiKey(@Nullable String name, @NonNull Class clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        DiKey diKey = (DiKey) o;

        // A null name matches only another null name, so a null-named key never equals a named key
        // of the same class.
        if (name != null ? !name.equals(diKey.name) : diKey.name != null)
            return false;
        return clazz.equals(diKey.clazz);
    }

    @Override
    public int hashCode() {
        // A null name contributes 0, and the class hash is mixed in with the usual factor of 31,
        // which keeps hashCode consistent with equals.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + clazz.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DiKey{" +
                "name='" + name + '\'' +
                ", clazz=" + clazz +
                '}';
    }
}
