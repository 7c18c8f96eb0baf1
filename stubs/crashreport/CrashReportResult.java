// Stand-in for Firebase Crashlytics internals: a report that was handed to DataTransport.
package crashreport;

public final class CrashReportResult {

    private final String reportId;

    public CrashReportResult(String reportId) {
        this.reportId = reportId;
    }

    public String getReportId() {
        return reportId;
    }
}
