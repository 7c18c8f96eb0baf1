// Stand-in for the Smaato SDK: tells when the app goes to the background.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundDetector {
}
