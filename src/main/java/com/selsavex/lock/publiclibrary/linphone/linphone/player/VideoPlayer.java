package com.selsavex.lock.publiclibrary.linphone.linphone.player;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.IOException;

import unnamed.PlayerStatusHelper;

/**
 * Plays a video file of the album on a surface with the platform MediaPlayer, and keeps the
 * status helper and the listener up to date.
 */
public class VideoPlayer {

    public interface PlayerListener {
        void onPrepared();

        void onCompletion();

        void onError();
    }

    private final MediaPlayer player = new MediaPlayer();
    private PlayerStatusHelper statusHelper;
    private PlayerListener listener;
    private boolean prepared;

    public VideoPlayer() {
        player.setOnCompletionListener(mp -> {
            setStatus(MediaStatus.STOP);
            if (listener != null) {
                listener.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            setStatus(MediaStatus.STOP);
            if (listener != null) {
                listener.onError();
            }
            return true;
        });
    }

    public void setStatusHelper(PlayerStatusHelper statusHelper) {
        this.statusHelper = statusHelper;
    }

    /** prepare() is synchronous, so a listener set after it hears onPrepared at once. */
    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
        if (prepared && listener != null) {
            listener.onPrepared();
        }
    }

    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    public void prepare() throws IOException {
        player.prepare();
        prepared = true;
        if (listener != null) {
            listener.onPrepared();
        }
    }

    public void start() {
        player.start();
        setStatus(MediaStatus.PLAYING);
    }

    public void pause() {
        player.pause();
        setStatus(MediaStatus.PAUSE);
    }

    public void seekTo(int msec) {
        player.seekTo(msec);
    }

    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public void release() {
        prepared = false;
        player.release();
        setStatus(MediaStatus.STOP);
    }

    private void setStatus(MediaStatus status) {
        if (statusHelper != null) {
            statusHelper.setStatus(status);
        }
    }
}
