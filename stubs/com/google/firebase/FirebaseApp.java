// Stand-in for Firebase core: the default app and its component registry.
package com.google.firebase;

import com.google.firebase.components.ComponentRuntime;

public class FirebaseApp {
    private static FirebaseApp instance;

    /** The component registry (obfuscated field name as the callers use it). */
    public final ComponentRuntime d = new ComponentRuntime();

    public static synchronized FirebaseApp getInstance() {
        // Real Firebase throws here instead when the default app is uninitialized.
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    /** Checks that the app is not deleted; it never is here. */
    public void a() {
    }
}
