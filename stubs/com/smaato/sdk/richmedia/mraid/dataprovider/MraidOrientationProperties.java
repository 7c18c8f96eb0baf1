// Stand-in for the Smaato SDK: the orientation properties of an MRAID ad.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidOrientationProperties {
}
