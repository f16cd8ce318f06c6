/*
 * Ties a VideoPlayer to a LifecycleOwner: on stop it records whether playback was running and
 * halts it, pause and resume track the resumed flag, and destroy releases the player and drops its
 * callback. The player field must be assigned before events arrive; onStop and onDestroy do
 * nothing while it is null.
 */
package com.selsavex.lock.video.lifecycle;

import unnamed.Component;
import unnamed.LifecycleHooks;
import androidx.lifecycle.LifecycleOwner;
import unnamed.VideoPlayer;

public class VideoLifecycleObserver implements Component {
    public VideoPlayer player;
    public boolean resumed;
    public boolean wasPlaying;

    @Override
    public void onStop(LifecycleOwner owner) {
        if (player == null) {
            return;
        }
        wasPlaying = player.isPlaying();
        if (wasPlaying) {
            String url = player.getPlayerCore().getUrl();
            // URLs starting with "http" are stopped outright; any other URL, or a null one, falls
            // through to pause.
            if (url != null && url.startsWith("http")) { //直播流
                player.getPlayerCore().stop();
            } else {
                player.getPlayerCore().pause();
            }
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        resumed = false;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (!resumed) {
            resumed = true;
            return;
        }

        if (player != null) {
            player.getPlayerCore();
            throw null;
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (player == null) {
            return;
        }
        player.release();
        player.setCallback(null);
        resumed = false;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleHooks.onCreate(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleHooks.onStart(this, owner);
    }
}
