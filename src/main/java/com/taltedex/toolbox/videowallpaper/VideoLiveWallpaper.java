/*
 * Runs a live wallpaper service whose engine plays a looping video from the app's files directory
 * onto the wallpaper surface. Each engine creates a MediaPlayer when its surface appears, pauses
 * and resumes it with visibility, and releases it when the surface goes away. The player therefore
 * exists only between those two surface callbacks. The static helpers open the system picker for
 * this wallpaper and change the sound of running engines through a package-limited broadcast,
 * which each engine's receiver applies. Sound set by broadcast lasts only for the current player;
 * a new surface reads the unmute file again.
 */
package com.taltedex.toolbox.videowallpaper;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.core.ImageUtils;

/**
 * Live wallpaper that loops the video copied to files/file.mp4; the "unmute" file beside it means
 * with sound. mute/unmute reach a running wallpaper by broadcast.
 */
public class VideoLiveWallpaper extends WallpaperService {
    public static final String ACTION_VOLUME = "com.taltedex.toolbox.videowallpaper.VOLUME";
    public static final String EXTRA_MUTE = "mute";

    public static void mute(Context context) {
        // setPackage limits delivery to receivers in this app. The broadcast changes only players
        // already running and leaves the unmute file as it is.
        context.sendBroadcast(new Intent(ACTION_VOLUME).setPackage(context.getPackageName()).putExtra(EXTRA_MUTE, true));
    }

    public static void unmute(Context context) {
        context.sendBroadcast(new Intent(ACTION_VOLUME).setPackage(context.getPackageName()).putExtra(EXTRA_MUTE, false));
    }

    public static void setToWallpaper(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // Preselects this service in the system's live wallpaper chooser; the user still confirms
        // there.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, VideoLiveWallpaper.class));
        context.startActivity(intent);
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        private MediaPlayer player;
        /**
         * Registered for the engine's lifetime. With a null player, for example after a failed
         * start, the message is dropped.
         */
        private final BroadcastReceiver volumeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (player != null) {
                    // Volume is all or nothing: mute gives 0 on both channels, anything else gives
                    // 1.
                    float volume = intent.getBooleanExtra(EXTRA_MUTE, false) ? 0 : 1;
                    player.setVolume(volume, volume);
                }
            }
        };

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            IntentFilter filter = new IntentFilter(ACTION_VOLUME);
            // From API 33 the receiver is registered as not exported, so only broadcasts from this
            // app reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(volumeReceiver, filter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(volumeReceiver, filter);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            player = new MediaPlayer();
            player.setSurface(holder.getSurface());
            try {
                player.setDataSource(ImageUtils.getFilesPath() + "/file.mp4");
                player.setLooping(true);
                // Without the unmute file the player starts silent.
                float volume = ImageUtils.isFileExists(ImageUtils.getFilesPath() + "/unmute") ? 1 : 0;
                player.setVolume(volume, volume);
                // prepare is synchronous, so the video is ready before start. Any failure from
                // setting the data source through start releases the player and leaves it null,
                // which the other callbacks check.
                player.prepare();
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
                player.release();
                player = null;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player == null) return;
            if (visible) {
                player.start();
            } else {
                // Pausing keeps the position, so playback resumes where it stopped when the
                // wallpaper is visible again.
                player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (player != null) {
                // The player is tied to this surface; a new surface builds a fresh one in
                // onSurfaceCreated.
                player.release();
                player = null;
            }
        }

        @Override
        public void onDestroy() {
            // Pairs with the registration in onCreate.
            unregisterReceiver(volumeReceiver);
            super.onDestroy();
        }
    }
}
