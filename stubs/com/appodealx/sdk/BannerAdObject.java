// Stand-in for the AppodealX SDK: a loaded banner of one network.
package com.appodealx.sdk;

import android.view.View;

public class BannerAdObject extends AdObject {
    public View view;
}
