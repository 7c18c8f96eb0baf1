// Stand-in for the AppLovin MAX SDK: the publisher's listener of a banner or MREC.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
}
