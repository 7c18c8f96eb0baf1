/*
 * Base for full-screen ad layouts: it builds a black FrameLayout that fills its parent and keeps
 * the ad, activity and presenter for subclasses. addAdWithPadding sizes a button view from the
 * settings values and adds it to that container at the given gravity.
 */
package app.fullscreen;

import app.sdk.SdkContext;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.adview.g_2;
import com.applovin.impl.sdk.ad.d_2;

public abstract class FullscreenLayout {
    public final ViewGroup container;
    public final SdkContext presenter;
    public final AppLovinFullscreenActivity activity;
    public final d_2 ad;
    public final FrameLayout.LayoutParams matchParentParams;
    {
        // Runs before the constructor body, so these params are ready when the container uses
        // them.
        matchParentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }
    public FullscreenLayout(d_2 ad, AppLovinFullscreenActivity activity, SdkContext presenter) {
        this.ad = ad;
        this.presenter = presenter;
        this.activity = activity;
        container = new FrameLayout(activity);
        container.setBackgroundColor(Color.BLACK);
        container.setLayoutParams(matchParentParams);
    }

    /**
     * The outer size is settings.a + settings.e + settings.d, so a = 40, e = 8 and d = 4 give a 52
     * by 52 button with an inner 40 by 40 square inset 4 at the top and sides.
     */
    public void addAdWithPadding(d_2.d_3 settings, int gravity, g_2 button) {
        int size = settings.a + settings.e + settings.d;
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        // Existing params are resized in place, and fresh ones are created only when the button
        // has none.
        if (layoutParams != null) {
            layoutParams.width = size;
            layoutParams.height = size;
        } else {
            button.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        }

        FrameLayout.LayoutParams innerParams = new FrameLayout.LayoutParams(settings.a, settings.a, gravity);
        innerParams.setMargins(settings.d, settings.d, settings.d, 0);
        button.a.setLayoutParams(innerParams);
        button.a.b(settings.a);
        // Copying the button's params keeps the computed size while the side margins come from
        // settings.c, the top margin from settings.b, and the bottom margin is zero.
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(button.getLayoutParams());
        buttonParams.setMargins(settings.c, settings.b, settings.c, 0);
        buttonParams.gravity = gravity;
        container.addView(button, buttonParams);
    }
}
