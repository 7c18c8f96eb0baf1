// Stand-in for the Smaato SDK: names of presenter kinds.
package com.smaato.sdk.core.ad;

public class AdPresenterNameShaper {
}
