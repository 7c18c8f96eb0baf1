// Stand-in for the Appodeal SDK: one network's ad unit, with its status (network name) and last request outcome.
package com.appodeal.ads;

public interface AdUnit {
    k0_2 getRequestResult();

    String getStatus();
}
