package app.listeners;

import com.garleDex.activity.HomeActivity;

import callbacks.AdEventListener;

/**
 * Both callbacks are empty, so the storage permission answer is ignored.
 */
public class HomeAdEventStub implements AdEventListener {
    public HomeAdEventStub(HomeActivity activity) {
    }

    @Override
    public void onDenied(String message) {
    }

    @Override
    public void onGranted() {
    }
}
