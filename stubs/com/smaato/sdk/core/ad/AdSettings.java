// Stand-in for the Smaato SDK: the settings of an ad request.
package com.smaato.sdk.core.ad;

public class AdSettings {
}
