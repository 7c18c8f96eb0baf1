/*
 * Message handler for SplashActivity: a message whose arg1 is 1001 clears
 * AppConstants.applyActionFlag and starts HomeActivity with the screenTypeSplash screen type.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.garleDex.activity.HomeActivity;
import com.garleDex.activity.SplashActivity;

import app.ads2.AppConstants;

public class SplashHandler extends Handler {
    public final SplashActivity activity;

    public SplashHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages with any other arg1 are ignored, and the splash activity is not finished here.
        if (msg.arg1 == 1001) {
            AppConstants.applyActionFlag = false;
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.putExtra(AppConstants.screenTypeKey, AppConstants.screenTypeSplash);
            activity.startActivity(intent);
        }
    }
}
