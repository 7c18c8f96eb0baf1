// Stand-in for the Smaato SDK: the app's manifest data.
package com.smaato.sdk.core.util;

import android.app.Application;

public class AppMetaData {
    public final Application application;

    public AppMetaData(Application application) {
        this.application = application;
    }
}
