// Stand-in for Google Mobile Ads: the status handed over when the SDK has started.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
