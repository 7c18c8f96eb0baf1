// Stand-in for the Smaato SDK: the view of a client-side mediation ad.
package com.smaato.sdk.core.csm;

import android.content.Context;
import android.widget.FrameLayout;

public class CsmAdContentView extends FrameLayout {
    public CsmAdContentView(Context context) {
        super(context);
    }
}
