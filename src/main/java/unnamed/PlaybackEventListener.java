/*
 * Defines the callbacks a playback event listener must implement, alongside the ExoPlayer
 * library's Metadata class. Each callback receives an EventTime snapshot, a value object compared
 * field by field, plus arguments specific to that event. onEvents instead receives the Player and
 * an Events bundle that pairs each set flag with its own EventTime. No method has a default body,
 * so an implementer supplies every one, including the deprecated legacy forms kept beside their
 * newer counterparts.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.metadata.Metadata;

import java.io.IOException;
import java.util.List;

public interface PlaybackEventListener {

    /**
     * Snapshot of an event whose ten fields are final and set once by the constructor; it defines
     * value equality, so two snapshots built from the same values compare equal.
     */
    final class EventTime {
        public final long realtimeMs;
        public final Timeline timeline;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long eventPlaybackPositionMs;
        /**
         * The current fields form a second timeline, window, period and position group beside the
         * first; equals checks both groups, so snapshots that differ only in this group are
         * unequal.
         */
        public final Timeline currentTimeline;
        public final int currentWindowIndex;
        public final MediaSource.MediaPeriodId currentMediaPeriodId;
        public final long currentPlaybackPositionMs;
        public final long totalBufferedDurationMs;

        /**
         * Stores the arguments as given, with no null or range checks, so a null timeline or
         * mediaPeriodId is kept and later handed to ObjectUtil.equal and ObjectUtil.hash.
         */
        public EventTime(
                long realtimeMs,
                Timeline timeline,
                int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId,
                long eventPlaybackPositionMs,
                Timeline currentTimeline,
                int currentWindowIndex,
                MediaSource.MediaPeriodId currentMediaPeriodId,
                long currentPlaybackPositionMs,
                long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPlaybackPositionMs = eventPlaybackPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares classes instead of using instanceof; since the class is final, this only
            // rules out null and objects of other types.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime)obj;
            // The six primitive fields are compared first, which is cheap and short-circuits,
            // before the four object fields go through ObjectUtil.equal.
            return realtimeMs == eventTime.realtimeMs
                    && windowIndex == eventTime.windowIndex
                    && eventPlaybackPositionMs == eventTime.eventPlaybackPositionMs
                    && currentWindowIndex == eventTime.currentWindowIndex
                    && currentPlaybackPositionMs == eventTime.currentPlaybackPositionMs
                    && totalBufferedDurationMs == eventTime.totalBufferedDurationMs
                    && ObjectUtil.equal(timeline, eventTime.timeline)
                    && ObjectUtil.equal(mediaPeriodId, eventTime.mediaPeriodId)
                    && ObjectUtil.equal(currentTimeline, eventTime.currentTimeline)
                    && ObjectUtil.equal(currentMediaPeriodId, eventTime.currentMediaPeriodId);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the ten fields that equals compares, so neither method depends on a
            // field the other ignores.
            return ObjectUtil.hash(
                    realtimeMs,
                    timeline,
                    windowIndex,
                    mediaPeriodId,
                    eventPlaybackPositionMs,
                    currentTimeline,
                    currentWindowIndex,
                    currentMediaPeriodId,
                    currentPlaybackPositionMs,
                    totalBufferedDurationMs);
        }
    }

    /**
     * Bundle passed to onEvents: the flags raised together, plus one EventTime per flag that is
     * looked up by flag value, not by position.
     */
    final class Events {

        public final EventFlagSet eventFlags;
        public final SparseArray<EventTime> eventTimes;

        /**
         * Precondition: eventTimes must hold an entry for every flag, or Assertions.checkNotNull
         * fails during construction. For example, flags {2, 5} with eventTimes keyed 1, 2 and 5
         * leave only keys 2 and 5.
         */
        public Events(EventFlagSet eventFlags, SparseArray<EventTime> eventTimes) {
            this.eventFlags = eventFlags;
            // Keep only the event times of the flags that are set
            SparseArray<EventTime> activeEventTimes = new SparseArray<>(eventFlags.size());
            for (int i = 0; i < eventFlags.size(); i++) {
                int eventFlag = eventFlags.get(i);
                EventTime eventTime = eventTimes.get(eventFlag);
                Assertions.checkNotNull(eventTime);
                // SparseArray.append is cheapest when keys arrive in ascending order and still
                // places an out-of-order key correctly; capacity is preset to the flag count.
                activeEventTimes.append(eventFlag, eventTime);
            }
            this.eventTimes = activeEventTimes;
        }

        /**
         * Answers from eventFlags alone; the filtered eventTimes holds the same keys, so both give
         * the same result.
         */
        public boolean contains(int event) {
            return eventFlags.contains(event);
        }

        public int size() {
            return eventFlags.size();
        }

        /**
         * Valid indexes run from 0 to size() minus 1; getEventTime(getFlagAt(i)) walks every flag
         * together with its snapshot.
         */
        public int getFlagAt(int index) {
            return eventFlags.get(index);
        }

        /**
         * Call contains first, because asking for an absent flag fails the assertion instead of
         * returning null.
         */
        public EventTime getEventTime(int flag) {
            EventTime eventTime = eventTimes.get(flag);
            Assertions.checkNotNull(eventTime);
            return eventTime;
        }
    }

    void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters);

    /**
     * Adds initializedTimestampMs beside the duration; the deprecated Legacy variant below carries
     * only the duration.
     */
    void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs);

    @Deprecated
    void onAudioDecoderInitializedLegacy(EventTime eventTime, String decoderName, long initializationDurationMs);

    void onMetadata(EventTime eventTime, Metadata metadata);

    void onDrmKeysLoaded(EventTime eventTime);

    /**
     * Gets no EventTime of its own; each flag's EventTime comes from the Events bundle.
     */
    void onEvents(Player player, Events events);

    /**
     * Older combined form carrying playWhenReady and state together; onPlayWhenReadyChanged and
     * onPlaybackStateChanged carry them separately.
     */
    @Deprecated
    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int state);

    void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize);

    void onPlaybackStateChanged(EventTime eventTime, int state);

    @Deprecated
    void onAudioInputFormatChangedLegacy(EventTime eventTime, Format format);

    void onDrmKeysRestored(EventTime eventTime);

    @Deprecated
    void onVideoInputFormatChangedLegacy(EventTime eventTime, Format format);

    void onVolumeChanged(EventTime eventTime, float volume);

    void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs);

    void onSurfaceSizeChanged(EventTime eventTime, int width, int height);

    void onIsLoadingChanged(EventTime eventTime, boolean isLoading);

    void onAudioSinkError(EventTime eventTime, Exception audioSinkError);

    void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData);

    void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData);

    void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs);

    /**
     * Passes both the old and the new PositionInfo, whereas the deprecated
     * onPositionDiscontinuityLegacy passes only the reason.
     */
    void onPositionDiscontinuity(
            EventTime eventTime,
            Player.PositionInfo oldPosition,
            Player.PositionInfo newPosition,
            int reason);

    void onAudioCodecError(EventTime eventTime, Exception audioCodecError);

    /**
     * Gives the buffer size both as an int and in milliseconds, plus the milliseconds since the
     * last feed.
     */
    void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onIsPlayingChanged(EventTime eventTime, boolean isPlaying);

    void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted);

    void onAudioDecoderReleased(EventTime eventTime, String decoderName);

    /**
     * Spread-out form of onVideoSizeChanged, taking width, height, rotation and pixel ratio as
     * separate arguments instead of one VideoSize.
     */
    @Deprecated
    void onVideoSizeChangedLegacy(EventTime eventTime, int width, int height,
                                  int unappliedRotationDegrees, float pixelWidthHeightRatio);

    @Deprecated
    void onCuesChangedLegacy(EventTime eventTime, List<Cue> cues);

    void onVideoDecoderReleased(EventTime eventTime, String decoderName);

    void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason);

    @Deprecated
    void onDecoderInputFormatChangedLegacy(EventTime eventTime, int trackType, Format format);

    void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /**
     * The total is in microseconds, per the Us suffix, unlike the millisecond values elsewhere,
     * and comes with the count of frames it covers.
     */
    void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs, int frameCount);

    void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation);

    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    @Deprecated
    void onSeekStarted(EventTime eventTime);

    void onVideoCodecError(EventTime eventTime, Exception videoCodecError);

    void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onPlaybackSuppressionReasonChanged(EventTime eventTime, int reason);

    @Deprecated
    void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs);

    @Deprecated
    void onVideoDecoderInitializedLegacy(EventTime eventTime, String decoderName, long initializationDurationMs);

    void onPlayerError(EventTime eventTime, PlaybackException error);

    @Deprecated
    void onSeekProcessed(EventTime eventTime);

    @Deprecated
    void onPositionDiscontinuityLegacy(EventTime eventTime, int reason);

    void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason);

    void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters);

    void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation);

    void onDrmSessionManagerError(EventTime eventTime, Exception error);

    void onTracksInfoChanged(EventTime eventTime, TracksInfo tracksInfo);

    void onDrmKeysRemoved(EventTime eventTime);

    void onAvailableCommandsChanged(EventTime eventTime, Player.Commands commands);

    void onDrmSessionReleased(EventTime eventTime);

    /**
     * output is typed Object, so implementers must cast it to whatever type they expect.
     */
    void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs);

    void onTimelineChanged(EventTime eventTime, int reason);

    @Deprecated
    void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters);

    void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters);

    void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo);

    @Deprecated
    void onLoadingChangedLegacy(EventTime eventTime, boolean isLoading);

    @Deprecated
    void onDrmSessionAcquiredLegacy(EventTime eventTime);

    /**
     * Mixed widths: the load time is an int of milliseconds, while bytes loaded and the bitrate
     * are longs.
     */
    void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);

    void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled);

    void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata);

    void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters);

    void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters);

    void onPlayerErrorChanged(EventTime eventTime, PlaybackException error);

    void onPlayerReleased(EventTime eventTime);

    void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters);

    /**
     * Beyond the LoadEventInfo and MediaLoadData pair shared with onLoadCompleted and
     * onLoadCanceled, it adds the IOException and a wasCanceled flag.
     */
    void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    /**
     * Track-typed deprecated form taking trackType in place of the separate onAudioDisabled and
     * onVideoDisabled callbacks.
     */
    @Deprecated
    void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters);
}
