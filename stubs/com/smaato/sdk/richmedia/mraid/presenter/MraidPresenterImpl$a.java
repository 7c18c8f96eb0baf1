// Stand-in for the Smaato SDK: the MRAID presenter's view callback.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl$a {
    public MraidPresenterImpl this$0;
}
