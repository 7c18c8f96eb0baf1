// Stand-in for the Smaato SDK: a VAST universal ad id.
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
}
