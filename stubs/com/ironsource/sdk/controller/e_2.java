// Stand-in for the ironSource SDK: the view that holds the controller WebView; d() gives the activity content it
// belongs in.
package com.ironsource.sdk.controller;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class e_2 extends FrameLayout {
    public e_2(Context context) {
        super(context);
    }

    public static ViewGroup d(e_2 view) {
        Context context = view.getContext();
        return context instanceof Activity ? (ViewGroup) ((Activity) context).findViewById(android.R.id.content) : null;
    }
}
