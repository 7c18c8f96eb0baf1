// Stand-in for the Kotlin runtime (renamed): a property reference.
package reflect;

public interface KProperty extends KCallable {
}
