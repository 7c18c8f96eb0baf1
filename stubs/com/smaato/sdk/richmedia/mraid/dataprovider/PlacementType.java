// Stand-in for the Smaato SDK: MRAID placement types.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public enum PlacementType {
    INLINE,
    INTERSTITIAL
}
