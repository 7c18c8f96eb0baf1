// Stand-in for the Smaato SDK: builds configuration hints.
package com.smaato.sdk.core.util;

public class SdkConfigHintBuilder {
}
