// Stand-in for Appodeal's unified adapter API: banner request parameters (leaderboard when the host asks for it).
package com.appodeal.ads.unified;

import android.content.Context;

public class UnifiedBannerParams extends UnifiedAdParams {
    public boolean leaderBoard;

    public boolean needLeaderBoard(Context context) {
        return leaderBoard;
    }
}
