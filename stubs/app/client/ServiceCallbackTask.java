// Stand-in for GMS measurement internals: the task that answers a service callback with the app's id.
package app.client;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.zzjo;
import com.google.android.gms.measurement.internal.zzp;

public final class ServiceCallbackTask implements Runnable {

    private final zzjo client;
    private final zzp app;
    private final zzcf callback;

    public ServiceCallbackTask(zzjo client, zzp app, zzcf callback) {
        this.client = client;
        this.app = app;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(app.a);
    }
}
