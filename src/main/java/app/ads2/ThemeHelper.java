/*
 * LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content extend behind the status bar, and the
 * transparent color lets that content show through it.
 */
package app.ads2;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Lets a screen draw under a transparent status bar (StatusBarView pads for it).
 */
public class ThemeHelper {
    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
