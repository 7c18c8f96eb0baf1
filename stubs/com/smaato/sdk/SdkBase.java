// Stand-in for the Smaato SDK: the SDK's base services.
package com.smaato.sdk;

import com.smaato.sdk.sys.LocationAware;
import com.smaato.sdk.ub.UbCache;

public interface SdkBase {
    LocationAware locationAware();

    UbCache ubCache();
}
