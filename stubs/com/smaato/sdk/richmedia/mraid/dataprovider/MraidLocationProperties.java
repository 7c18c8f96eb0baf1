// Stand-in for the Smaato SDK: the location for MRAID.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidLocationProperties {
}
