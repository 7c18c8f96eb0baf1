// Stand-in for GMS measurement: the service client (c, d: thread checks; l: app metadata; o: runs a task).
package com.google.android.gms.measurement.internal;

public class zzjo {

    public final zzp app;

    public zzjo(zzp app) {
        this.app = app;
    }

    public void c() {
    }

    public void d() {
    }

    public zzp l(boolean withInstanceId) {
        return app;
    }

    public void o(Runnable task) {
        task.run();
    }
}
