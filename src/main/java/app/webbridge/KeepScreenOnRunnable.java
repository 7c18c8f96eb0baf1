package app.webbridge;

import com.ironsource.sdk.controller.ControllerActivity;

public class KeepScreenOnRunnable implements Runnable {

    public final ControllerActivity activity;

    public KeepScreenOnRunnable(ControllerActivity controllerActivity) {
        this.activity = controllerActivity;
    }

    @Override
    public void run() {
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON. Window changes belong on the UI
        // thread.
        this.activity.getWindow().addFlags(128);
    }
}
