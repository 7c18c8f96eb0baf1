// Stand-in for the Smaato SDK: location access.
package com.smaato.sdk.sys;

public interface LocationAware {
}
