/*
 * Carries a boolean together with an action code and, when accept is called, hands the flag and
 * the received object to one of seven targets: banner loading, the ad-layer registry, browser
 * views, the network state callback, the video mute icon, or a player. The object's expected type
 * changes with the code, so each caller must pass the type its code needs.
 */
package ads.callbacks2;

import android.view.View;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class FlagConsumer implements Consumer {
    /**
     * Fixed at construction; every branch reads it, none changes it.
     */
    public final boolean flag;
    public final int action;

    public FlagConsumer(final boolean flag, final int action) {
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final void accept(final Object obj) {
        switch (action) {
            case 0:
                BannerView.j(flag, (BannerViewLoader) obj);
                break;
            case 1:
                DiAdLayer.k(flag, (DiRegistry) obj);
                break;
            case 2:
                SmaatoSdkBrowserActivity.f(flag, (View) obj);
                break;
            case 3:
                SmaatoSdkBrowserActivity.d(flag, (View) obj);
                break;
            case 4:
                NetworkStateMonitor.a(flag, (NetworkStateMonitor.Callback) obj);
                break;
            // The flag goes straight to the player view as the mute icon state.
            case 5:
                ((VideoPlayerView) obj).changeMuteIcon(flag);
                break;
            // Handles code 6 and any code not listed: true calls c on the player and false calls
            // f.
            default:
                com.smaato.sdk.video.vast.player.d_2.b_2 player = (com.smaato.sdk.video.vast.player.d_2.b_2) obj;
                if (flag) {
                    player.c();
                } else {
                    player.f();
                }
                break;
        }
    }
}
