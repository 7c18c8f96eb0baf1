// Stand-in for the Smaato SDK: a client-side mediation ad.
package com.smaato.sdk.core.csm;

public class CsmAdObject {
    public final Network network;
    public final String passback;

    public CsmAdObject(Network network, String passback) {
        this.network = network;
        this.passback = passback;
    }

    public Network getNetwork() {
        return network;
    }

    public String getPassback() {
        return passback;
    }
}
