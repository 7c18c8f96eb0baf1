// Stand-in for the Smaato SDK: an ad request.
package com.smaato.sdk.core.ad;

public class AdRequest {
}
