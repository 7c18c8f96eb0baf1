// Stand-in for WorkManager (androidx.work, not served here): what a worker is started with (its id and tags).
package androidx.work;

import java.util.Set;
import java.util.UUID;

public class WorkerParameters {
    public final UUID id;
    public final Set<String> tags;

    public WorkerParameters(UUID id, Set<String> tags) {
        this.id = id;
        this.tags = tags;
    }

    public UUID getId() {
        return id;
    }
}
