// Stand-in for the Smaato SDK: a client-side mediation network.
package com.smaato.sdk.core.csm;

public class Network {
    public final String name;
    public final String className;
    public final boolean customCsmNetwork;

    public Network(String name, String className, boolean customCsmNetwork) {
        this.name = name;
        this.className = className;
        this.customCsmNetwork = customCsmNetwork;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }

    public boolean isCustomCsmNetwork() {
        return customCsmNetwork;
    }
}
