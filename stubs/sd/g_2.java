// Stand-in for Firebase Remote Config's settings (FirebaseRemoteConfigSettings) and its builder; the defaults only.
package sd;

public class g_2 {
    /**
     * Ignores the builder, unlike FirebaseRemoteConfigSettings, which copies its fetch timeout and
     * minimum fetch interval.
     */
    public g_2(b_2 builder, Object unused) {
    }

    public static class b_2 {
    }
}
