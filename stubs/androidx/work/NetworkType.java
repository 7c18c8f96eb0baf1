// Stand-in for WorkManager (androidx.work, not served here): the network a work needs.
package androidx.work;

public enum NetworkType {
    /**
     * Only NOT_REQUIRED here; WorkManager's NetworkType also has CONNECTED, UNMETERED and more.
     */
    NOT_REQUIRED
}
