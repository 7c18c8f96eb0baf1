/*
 * Detaches the held e_2 view from the ViewGroup that e_2.d returns for it, the reverse of
 * AddViewRunnable. A null result makes run do nothing.
 */
package app.webbridge;

import android.view.ViewGroup;

import com.ironsource.sdk.controller.e_2;

public class RemoveViewRunnable implements Runnable {

    public final e_2 view;

    public RemoveViewRunnable(e_2 controllerContainer) {
        this.view = controllerContainer;
    }

    @Override
    public void run() {
        ViewGroup parentView = e_2.d(this.view);
        if (parentView != null) {
            parentView.removeView(this.view);
        }
    }
}
