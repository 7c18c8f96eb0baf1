// Stand-in for ExoPlayer: watches download requirements and tells its listener when they change.
package com.google.android.exoplayer2.scheduler;

public class RequirementsWatcher {

    public interface Listener {
        void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements);
    }
}
