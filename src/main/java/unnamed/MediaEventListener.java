/*
 * Single listener type that joins the player, media-source, media-event and DRM listener
 * interfaces with further playback callbacks. An implementor receives the player's lifecycle
 * (ready with a main Looper, release), track changes, and failures reported separately for the
 * player, video and audio. It also receives decoder setup and names, input format changes, video
 * size, dropped frames, audio underruns, first rendered frame and frame processing offsets.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

/**
 * 媒体监听器
 */
public interface MediaEventListener extends Player.EventListener, MediaSourceEventListener, MediaEvents.Listener, DrmEventListener {

    /**
     * The main Looper comes with the player, giving implementors a thread to post work to.
     */
    void onPlayerReady(Player player, Looper mainLooper);

    void onRelease();

    void release();

    void onTracksChanged(List<MediaSource.MediaPeriodId> windows, MediaSource.MediaPeriodId periods);

    void onPlayerFailure(Exception e);

    void onVideoDisabled(DecoderCounters videoDecoderCounters);

    void onVideoSizeChanged(int width, long height, long unappliedRotationDegrees);

    void onAudioDisabled(DecoderCounters audioDecoderCounters);

    void onVideoFailure(Exception e);

    void onAudioFailure(Exception e);

    void onDroppedFrames(int i, long l);

    void onAudioInputFormat(Format audioFormat, InputDetails decoderReuseEvaluation);

    void onVideoInputFormat(Format audioFormat, InputDetails decoderReuseEvaluation);

    void onAudioSinkUnderrun(long bufferSize);

    void onDecoderDisabled(DecoderCounters eventDecoderCounters);

    void onDecoderInit(DecoderCounters eventDecoderCounters);

    void onMetadata(PlaybackEventListener playbackEventListener);

    void onRenderedFirstFrame(Object output, long renderTimeMs);

    void onDecoderName(String decoderName);

    void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDecoderName(String decoderName);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoFrameProcessed(long frameProcessingOffsetUs, int frameProcessingOffsetUs1);
}
