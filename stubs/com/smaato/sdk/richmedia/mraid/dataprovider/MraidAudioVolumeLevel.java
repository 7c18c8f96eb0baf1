// Stand-in for the Smaato SDK: the volume for MRAID.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAudioVolumeLevel {
}
