/*
 * A concrete property reference that holds its owner, name and signature as given; these fields
 * feed the equality, hashing and text of AbstractPropertyImpl.
 */
package runtime;

import java.util.Objects;

import reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public class PropertyImpl extends AbstractPropertyImpl {

    public final KDeclarationContainer owner;
    public final String name;
    public final String signature;

    public PropertyImpl(
            final KDeclarationContainer owner,
            final String name,
            final String signature
    ) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public KCallable computeReflected() {
        // Fails with NullPointerException only if Reflection.factory is null, then returns itself.
        // The cached reflected form is therefore this object, and toString uses the fallback text.
        Objects.requireNonNull(Reflection.factory);
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public KDeclarationContainer getOwner() {
        return owner;
    }

    @Override
    public String getSignature() {
        return signature;
    }
}
