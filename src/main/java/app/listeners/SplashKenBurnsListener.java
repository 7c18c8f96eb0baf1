/*
 * Transition listener for the splash screen's KenBurnsView whose start and end callbacks do
 * nothing; the SplashActivity given to the constructor is not kept.
 */
package app.listeners;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.Transition;
import com.garleDex.activity.SplashActivity;

public class SplashKenBurnsListener implements KenBurnsView.TransitionListener {
    public SplashKenBurnsListener(SplashActivity splashActivity) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionStart(Transition transition) {

    }
}
