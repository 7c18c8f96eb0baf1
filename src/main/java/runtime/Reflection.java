/*
 * Picks a reflection factory once, when the class initializes, and builds Kotlin class references.
 */
package runtime;

import java.util.Objects;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public class Reflection {
    public static final ReflectionFactory factory = createKotlinFactory();
    public static final KClass[] EMPTY_KCLASSES = new KClass[0];

    /**
     * Uses the kotlin-reflect factory when it can be loaded, else a plain one.
     */
    private static ReflectionFactory createKotlinFactory() {
        ReflectionFactory factory = null;
        try {
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Ignore
        }
        // Any of the caught failures, including a loaded class that is not a ReflectionFactory,
        // leaves factory null and selects the plain fallback.
        return factory != null ? factory : new ReflectionFactory();
    }

    public static KClass getOrCreateKotlinClass(final Class jClass) {
        Objects.requireNonNull(factory);
        // Each call returns a new ClassReference; nothing is cached per class.
        return new ClassReference(jClass);
    }
}
