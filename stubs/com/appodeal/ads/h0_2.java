// Stand-in for the Appodeal SDK: a loaded ad of one network (id, name, eCPM, load stamp); n() releases it.
package com.appodeal.ads;

public class h0_2 {
    /** Timing of this ad's load. */
    public Stats c = new Stats();
    /** The network's name. */
    public String d;
    public String id;
    public double ecpm;
    public boolean precache;
    public boolean released;

    public h0_2() {
    }

    public h0_2(String id, String networkName, double ecpm) {
        this.id = id;
        this.d = networkName;
        this.ecpm = ecpm;
    }

    public String getId() {
        return id;
    }

    public double getEcpm() {
        return ecpm;
    }

    /** True for a precache ad, which never becomes the best ad on its own. */
    public boolean k() {
        return precache;
    }

    public void n() {
        released = true;
    }

    public static class Stats {
        public void a(long time) {
        }
    }
}
