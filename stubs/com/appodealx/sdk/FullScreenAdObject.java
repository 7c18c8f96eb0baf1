// Stand-in for the AppodealX SDK: a loaded full-screen ad of one network.
package com.appodealx.sdk;

import android.app.Activity;

public abstract class FullScreenAdObject extends AdObject {
    public abstract void show(Activity activity);

    public abstract void destroy();
}
