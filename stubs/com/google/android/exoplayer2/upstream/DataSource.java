// Stand-in for ExoPlayer: the data source interface and its factory.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
