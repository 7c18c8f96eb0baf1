// Stand-in for the Smaato SDK: random numbers.
package com.smaato.sdk.video.utils;

public class RandomUtils {
}
