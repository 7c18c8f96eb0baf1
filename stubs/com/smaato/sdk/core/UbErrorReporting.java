// Stand-in for the Smaato SDK: unified-bidding error reports.
package com.smaato.sdk.core;

import com.smaato.sdk.core.ad.AdLoader;

public interface UbErrorReporting {
    void report(AdLoader.Error errorType, Param param);

    class Param {
    }
}
