// Stand-in for the Kotlin runtime (renamed): a callable reference with its name, owner and JVM signature.
package reflect;

import kotlin.reflect.KDeclarationContainer;

public interface KCallable {
    String getName();

    KDeclarationContainer getOwner();

    String getSignature();
}
