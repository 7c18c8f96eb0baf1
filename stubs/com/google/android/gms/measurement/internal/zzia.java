// Stand-in for GMS measurement: the conditional user property API (a: the measurement host; y: set collection enabled).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.util.Log;

public class zzia {

    public final Host a = new Host();

    public void c() {
    }

    public void d() {
    }

    public void y(Boolean enabled, boolean persist) {
    }

    /** The measurement host: whether measurement is enabled, its log, its utils and its storage. */
    public static class Host {
        public boolean enabled = true;
        public final LogChannels log = new LogChannels();
        public final Utils utils = new Utils();
        public final Storage storage = new Storage();

        public boolean c() {
            return enabled;
        }

        public LogChannels zzay() {
            return log;
        }

        public Utils w() {
            return utils;
        }

        public Storage u() {
            return storage;
        }
    }

    public static class LogChannels {
        public final Channel n = new Channel();
    }

    public static class Channel {
        public void a(String message) {
            Log.v("FA", message);
        }
    }

    /** n0 builds an event from a name and params. */
    public static class Utils {
        public zzat n0(String appId, String name, Bundle params, String origin, long timestamp, boolean checkOrigin, boolean checkName) {
            if (name == null) {
                return null;
            }
            return new zzat(name, params);
        }
    }

    /** h stores a conditional user property. */
    public static class Storage {
        public final java.util.List<zzab> conditional = new java.util.ArrayList<>();

        public void h(zzab property) {
            conditional.add(property);
        }
    }
}
