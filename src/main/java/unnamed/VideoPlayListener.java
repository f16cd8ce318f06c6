package unnamed;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A VideoPlayerListener for a screen that follows only preparing, buffering, seeking, size and
 * completion; info and error events are left to the player.
 */
public interface VideoPlayListener extends VideoPlayerListener {
    @Override
    default boolean onInfo(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    default boolean onError(IMediaPlayer mp, int what, int extra) {
        return false;
    }
}
