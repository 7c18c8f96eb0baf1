// Stand-in for Firebase Remote Config's cache of fetched configs; nothing is cached here.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    /** get(): the cached config, none here. */
    public Task<Object> b() {
        // Always resolves to null here, unlike Firebase, which reads the stored container.
        return Tasks.forResult(null);
    }
}
