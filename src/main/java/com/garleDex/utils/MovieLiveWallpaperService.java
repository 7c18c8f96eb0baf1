/*
 * Each wallpaper engine builds a MediaPlayer when its surface appears and plays the stored video
 * path on a loop. It pauses the player while hidden and resumes it when shown again, reapplying
 * the sound setting first. The player is released and cleared when the surface goes, so later
 * visibility calls do nothing.
 */
package com.garleDex.utils;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import app.ads2.NetworkUtils;

/**
 * The video live wallpaper: loops the file stored under SELECTED_VIDEO_WALLPAPER_PATH on the
 * wallpaper surface. Its sound plays only when music_status is "YES".
 */
public class MovieLiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public class VideoEngine extends Engine {
        public MediaPlayer mediaPlayer;
        public String videoPath;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // Read anew on every surface creation, so a newly stored path only plays once the
            // surface is recreated.
            videoPath = NetworkUtils.getString(MovieLiveWallpaperService.this, "SELECTED_VIDEO_WALLPAPER_PATH");
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setSurface(holder.getSurface());
                mediaPlayer.setDataSource(videoPath);
                mediaPlayer.setLooping(true);
                applySound();
                // prepare blocks until the file is ready, and setDataSource must come before it.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                Log.e("MovieLiveWallpaper", "cannot play " + videoPath, e);
            }
        }

        /** Follows the sound choice stored by the drawer's sound dialog. */
        public void applySound() {
            // Any case of "yes" unmutes; any other stored value mutes both channels.
            float volume = NetworkUtils.getString(MovieLiveWallpaperService.this, "music_status").equalsIgnoreCase("YES") ? 1f : 0f;
            mediaPlayer.setVolume(volume, volume);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (mediaPlayer == null) {
                return;
            }
            try {
                if (visible) {
                    applySound();
                    mediaPlayer.start();
                } else {
                    mediaPlayer.pause();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
