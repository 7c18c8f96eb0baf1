// Stand-in for the Smaato SDK: the exposure for MRAID.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidExposureProperties {
}
