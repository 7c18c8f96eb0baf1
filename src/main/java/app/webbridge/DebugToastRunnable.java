/*
 * Shows a long toast in the j_2 controller's current activity context. For example, tag "ctrl" and
 * message "ready" give "ctrl : ready". Toast needs a thread with a Looper, so run this on one,
 * such as the main thread.
 */
package app.webbridge;

import android.widget.Toast;

import com.ironsource.sdk.controller.j_2;

public class DebugToastRunnable implements Runnable {

    public final String message;
    public final String tag;
    public final j_2 controller;

    public DebugToastRunnable(j_2 controller, String tag, String message) {
        this.controller = controller;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void run() {
        // Debug mode 3 shows controller messages as toasts
        if (this.controller.getDebugMode() == 3) {
            Toast.makeText(this.controller.getCurrentActivityContext(), this.tag + " : " + this.message, Toast.LENGTH_LONG).show();
        }
    }
}
