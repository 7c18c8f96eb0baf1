// Stand-in for the Smaato SDK: a VAST script.
package com.smaato.sdk.video.vast.model;

public class JavaScriptResource {
}
