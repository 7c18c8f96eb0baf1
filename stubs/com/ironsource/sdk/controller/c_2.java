// Stand-in for the ironSource SDK: the controller manager. It holds the current bridge (b), keeps product calls in a
// queue until a controller answers, starts the JS controller on an activity, and on a failure installs the
// failed-controller bridge that answers every call with the reason.
package com.ironsource.sdk.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.webbridge.ControllerBridge;
import app.webbridge.ControllerBridgeImpl;
import app.webbridge.PendingTaskQueue;
import platform.ControllerConfig;
import startup.ControllerCallback;

public class c_2 {
    public static Handler g = new Handler(Looper.getMainLooper());
    public String a = "ControllerManager";
    public ControllerBridge b;
    public final PendingTaskQueue queue = new PendingTaskQueue(a);
    public j_2 web;

    public static void a(c_2 manager, Activity activity, ControllerConfig config, ControllerCallback callback) {
        final j_2 controller = new j_2(activity);
        manager.web = controller;
        // The controller attaches on the activity's UI thread; this stand-in has no controller script to run.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                controller.g = true;
            }
        });
    }

    public static void b(c_2 manager, String reason) {
        ControllerBridgeImpl failed = new ControllerBridgeImpl(manager);
        failed.tag = reason;
        manager.b = failed;
    }

    // Lets the queued product calls through to the current bridge.
    public void d() {
        queue.markReady();
        queue.flush();
    }
}
