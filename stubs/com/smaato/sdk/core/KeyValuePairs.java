// Stand-in for the Smaato SDK: targeting key-values.
package com.smaato.sdk.core;

public class KeyValuePairs {
}
