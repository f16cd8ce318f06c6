/*
 * Stands in for a MediaPeriod that is created later from a MediaSource, so a caller can prepare it
 * before the real period exists. setMediaSource must come first and only once; prepare and
 * createPeriod can run in either order, and whichever comes second starts preparing the inner
 * period with this object as its callback. A pending reset position, while set, replaces the start
 * position when the period is created and prepared, and replaces it once in selectTracks. Prepare
 * errors go once to a listener when one is set, otherwise they are thrown, and prepare completion
 * is passed on to both the callback and the listener.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class ForwardingMediaPeriod implements MediaPeriod, MediaPeriod.Callback {

    /**
     * Notified about the outcome of preparing the wrapped {@link MediaPeriod}.
     */
    public interface MediaPeriodListener {

        /**
         * Called after the wrapped {@link MediaPeriod} has finished preparing.
         *
         * @param id The identifier of the prepared {@link MediaPeriod}.
         */
        void onPrepareComplete(MediaSource.MediaPeriodId id);

        /**
         * Called the first time preparing the {@link MediaPeriod} throws an error.
         *
         * @param id The identifier of the {@link MediaPeriod}.
         * @param e The error.
         */
        void onPrepareError(MediaSource.MediaPeriodId id, IOException e);
    }

    public final MediaSource.MediaPeriodId id;

    public final Allocator allocator;
    public final long startPositionUs;

    /**
     * Set by prepare; its being non-null is how createPeriod knows preparation was already asked
     * for.
     */
    public MediaPeriod.Callback callback;
    @Nullable public MediaSource mediaSource;
    public MediaPeriod mediaPeriod;
    @Nullable public MediaPeriodListener listener;

    public long pendingResetPositionUs;
    public boolean notifiedError;

    public ForwardingMediaPeriod(
            MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
        this.id = id;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        // unset
        this.pendingResetPositionUs = -9223372036854775807L;
    }

    public void setPendingResetPositionUs(long pendingResetPositionUs) {
        this.pendingResetPositionUs = pendingResetPositionUs;
    }

    public long getPendingResetPositionUs() {
        return pendingResetPositionUs;
    }

    public void setMediaSource(MediaSource mediaSource) {
        // A second media source fails this state check.
        Assertions.checkState(this.mediaSource == null);
        this.mediaSource = mediaSource;
    }

    public void setListener(MediaPeriodListener listener) {
        this.listener = listener;
    }

    public void createPeriod(MediaSource.MediaPeriodId id) {
        long position = getAdjustedPositionUs(startPositionUs);
        mediaPeriod = Assertions.checkNotNull(mediaSource).createPeriod(id, allocator, position);
        // If prepare already ran, the new period is prepared at once; otherwise prepare will do it
        // later.
        if (callback != null) {
            mediaPeriod.prepare(this, position);
        }
    }

    /**
     * Leaves mediaPeriod set after handing it back to the source.
     */
    public void releaseMediaPeriod() {
        if (mediaPeriod != null) {
            Assertions.checkNotNull(mediaSource).releasePeriod(mediaPeriod);
        }
    }

    // MediaPeriod implementation.

    @Override
    public void prepare(MediaPeriod.Callback callback, long positionUs) {
        // The positionUs argument is not used: the start position, or the pending reset position,
        // is always passed on instead.
        this.callback = callback;
        if (mediaPeriod != null) {
            mediaPeriod.prepare(this, getAdjustedPositionUs(startPositionUs));
        }
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        // This and the other castNonNull delegations expect createPeriod to have run; before that
        // the inner period is null.
        return Util.castNonNull(mediaPeriod).getTrackGroups();
    }

    @Override
    public long selectTracks(
            TrackSelection[] selections,
            boolean[] mayRetainStreamFlags,
            MediaTrackReader[] streams,
            boolean[] streamResetFlags,
            long positionUs) {
        long pendingResetPositionUsCopy = pendingResetPositionUs;
        // Only the first selection at the start position takes the pending value. Example: start
        // 0, pending 5000000; selectTracks at 0 uses 5000000 and clears it, so later calls pass
        // through unchanged.
        if (pendingResetPositionUsCopy != -9223372036854775807L && positionUs == startPositionUs) {
            positionUs = pendingResetPositionUsCopy;
            pendingResetPositionUs = -9223372036854775807L;
        }
        return Util.castNonNull(mediaPeriod).selectTracks(
                selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        try {
            // Before the period exists, errors from refreshing the source info are checked
            // instead.
            if (mediaPeriod != null) {
                mediaPeriod.maybeThrowPrepareError();
            } else if (mediaSource != null) {
                mediaSource.maybeThrowSourceInfoRefreshError();
            }
        } catch (IOException e) {
            // Without a listener the error reaches the caller; with one it is swallowed, and only
            // the first is reported because notifiedError stays true.
            if (listener == null) {
                throw e;
            }
            if (!notifiedError) {
                notifiedError = true;
                listener.onPrepareError(id, e);
            }
        }
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        Util.castNonNull(mediaPeriod).discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public long seekToUs(long positionUs) {
        return Util.castNonNull(mediaPeriod).seekToUs(positionUs);
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, Tolerance seekParameters) {
        return Util.castNonNull(mediaPeriod).getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public boolean continueLoading(long positionUs) {
        // Before the period exists this returns false instead of failing.
        return mediaPeriod != null && mediaPeriod.continueLoading(positionUs);
    }

    @Override
    public long getBufferedPositionUs() {
        return Util.castNonNull(mediaPeriod).getBufferedPositionUs();
    }

    @Override
    public boolean isLoading() {
        return mediaPeriod != null && mediaPeriod.isLoading();
    }

    @Override
    public long getNextLoadPositionUs() {
        return Util.castNonNull(mediaPeriod).getNextLoadPositionUs();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        Util.castNonNull(mediaPeriod).reevaluateBuffer(positionUs);
    }

    @Override
    public long readDiscontinuity() {
        return Util.castNonNull(mediaPeriod).readDiscontinuity();
    }

    // MediaPeriod.Callback implementation.

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        // Passes this wrapper, not the inner period, so the callback sees the object it prepared.
        Util.castNonNull(this.callback).onPrepared(this);
        if (listener != null) {
            listener.onPrepareComplete(id);
        }
    }

    // Internal methods.

    public long getStartPositionUs() {
        return startPositionUs;
    }

    public final long getAdjustedPositionUs(long positionUs) {
        long pendingResetPositionUsCopy = pendingResetPositionUs;
        // Unlike selectTracks, this reads the pending value without clearing it.
        return pendingResetPositionUsCopy != -9223372036854775807L ? pendingResetPositionUsCopy : positionUs;
    }

    // MediaPeriod.Callback implementation.

    @Override
    public void onContinueLoadingRequested(MediaPeriod source) {
        // Forwarded with this wrapper as the source.
        Util.castNonNull(this.callback).onContinueLoadingRequested(this);
    }
}
