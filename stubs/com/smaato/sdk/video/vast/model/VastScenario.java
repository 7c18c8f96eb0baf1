// Stand-in for the Smaato SDK: a VAST ad to play.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
}
