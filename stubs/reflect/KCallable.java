// Stand-in for the Kotlin runtime (renamed): a callable reference with its name, owner and JVM signature.
package reflect;

public interface KCallable {
    String getName();

    KDeclarationContainer getOwner();

    String getSignature();
}
