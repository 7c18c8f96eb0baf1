// Stand-in for the Smaato SDK: the SDK configuration.
package com.smaato.sdk.core;

public class SdkConfiguration {
}
