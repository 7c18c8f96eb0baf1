/*
 * A stateless Consumer that tells a listener the player has been released.
 */
package app.viewability;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.d_2;

/**
 * Viewability steps of the VAST player model's listener.
 */
public final class ViewabilityActions implements Consumer {
    /**
     * One shared instance is enough because accept uses no fields.
     */
    public static final ViewabilityActions ON_RELEASE = new ViewabilityActions();

    @Override
    public final void accept(Object obj) {
        ((d_2.b_2) obj).onPlayerReleased();
    }
}
