/*
 * A Runnable that hands the end of the splash delay to a fresh RemoteConfigTask of the given
 * activity.
 */
package app.dispatch;

import com.garleDex.activity.SplashActivity;

/**
 * Runs when the splash delay ends: it starts the task that stores the remote config values and
 * opens Home.
 */
public class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        // A new inner task is made on every run because an AsyncTask can execute only once.
        activity.new RemoteConfigTask().execute();
    }
}
