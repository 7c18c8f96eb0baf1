// Stand-in for the Smaato SDK: request info.
package com.smaato.sdk.core.ad;

public class RequestInfoProvider {
}
