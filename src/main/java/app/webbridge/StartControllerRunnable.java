/*
 * Calls c_2.a with the captured controller, activity, config and callback. Any Exception it throws
 * is turned into a failure, passed to c_2.b as the full stack trace text. Throwables that are not
 * Exceptions are not caught and leave run.
 */
package app.webbridge;

import android.app.Activity;
import android.util.Log;

import com.ironsource.sdk.controller.c_2;
import platform.ControllerConfig;

public class StartControllerRunnable implements Runnable {

    public final Activity activity;
    public final ControllerConfig config;
    public final startup.ControllerCallback callback;
    public final c_2 controller;

    public StartControllerRunnable(c_2 controller, Activity activity, ControllerConfig controllerConfig, startup.ControllerCallback controllerCallback) {
        this.controller = controller;
        this.activity = activity;
        this.config = controllerConfig;
        this.callback = controllerCallback;
    }

    @Override
    public void run() {
        try {
            c_2.a(this.controller, this.activity, this.config, this.callback);
        } catch (Exception e) {
            c_2.b(this.controller, Log.getStackTraceString(e));
        }
    }
}
