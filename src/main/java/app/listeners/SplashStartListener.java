/*
 * Declares no members and discards the SplashActivity passed to its constructor.
 */
package app.listeners;

import com.garleDex.activity.SplashActivity;

import splash.SplashListener;

public class SplashStartListener implements SplashListener {
    public SplashStartListener(SplashActivity splashActivity) {
    }
}
