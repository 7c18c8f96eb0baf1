// Stand-in for the Smaato SDK: the DI registry (name and class to factory; singletons built once).
package com.smaato.sdk.core.di;

import java.util.LinkedHashMap;
import java.util.Map;

public class DiRegistry {
    public final Map<String, ClassFactory> factories = new LinkedHashMap<>();

    public static String key(String name, Class clazz) {
        return (name == null ? "" : name) + "|" + clazz.getName();
    }

    public void registerFactory(Class clazz, ClassFactory factory) {
        registerFactory(null, clazz, factory);
    }

    public void registerFactory(String name, Class clazz, ClassFactory factory) {
        factories.put(key(name, clazz), factory);
    }

    public void registerSingletonFactory(Class clazz, ClassFactory factory) {
        Object[] built = new Object[1];
        boolean[] done = new boolean[1];
        factories.put(key(null, clazz), constructor -> {
            if (!done[0]) {
                built[0] = factory.get(constructor);
                done[0] = true;
            }
            return built[0];
        });
    }
}
