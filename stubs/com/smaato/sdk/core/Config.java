// Stand-in for the Smaato SDK: the SDK init config.
package com.smaato.sdk.core;

public class Config {
}
