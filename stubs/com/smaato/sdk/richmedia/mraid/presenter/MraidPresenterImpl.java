// Stand-in for the Smaato SDK: the MRAID presenter.
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

public class MraidPresenterImpl {
    public final OrientationManager orientationManager = new OrientationManager();
    public final MraidJsProperties mraidJsProperties = new MraidJsProperties();

    public static void i(Whatever whatever, Consumer consumer) {
    }
}
