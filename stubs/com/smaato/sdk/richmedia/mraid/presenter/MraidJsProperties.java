// Stand-in for the Smaato SDK: the MRAID properties set from JS.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidJsProperties {
    public Object expandProperties;

    public Object getExpandProperties() {
        return expandProperties;
    }
}
