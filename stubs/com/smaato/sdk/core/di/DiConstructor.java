// Stand-in for the Smaato SDK: resolves values from a DiRegistry.
package com.smaato.sdk.core.di;

public class DiConstructor {
    public final DiRegistry registry;

    public DiConstructor(DiRegistry registry) {
        this.registry = registry;
    }

    public <T> T get(Class<T> clazz) {
        return get(null, clazz);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String name, Class<T> clazz) {
        ClassFactory factory = registry.factories.get(DiRegistry.key(name, clazz));
        if (factory == null) {
            throw new IllegalStateException("No factory for " + DiRegistry.key(name, clazz));
        }
        return (T) factory.get(this);
    }
}
