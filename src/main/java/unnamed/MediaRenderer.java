/*
 * Declares what a player uses to drive one track renderer. It covers enabling with formats, a
 * MediaTrackReader and start and offset times, then starting, rendering at a position, stopping,
 * disabling, resetting and releasing. It also covers queries for state, readiness and end of
 * stream, stream replacement, volume, and a nested StateListener for start and stop.
 */
package unnamed;

import java.io.IOException;

public interface MediaRenderer extends PlayerMessage.Target {

    interface StateListener {
        void onStarted();
        void onStopped();
    }

    int getState();

    int getTrackType();

    void handleMessage(int id, FormatList formats);

    boolean isSourceReady();

    boolean isReady();

    boolean isEnded();

    /**
     * Times passed here, as in the other Us-suffixed parameters, are in microseconds.
     */
    void enableRenderer(Flag configuration, Format[] formats, MediaTrackReader stream, long positionUs, boolean joining,
                        boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws RendererException;

    String getName();

    void start() throws RendererException;

    void render(long positionUs, long elapsedRealtimeUs) throws RendererException;

    void stop();

    void maybeThrowStreamError() throws IOException;

    long getReadingPositionUs();

    TrackSource getMediaClock();

    void release();

    void setVolume(float volume, float audioVolumeControlWrapperVolume) throws RendererException;

    /**
     * Swaps in a new stream and formats while the renderer stays enabled.
     */
    void replaceStream(Format[] formats, MediaTrackReader stream, long startPositionUs, long offsetUs)
            throws RendererException;

    MediaTrackReader getStream();

    boolean hasReadStreamToEnd();

    void setStreamEndPositionUs(long streamEndPositionUs) throws RendererException;

    void disable();

    TimestampedHolder getMediaClockProvider();

    void reset();
}
