// Stand-in for the Smaato SDK: a presenter of a VAST element.
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    void detachView();

    void onContentLoaded();

    interface Listener {
        void onVastElementRendered();

        void onRenderProcessGone();
    }
}
