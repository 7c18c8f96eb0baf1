// Stand-in for the Smaato SDK: HTTP header helpers.
package com.smaato.sdk.core.util;

public class HeaderUtils {
}
