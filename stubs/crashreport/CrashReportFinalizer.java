// Stand-in for Firebase Crashlytics internals: sends reports and cleans up their files.
package crashreport;

import crashfiles.CrashFileManager;

public final class CrashReportFinalizer {

    public final CrashFileManager fileManager;

    public CrashReportFinalizer(CrashFileManager fileManager) {
        this.fileManager = fileManager;
    }
}
