// Stand-in for the Smaato SDK: the ad's watermark button; a click does nothing here.
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

public class WatermarkImageButton extends ImageButton {
    public WatermarkImageButton(Context context) {
        super(context);
    }

    public static void a(WatermarkImageButton button, View view) {
    }
}
