// Stand-in for the Smaato SDK: a rich media ad.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.framework.SomaApiContext;
import java.util.List;

public class RichMediaAdObject {
    public final List<String> impressionTrackingUrls;
    public final SomaApiContext somaApiContext;

    public RichMediaAdObject(List<String> impressionTrackingUrls, SomaApiContext somaApiContext) {
        this.impressionTrackingUrls = impressionTrackingUrls;
        this.somaApiContext = somaApiContext;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public SomaApiContext getSomaApiContext() {
        return somaApiContext;
    }
}
