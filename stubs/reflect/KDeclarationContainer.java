// Stand-in for the Kotlin runtime (renamed): a class or package that declares members.
package reflect;

public interface KDeclarationContainer {
}
