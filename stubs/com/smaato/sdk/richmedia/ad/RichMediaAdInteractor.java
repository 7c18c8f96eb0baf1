// Stand-in for the Smaato SDK: a rich media ad's state holder (f: its presenter callback).
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdInteractor;

public class RichMediaAdInteractor extends AdInteractor {
    public Callback f;

    public interface Callback {
        void onImpressionTriggered();
    }
}
