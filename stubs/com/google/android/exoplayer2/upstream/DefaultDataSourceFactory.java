// Stand-in for ExoPlayer: the default data source factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    /**
     * Both arguments are ignored, while ExoPlayer's factory uses them to build its data sources.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
