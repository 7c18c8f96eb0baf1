// Stand-in for the Smaato SDK: a default-provided helper object.
package com.smaato.sdk.util;

public class a_2 {
}
