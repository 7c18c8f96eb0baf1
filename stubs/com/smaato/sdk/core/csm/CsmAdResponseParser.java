// Stand-in for the Smaato SDK: parses client-side mediation responses.
package com.smaato.sdk.core.csm;

public class CsmAdResponseParser {
}
