/*
 * Handles a tap on the ad view's close button. When the current ad's j() check passes, it first
 * calls the page's al_onCloseButtonTapped JavaScript function in the controller's web view. It
 * then either shows an incentivized close-warning prompt on the prompt's activity UI thread, or
 * dismisses the ad view.
 */
package app.adview.listeners;

import android.view.View;

import app.adview.prompt.IncentivizedClosePrompt;
import app.adview.prompt.ShowPromptRunnable;
import app.settings.Keys;

import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.h_2;

public class CloseButtonListener implements View.OnClickListener {
    public final h_2 adView;

    public CloseButtonListener(h_2 adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(final View view) {
        if ( adView.currentAd.j() )
        {
            final AdWebView webView = ((AdViewControllerImpl) adView.a.getAdViewController()).getAdWebView();
            // The web view can be absent. The JavaScript call is then skipped, but the tap still
            // goes on to prompt-or-dismiss.
            if ( webView != null )
            {
                webView.e( "javascript:al_onCloseButtonTapped();", null );
            }
        }

        // Check to see if we need to display the prompt
        final boolean shouldPrompt = adView.c()
                && ( adView.b() < adView.currentAd.h() )
                && adView.sdk.b( Keys.PROMPT_INCENTIVIZED_NON_VIDEO_CLOSE_WARNING )
                && ( adView.K != null );

        // All four conditions must hold. For example, with the setting on and K present, a b()
        // value already at or above the ad's h() value skips the prompt and dismisses at once.
        if ( shouldPrompt )
        {
            adView.logger.e( "InterActivity", "Prompting incentivized non-video ad close warning" );
            final IncentivizedClosePrompt prompt = adView.K;
            // This branch never calls dismiss, so the ad view stays open while the prompt is
            // shown.
            prompt.activity.runOnUiThread( new ShowPromptRunnable( prompt ) );
        }
        else
        {
            adView.dismiss();
        }
    }
}
