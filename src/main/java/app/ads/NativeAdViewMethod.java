/*
 * Logs the steps and errors of one named native ad view operation at verbose level under
 * "SDK-Public". reportError also sends an ErrorEvent through the EventDispatcher singleton.
 */
package app.ads;

import android.text.TextUtils;

import app.resources.MethodCallback;

import com.appodeal.ads.utils.Log;

public final class NativeAdViewMethod {

    public NativeAdViewMethod(String tag, String description, MethodCallback callback) {
        this.tag = tag;
        this.description = description;
    }

    public String tag;
    public String description;

    public void logMessage(String message) {
        // A null or empty message logs the description alone; otherwise the message, passed
        // through f0_2.A, follows it after a period, as "setTitleView. <text>".
        Log.log("SDK-Public", tag, TextUtils.isEmpty(message) ? description : String.format("%s. %s", description, com.appodeal.ads.f0_2.A(message)), Log.LogLevel.verbose);
    }

    public void reportError(String errorMessage) {
        Log.log("SDK-Public", tag, String.format("%s. Error during executing method - %s", description, errorMessage), Log.LogLevel.verbose);
        EventDispatcher.getInstance().dispatch(new app.events.ErrorEvent(errorMessage));
    }
}
