// Stand-in for ExoPlayer: a download manager that only keeps the requirements it was last told are unmet.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

public class DownloadManager {

    public int notMetRequirements;

    /**
     * ExoPlayer's manager also stops or resumes downloads and notifies its listeners here.
     */
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        this.notMetRequirements = notMetRequirements;
    }

    public static void a(DownloadManager downloadManager, RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        downloadManager.onRequirementsStateChanged(requirementsWatcher, notMetRequirements);
    }
}
