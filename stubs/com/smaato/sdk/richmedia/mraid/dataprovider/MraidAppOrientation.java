// Stand-in for the Smaato SDK: the app orientation for MRAID.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAppOrientation {
}
