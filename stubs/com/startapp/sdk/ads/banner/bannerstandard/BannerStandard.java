// Stand-in for the StartApp SDK: the standard banner view, keeping the message of its last failure.
package com.startapp.sdk.ads.banner.bannerstandard;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerStandard extends FrameLayout {
    public String errorMessage;

    public BannerStandard(Context context) {
        super(context);
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
