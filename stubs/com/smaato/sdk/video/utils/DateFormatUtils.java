// Stand-in for the Smaato SDK: date formats.
package com.smaato.sdk.video.utils;

public class DateFormatUtils {
}
