// Stand-in for GMS measurement: the upload scheduler's state, its clock, worker check and log.
package com.google.android.gms.measurement.internal;

import measurement.EventStore;

import measurement.ConfigManager;

import measurement.AlarmScheduler;

import android.os.SystemClock;
import android.util.Log;

import java.util.List;

import measurement.UploadPipeline;

public class zzks {
    /** Row ids of the batch being uploaded, or null. */
    public List<Long> x;
    /** Row ids whose delete may fail without failing the batch, or null. */
    public List<Long> y;
    public UploadPipeline c;
    public zzer b = new zzer();
    public zzjp i = new zzjp(this);
    /** Time uploads were disabled after a database error, or 0. */
    public long o;
    /** Time of the next scheduled upload, or -1 when idle. */
    public long z;
    /** Whether an upload is in flight. */
    public boolean t;
    /** Whether more data waits to be uploaded. */
    public boolean pending;

    private final Worker worker = new Worker();
    private final Clock clock = new Clock();
    private final Logger logger = new Logger();

    /** Throws when an upload component has not been created. */
    public static void E(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public Worker a() {
        return worker;
    }

    public void c() {
    }

    public Clock zzav() {
        return clock;
    }

    public Logger zzay() {
        return logger;
    }

    public boolean C() {
        return pending;
    }

    public void p() {
    }

    public void z() {
    }

    public void w() {
    }

    /** The worker thread check. */
    public static class Worker {
        public void c() {
        }
    }

    /** Wall and elapsed time. */
    public static class Clock {
        public long a() {
            return System.currentTimeMillis();
        }

        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    }

    /** The log, with a verbose (n) and an error (f) channel. */
    public static class Logger {
        public final Channel n = new Channel(Log.VERBOSE);
        public final Channel f = new Channel(Log.ERROR);
    }

    /** One log channel. */
    public static class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void b(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void c(String message, Object arg1, Object arg2) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2);
        }
    }

    /** Upload components set up by the init runnable (k, a, f, h, e, d); q and r count the ones started and finished. */
    public zzfd k;
    public zzfm a;
    public AlarmScheduler f;
    public EventStore h;
    public zzkg e;
    public ConfigManager d;
    public int q;
    public int r;
    /** Whether the upload components are initialized. */
    public boolean m;
    private final zzaf config = new zzaf();
    /** App metadata by app id, the apps told of an app start, and the conditional properties set (j) and cleared (m). */
    public final java.util.Map<String, zzp> apps = new java.util.HashMap<>();
    public final List<zzp> started = new java.util.ArrayList<>();
    public final List<zzab> conditionalSet = new java.util.ArrayList<>();
    public final List<zzab> conditionalCleared = new java.util.ArrayList<>();

    public void b() {
    }

    public zzaf G() {
        return config;
    }

    public zzp u(String appId) {
        return apps.get(appId);
    }

    public void F(zzp app) {
        started.add(app);
    }

    public void j(zzab conditional, zzp app) {
        conditionalSet.add(conditional);
    }

    public void m(zzab conditional, zzp app) {
        conditionalCleared.add(conditional);
    }
}
