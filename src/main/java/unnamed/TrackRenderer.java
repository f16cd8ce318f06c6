/*
 * Base renderer for one track type. It keeps a small state value (0, then 1 after enableRenderer,
 * then 2 after start) and reads samples from a MediaTrackReader, shifting their timestamps by a
 * stream offset. enableRenderer stores the configuration, calls onEnable, attaches the stream
 * through replaceStream (which calls onStreamChanged), and then resets the position through
 * onPositionReset. start and stop move between states 1 and 2, and disable returns to 0 after
 * dropping the stream. readingPositionUs and streamFinal are shared between these lifecycle calls
 * and readSource.
 */
package unnamed;

import java.io.IOException;

public abstract class TrackRenderer implements MediaRenderer, TrackSource {

    public final int trackType;
    public final SessionHolder formatHolder;

    public int state;
    public Flag configuration;
    public int index;
    public FormatList formats;

    public MediaTrackReader stream;
    public Format[] streamFormats;

    public long readingPositionUs;
    public boolean streamFinal;

    public boolean isHandlingError;

    /**
     * Added to buffer times and format p values read from the stream, and subtracted from skip
     * targets, to move between stream time and renderer time.
     */
    public long streamOffset;

    /**
     * readingPositionUs starts at Long.MIN_VALUE so that the first replaceStream adopts its
     * startPositionUs as the reading position.
     */
    public TrackRenderer(final int type) {
        this.trackType = type;
        this.formatHolder = new SessionHolder();
        this.readingPositionUs = Long.MIN_VALUE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown leaves unchanged whatever its type. The
        // declared RuntimeException return only lets callers write throw rethrowUnchecked(t), so
        // the compiler sees that branch end.
        throw (T) thrown;
    }

    public final SessionHolder getFormatHolder() {
        this.formatHolder.release();
        return this.formatHolder;
    }

    public final int getIndex() {
        return this.index;
    }

    public final FormatList getFormats() {
        return (FormatList) Assertions.e(this.formats);
    }

    public final Format[] getStreamFormats() {
        return (Format[]) Assertions.e(this.streamFormats);
    }

    public final boolean isSourceReady2() {
        return this.isEnabled() ? this.streamFinal : ((MediaTrackReader) Assertions.e(this.stream)).isReady();
    }

    public final int readSource(SessionHolder formatHolder, DecoderInputBuffer buffer, int s) {
        int result = ((MediaTrackReader) Assertions.e(this.stream)).readData(formatHolder, buffer, s);
        // For result -4: when buffer.k() is true, the reading position goes back to
        // Long.MIN_VALUE, and -4 is returned only if streamFinal is set, otherwise -3. Otherwise
        // buffer.e is moved into renderer time and the reading position keeps the larger value.
        // For example, with streamOffset 1000 a buffer at 500 becomes 1500 and raises
        // readingPositionUs from 1200 to 1500.
        if (result == (-4)) {
            if (buffer.k()) {
                this.readingPositionUs = Long.MIN_VALUE;
                return this.streamFinal ? -4 : -3;
            } else {
                buffer.e += this.streamOffset;
                this.readingPositionUs = Math.max(this.readingPositionUs, buffer.e);
            }
        } else if (result == (-5)) {
            Format format = (Format) Assertions.e(formatHolder.format);
            if (format.p != Long.MAX_VALUE) {
                formatHolder.format = format.b().i0(format.p + this.streamOffset).E();
            }
        }
        return result;
    }

    public final void resetPositionInternal(long positionUs, boolean joining) throws RendererException {
        this.streamFinal = false;
        this.readingPositionUs = positionUs;
        this.onPositionReset(positionUs, joining);
    }

    public int skipSource(long positionUs) {
        // Converts renderer time back to stream time, so position 5000 with offset 1000 skips to
        // 4000.
        return ((MediaTrackReader) Assertions.e(this.stream)).skipData(positionUs - this.streamOffset);
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final void maybeThrowStreamError() throws IOException {
        ((MediaTrackReader) Assertions.e(this.stream)).maybeThrowError();
    }

    @Override
    public final long getReadingPositionUs() {
        return this.readingPositionUs;
    }

    @Override
    public final void enableRenderer(Flag configuration, Format[] formats, MediaTrackReader stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws RendererException {
        // Expects state 0 and sets state 1 before onEnable, so the hooks already see the enabled
        // state. onStreamChanged then runs before onPositionReset.
        Assertions.g(this.state == 0);
        this.configuration = configuration;
        this.state = 1;
        this.onEnable(joining, mayRenderStartOfStream);
        this.replaceStream(formats, stream, startPositionUs, offsetUs);
        this.resetPositionInternal(positionUs, joining);
    }

    public void onEnable(boolean joining, boolean mayRenderStartOfStream) throws RendererException {
    }

    @Override
    public final void init(int index, FormatList formats) {
        this.index = index;
        this.formats = formats;
    }

    @Override
    public final TrackSource getMediaClock() {
        return this;
    }

    @Override
    public void setVolume(float currentVolume, float targetVolume) {
        try {
            Checks.check(this, currentVolume, targetVolume);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public TimestampedHolder getMediaClockProvider() {
        return null;
    }

    @Override
    public int getTrackIndex() throws RendererException {
        return 0;
    }

    @Override
    public final void setStreamEndPositionUs(long streamEndPositionUs) throws RendererException {
        this.resetPositionInternal(streamEndPositionUs, false);
    }

    @Override
    public final void replaceStream(Format[] formats, MediaTrackReader stream, long startPositionUs, long offsetUs) throws RendererException {
        Assertions.g(!this.streamFinal);
        this.stream = stream;
        // A reading position already set by an earlier stream is kept; only the initial
        // Long.MIN_VALUE is replaced by startPositionUs.
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffset = offsetUs;
        this.onStreamChanged(formats, startPositionUs, offsetUs);
    }

    public abstract void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) throws RendererException;

    public abstract void onPositionReset(long positionUs, boolean joining) throws RendererException;

    @Override
    public final void reset() {
        Assertions.g(this.state == 0);
        this.formatHolder.release();
        this.onReset();
    }

    @Override
    public final void start() throws RendererException {
        // start expects state 1 and moves to 2, and stop reverses this, so stop fits only after
        // start.
        Assertions.g(this.state == 1);
        this.state = 2;
        this.onStart();
    }

    @Override
    public final void stop() {
        Assertions.g(this.state == 2);
        this.state = 1;
        this.onStop();
    }

    public void onStart() throws RendererException {
    }

    public void onStop() {
    }

    public void onReset() {
    }

    public final Flag getConfiguration() {
        return (Flag) Assertions.e(this.configuration);
    }

    @Override
    public final int getTrackType() {
        return this.trackType;
    }

    @Override
    public final MediaTrackReader getStream() {
        return this.stream;
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return this.streamFinal;
    }

    public abstract void onDisable();

    @Override
    public final void disable() {
        // Expects state 1, so a started renderer must be stopped first. The stream, its formats
        // and streamFinal are cleared before onDisable runs.
        Assertions.g(this.state == 1);
        this.formatHolder.release();
        this.state = 0;
        this.stream = null;
        this.streamFormats = null;
        this.streamFinal = false;
        this.onDisable();
    }

    @Override
    public final boolean isEnabled() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public final void release() {
        this.streamFinal = true;
    }

    @Override
    public void handleMessage(int what, Object msg) throws RendererException {
    }

    public final RendererException createRendererException(Throwable cause, Format format, int errorCode) {
        return this.createRendererExceptionInternal(cause, format, false, errorCode);
    }

    public final RendererException createRendererExceptionInternal(Throwable cause, Format format, boolean isRecoverable, int errorCode) {
        int formatSupport;
        // isHandlingError blocks reentry: if supportsFormat itself builds a RendererException
        // through this method, the nested call skips the query and reports 4, as a null format or
        // a failed query also does. The finally block clears the flag even when the query throws.
        if (format != null && !this.isHandlingError) {
            this.isHandlingError = true;

            try {
                int support = this.supportsFormat(format);
                formatSupport = BitFlags.maskLowBits(support);
            } catch (RendererException e) {
                formatSupport = 4;
            } finally {
                this.isHandlingError = false;
            }
        } else {
            formatSupport = 4;
        }

        return RendererException.createForRenderer(cause, this.getName(), this.getIndex(), format, formatSupport, isRecoverable, errorCode);
    }
}
