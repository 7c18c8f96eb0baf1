/*
 * Adds the held e_2 view to the ViewGroup that e_2.d returns for it, and does nothing when that
 * lookup gives null.
 */
package app.webbridge;

import android.view.ViewGroup;

import com.ironsource.sdk.controller.e_2;

public class AddViewRunnable implements Runnable {

    public final e_2 view;

    public AddViewRunnable(e_2 controllerContainer) {
        this.view = controllerContainer;
    }

    @Override
    public void run() {
        ViewGroup parentView = e_2.d(this.view);
        if (parentView != null) {
            parentView.addView(this.view);
        }
    }
}
