/*
 * Sets FLAG_KEEP_SCREEN_ON on the ControllerActivity's window, so the display stays on while that
 * window is visible. ClearKeepScreenOnRunnable removes the same flag.
 */
package app.webbridge;

import android.view.WindowManager;

import com.ironsource.sdk.controller.ControllerActivity;

public class KeepScreenOnRunnable implements Runnable {

    public final ControllerActivity activity;

    public KeepScreenOnRunnable(ControllerActivity controllerActivity) {
        this.activity = controllerActivity;
    }

    @Override
    public void run() {
        // Window changes belong on the UI thread.
        this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
