/*
 * Gives property references value equality: two instances match when their owner, name, signature
 * and receiver are equal. When no separate reflected form exists, toString falls back to a fixed
 * text.
 */
package runtime;

import reflect.KCallable;
import reflect.KProperty;

/**
 * Property reference that compares by owner, name, signature and receiver.
 */
public abstract class AbstractPropertyImpl extends PropertyReference implements KProperty {

    @Override
    public boolean equals(final Object object) {
        if (object == this) return true;
        if (!(object instanceof AbstractPropertyImpl)) {
            if (object instanceof KProperty) {
                // The reflected form is computed once and cached in the inherited field, and a
                // KProperty of another kind is compared against it.
                KCallable result = reflected;
                if (result == null) {
                    result = computeReflected();
                    reflected = result;
                }
                return object.equals(result); // Perform a regular reflection comparison
            }
            return false;
        }

        final AbstractPropertyImpl that = (AbstractPropertyImpl) object;
        return getOwner().equals(that.getOwner()) && getName().equals(that.getName()) && getSignature().equals(that.getSignature())
                && Intrinsics.areEqual(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        // The receiver is left out of the hash, but equal instances still share owner, name and
        // signature, so they still hash alike.
        int result = getOwner().hashCode();
        result = 31 * result + getName().hashCode();
        result = 31 * result + getSignature().hashCode();

        return result;
    }

    @Override
    public String toString() {
        KCallable result = reflected;
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        // When computeReflected returns this, as PropertyImpl does, a property named count prints
        // as "property count (Kotlin reflection is not available)".
        if (result != this) {
            return result.toString();
        } else {
            return new StringBuilder("property ").append(getName()).append(" (Kotlin reflection is not available)")
                    .toString();
        }
    }
}
