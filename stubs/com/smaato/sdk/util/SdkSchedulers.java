// Stand-in for the Smaato SDK: the SDK's schedulers.
package com.smaato.sdk.util;

public class SdkSchedulers {
}
