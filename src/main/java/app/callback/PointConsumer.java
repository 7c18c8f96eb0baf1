/*
 * A Consumer that keeps a point and, when called with a listener, reports a video click at that
 * point.
 */
package app.callback;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.d_2;

/**
 * Hands a touch point to the VAST player model's listener as a click at that point.
 */
public final class PointConsumer implements Consumer {
    public final float x;
    public final float y;
    public final int kind;

    public PointConsumer(float x, float y, int kind) {
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    /**
     * The argument is cast to d_2.b_2, so passing any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((d_2.b_2) obj).onVideoClicked(x, y);
    }
}
