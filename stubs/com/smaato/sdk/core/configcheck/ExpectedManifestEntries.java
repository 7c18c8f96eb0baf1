// Stand-in for the Smaato SDK: manifest entries the SDK expects.
package com.smaato.sdk.core.configcheck;

public class ExpectedManifestEntries {
}
