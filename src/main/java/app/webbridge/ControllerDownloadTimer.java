/*
 * Counts down the time limit for the controller download and logs each tick under the tag c_2.a.
 * When time runs out, it destroys the bridge in the controller's field b, if one is set. It then
 * posts a task on c_2.g that passes "Controller download timeout" to c_2.b.
 */
package app.webbridge;

import android.os.CountDownTimer;

import app.work.Logger;
import com.ironsource.sdk.controller.c_2;

public class ControllerDownloadTimer extends CountDownTimer {

    public final c_2 controller;

    public ControllerDownloadTimer(c_2 controller, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.controller = controller;
    }

    @Override
    public void onFinish() {
        Logger.getInstance().debug(this.controller.a, "Global Controller Timer Finish");
        ControllerBridge bridge = this.controller.b;
        // The bridge may still be unset when time runs out, so it is checked before destroy.
        // destroy runs before the posted timeout task.
        if (bridge != null) {
            bridge.destroy();
        }
        c_2.g.post(new Runnable() {
            @Override
            public void run() {
                c_2.b(controller, "Controller download timeout");
            }
        });
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // millisUntilFinished is the milliseconds left. For example, a 10000 ms timer with a 1000 ms interval logs
        // about 9000, 8000, and so on.
        Logger.getInstance().debug(this.controller.a, "Global Controller Timer Tick " + millisUntilFinished);
    }
}
