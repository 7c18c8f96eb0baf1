// Stand-in for the Smaato SDK: locks and restores the activity orientation.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.app.Activity;
import android.content.Context;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;

public class OrientationManager {
    public Integer originalOrientation;

    public void applyOrientationProperties(Context context, MraidOrientationProperties properties) {
    }

    public static void setOrientation(Activity activity, Integer orientation) {
        activity.setRequestedOrientation(orientation);
    }
}
