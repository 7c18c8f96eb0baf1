// Stand-in for the Smaato SDK: resolves clicks on player parts.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public class ComponentClickHandler {
    public interface ClickCallback {
        void onUrlResolved(Consumer consumer);
    }
}
