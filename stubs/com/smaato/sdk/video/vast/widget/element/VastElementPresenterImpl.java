// Stand-in for the Smaato SDK: a presenter of a VAST element (b, c, e: its steps).
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl implements VastElementPresenter {
    @Override
    public void detachView() {
    }

    @Override
    public void onContentLoaded() {
    }

    public static void b(VastElementPresenterImpl presenter, VastElementException exception, Listener listener) {
    }

    public static void c(VastElementPresenterImpl presenter) {
    }

    public static void e(String url, Listener listener) {
    }
}
