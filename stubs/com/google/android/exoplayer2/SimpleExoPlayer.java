// Stand-in for ExoPlayer: a player that renders nothing; prepare reports buffering, then ready on the main thread.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int windowIndex;
    private long position;
    private MediaSource mediaSource;

    SimpleExoPlayer(Context context) {
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.position = positionMs;
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) position = 0;
        report(Player.STATE_BUFFERING);
        handler.post(() -> {
            if (this.mediaSource == mediaSource) report(Player.STATE_READY);
        });
    }

    /**
     * The mode is dropped here; ExoPlayer keeps it and, in REPEAT_MODE_ALL, starts the playlist
     * over when it ends.
     */
    public void setRepeatMode(int repeatMode) {
    }

    /**
     * The position never grows with time here, only through seekTo or a reset in prepare, unlike
     * ExoPlayer, where it advances while playing.
     */
    public long getCurrentPosition() {
        return position;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public void release() {
        mediaSource = null;
        listeners.clear();
    }

    private void report(int newState) {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
    }
}
