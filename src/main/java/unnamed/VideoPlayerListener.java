package unnamed;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** All the player's callbacks in one listener, as VideoPlayerIJK.setListener hands them to its player. */
public interface VideoPlayerListener extends IMediaPlayer.OnPreparedListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnVideoSizeChangedListener {
}
