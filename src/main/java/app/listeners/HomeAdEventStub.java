package app.listeners;

import com.garleDex.activity.HomeActivity;

import ads.AdEventListener;

/**
 * Both callbacks are empty, so ad messages and completion are ignored.
 */
public class HomeAdEventStub implements AdEventListener {
    public HomeAdEventStub(HomeActivity activity) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onComplete() {
    }
}
