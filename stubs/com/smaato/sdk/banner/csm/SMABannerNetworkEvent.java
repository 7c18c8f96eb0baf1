// Stand-in for the Smaato SDK: a custom banner network adapter.
package com.smaato.sdk.banner.csm;

public interface SMABannerNetworkEvent {
    void onDestroy();
}
