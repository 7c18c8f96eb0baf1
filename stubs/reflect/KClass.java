// Stand-in for the Kotlin runtime (renamed): a class reference.
package reflect;

public interface KClass extends KDeclarationContainer {
}
