// Stand-in for the AppodealX SDK: a loaded native ad of one network.
package com.appodealx.sdk;

public class NativeAdObject extends AdObject {
}
