/*
 * Declares no members; Reflection falls back to a plain instance of it.
 */
package runtime;

public class ReflectionFactory {
}
