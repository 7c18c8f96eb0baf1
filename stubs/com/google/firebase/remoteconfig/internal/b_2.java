// Stand-in for Firebase Remote Config internals: a config container (its values).
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

public class b_2 {

    public final Map<String, String> configs;

    public b_2(Map<String, String> configs) {
        this.configs = configs;
    }
}
