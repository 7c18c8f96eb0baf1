/*
 * Clears FLAG_KEEP_SCREEN_ON on a ControllerActivity's window when run, so the screen can time out
 * normally again. KeepScreenOnRunnable sets the same flag.
 */
package app.webbridge;

import android.view.WindowManager;

import com.ironsource.sdk.controller.ControllerActivity;

public class ClearKeepScreenOnRunnable implements Runnable {

    public final ControllerActivity activity;

    public ClearKeepScreenOnRunnable(ControllerActivity controllerActivity) {
        this.activity = controllerActivity;
    }

    @Override
    public void run() {
        // Clearing a flag that is not set changes nothing.
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
