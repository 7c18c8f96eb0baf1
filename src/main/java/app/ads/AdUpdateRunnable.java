/*
 * Runnable that, when run, passes its stored v_2 to the static v_2.f.
 */
package app.ads;

import com.appodeal.ads.v_2;

public class AdUpdateRunnable implements Runnable {

	public final v_2 target;

	public AdUpdateRunnable(v_2 controller) {
		target = controller;
	}

	@Override
	public void run() {
		v_2.f(target);
	}
}
