/*
 * Drives a fullscreen ad dialog through its close, video-completion and video-error listeners,
 * then places a close button in a rewarded layout. The close checks depend on the state set up
 * first: an HTML, incentivized ad with a 30 second countdown, 10 seconds already shown, and the
 * incentivized non-video close warning flag on. Every listener wraps the same dialog, so state
 * from one step carries into the next.
 */
package app.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.g_2;
import com.applovin.impl.adview.h_2;
import com.applovin.impl.sdk.ad.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.adview.listeners.AdWebView;
import app.adview.listeners.CloseButtonListener;
import app.adview.listeners.VideoCompletionListener;
import app.adview.listeners.VideoErrorListener;
import app.adview.prompt.IncentivizedClosePrompt;
import app.sdk.SdkContext;
import app.settings.Keys;

@RunWith(RobolectricTestRunner.class)
public class AppLovinFullscreenTest {

    @Test
    public void closePromptsBeforeTheRewardVideoEventsAndSizedCloseButton() {
        AppLovinFullscreenActivity activity = Robolectric.buildActivity(AppLovinFullscreenActivity.class).setup().get();
        AdWebView webView = new AdWebView();
        h_2 dialog = new h_2(new AppLovinAdView(new AdViewControllerImpl(webView)));
        dialog.currentAd.html = true;
        dialog.currentAd.countdownSeconds = 30;
        dialog.incentivized = true;
        dialog.secondsShown = 10;
        dialog.sdk.flags.put(Keys.PROMPT_INCENTIVIZED_NON_VIDEO_CLOSE_WARNING, true);
        dialog.K = new IncentivizedClosePrompt(activity);

        // At 10 of 30 seconds the first tap sends the close script to the web view and shows the
        // prompt without dismissing. Raising the shown time to 30 lets the second tap dismiss.
        new CloseButtonListener(dialog).onClick(null);
        assertEquals(Collections.singletonList("javascript:al_onCloseButtonTapped();"), webView.scripts);
        assertTrue(dialog.K.shown);
        assertFalse(dialog.dismissed);
        dialog.secondsShown = 30;
        new CloseButtonListener(dialog).onClick(null);
        assertTrue(dialog.dismissed);

        new VideoCompletionListener(dialog).onCompletion(null);
        assertTrue(dialog.d && dialog.postitialShown);
        // The error listener returns true straight away, but the message is only set once the main
        // looper runs its queued work, hence the idle before the check.
        assertTrue(new VideoErrorListener(dialog).onError(null, 1, -4));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Video view error (1,-4)", dialog.mediaError);

        FullscreenLayout layout = new RewardedLayout(new d_2("ad"), activity, new SdkContext());
        d_2.d_3 settings = new d_2.d_3();
        settings.a = 30;
        settings.b = 5;
        settings.c = 6;
        settings.d = 8;
        settings.e = 10;
        g_2 closeButton = new g_2(activity);
        // The settings values size the button. The test expects a layout width of 48, a button
        // size of 30, and the layout container as the button's direct parent.
        layout.addAdWithPadding(settings, Gravity.TOP | Gravity.END, closeButton);
        assertEquals(48, closeButton.getLayoutParams().width);
        assertEquals(30, closeButton.a.size);
        assertSame(layout.container, closeButton.getParent());
    }
}
