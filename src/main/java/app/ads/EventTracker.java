/*
 * Implementations get the launch JSON through onLaunch and later hear of active and inactive
 * transitions; every call also carries a RestrictedData.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.RestrictedData;

import org.json.JSONObject;

/**
 * An app-event tracker: told when the app launches and when it becomes active or inactive.
 */
public interface EventTracker {
    void onLaunch(Context context, JSONObject launchJson, RestrictedData restrictedData);

    void onActive(Context context, RestrictedData restrictedData);

    void onInactive(Context context, RestrictedData restrictedData);
}
