/*
 * Stand-in for ijkplayer's player interface (the app's ijkplayer build, whose native code is not
 * available here). Only the members the app calls; see IjkMediaPlayer.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_INFO_AUDIO_RENDERING_START = 10002;
    int MEDIA_ERROR_UNKNOWN = 1;

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    void setDataSource(String path) throws java.io.IOException;

    void setDisplay(android.view.SurfaceHolder holder);

    void prepareAsync() throws IllegalStateException;

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(long msec);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    /** Info events, plus the SEI messages and decoded audio this ijkplayer build reports. */
    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);

        default boolean onInfoSEI(IMediaPlayer mp, int what, int extra, String content) {
            return false;
        }

        default void onInfoAudioPcmData(IMediaPlayer mp, byte[] data, int sampleRate) {
        }
    }
}
