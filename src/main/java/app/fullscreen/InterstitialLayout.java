/*
 * Interstitial variant of the full-screen layout that adds nothing beyond the base container
 * setup.
 */
package app.fullscreen;

import app.sdk.SdkContext;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.ad.d_2;

public class InterstitialLayout extends FullscreenLayout {
   public InterstitialLayout(d_2 ad, AppLovinFullscreenActivity activity, SdkContext presenter) {
      super(ad, activity, presenter);
   }
}
