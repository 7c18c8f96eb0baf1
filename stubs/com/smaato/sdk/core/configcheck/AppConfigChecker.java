// Stand-in for the Smaato SDK: checks the app's manifest.
package com.smaato.sdk.core.configcheck;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.AppMetaData;

public class AppConfigChecker {
    public final Logger logger;
    public final ExpectedManifestEntries expectedManifestEntries;
    public final AppMetaData appMetaData;

    public AppConfigChecker(Logger logger, ExpectedManifestEntries expectedManifestEntries, AppMetaData appMetaData) {
        this.logger = logger;
        this.expectedManifestEntries = expectedManifestEntries;
        this.appMetaData = appMetaData;
    }
}
