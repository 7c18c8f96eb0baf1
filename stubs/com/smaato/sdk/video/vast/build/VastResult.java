// Stand-in for the Smaato SDK: the result of building a VAST tree.
package com.smaato.sdk.video.vast.build;

public class VastResult {
}
