// Stand-in for the Smaato SDK: the OMID plugin.
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.analytics.ViewabilityPlugin;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class OMViewabilityPlugin implements ViewabilityPlugin {
    public static Object f(DiConstructor diConstructor) {
        return null;
    }

    public static void i(OMViewabilityPlugin plugin, DiRegistry registry) {
    }
}
