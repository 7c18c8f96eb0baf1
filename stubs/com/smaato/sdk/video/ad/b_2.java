// Stand-in for the Smaato SDK: the video presenter builder; b_3 is one build in progress.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.vast.model.VastScenario;

public class b_2 {

    public void buildAdPresenter(Either result, Object context, VastScenario scenario, Object listener) {
    }

    public static class b_3 {
        public b_2 this$0;
        public Object a;
        public Object c;
    }
}
