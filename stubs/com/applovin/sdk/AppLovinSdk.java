// Stand-in for the AppLovin SDK: its version string.
package com.applovin.sdk;

public class AppLovinSdk {
    public static final String VERSION = "9.14.0";
}
