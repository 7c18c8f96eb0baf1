// Stand-in for Firebase Remote Config's settings (FirebaseRemoteConfigSettings) and its builder.
package sd;

public class g_2 {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public g_2(b_2 builder, Object unused) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class b_2 {
        public long fetchTimeoutInSeconds = 60;
        public long minimumFetchIntervalInSeconds = 43200;
    }
}
