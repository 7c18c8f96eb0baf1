// Stand-in for Firebase Performance: its Remote Config reader, told when a fetch was activated.
package com.google.firebase.perf.internal;

public class RemoteConfigManager {
    public static void _lambda$triggerFirebaseRemoteConfigFetchAndActivateOnSuccessfulFetch$0(RemoteConfigManager manager, Boolean activated) {
    }
}
