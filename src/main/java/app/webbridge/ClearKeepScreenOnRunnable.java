package app.webbridge;

import com.ironsource.sdk.controller.ControllerActivity;

public class ClearKeepScreenOnRunnable implements Runnable {

    public final ControllerActivity activity;

    public ClearKeepScreenOnRunnable(ControllerActivity controllerActivity) {
        this.activity = controllerActivity;
    }

    @Override
    public void run() {
        // Clears FLAG_KEEP_SCREEN_ON (128). Clearing a flag that is not set changes nothing.
        this.activity.getWindow().clearFlags(128);
    }
}
