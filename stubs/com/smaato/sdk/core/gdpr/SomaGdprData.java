// Stand-in for the Smaato SDK: consent data.
package com.smaato.sdk.core.gdpr;

public class SomaGdprData {
}
