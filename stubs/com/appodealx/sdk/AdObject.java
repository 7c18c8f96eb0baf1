// Stand-in for the AppodealX SDK: what every loaded AppodealX ad carries (id, network, demand source, eCPM, tracker).
package com.appodealx.sdk;

import app.request.AdEventTracker;

public abstract class AdObject {
    /** The ad's identifier. */
    public String a;
    public String networkName;
    public String demandSource;
    public double ecpm;
    public AdEventTracker eventTracker;

    public void setEventTracker(AdEventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setDemandSource(String demandSource) {
        this.demandSource = demandSource;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public String getAdId() {
        return a;
    }

    public String getDemandSource() {
        return demandSource;
    }

    public double getEcpm() {
        return ecpm;
    }
}
