// Stand-in for the Smaato SDK: extra data of a state change.
package com.smaato.sdk.core.util;

public class Metadata {
}
