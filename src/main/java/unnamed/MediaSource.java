/*
 * Declares the contract of a media source that publishes a Timeline to a SourceInfoListener and
 * creates MediaPeriods from it. The declared calls cover enabling, preparing with a transfer
 * listener and format list, creating and releasing periods by MediaPeriodId, and disabling and
 * releasing the source. Event and DRM listeners are each registered together with a Handler.
 * MediaSourceFactory builds sources from a LiveConfigHolder after optional DRM and error-policy
 * setup.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;

public interface MediaSource {

    interface SourceInfoListener {

        void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
    }

    interface MediaSourceFactory {

        /**
         * Setters return a MediaSourceFactory so they can be chained before createMediaSource.
         */
        MediaSourceFactory setDrmSessionManager(DrmSessionManager drmSessionManager);

        MediaSourceFactory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy);

        int[] getSupportedTypes();

        MediaSource createMediaSource(LiveConfigHolder mediaItem);
    }

    /**
     * Adds no state of its own; each constructor forwards to PeriodIdentifier.
     */
    final class MediaPeriodId extends PeriodIdentifier {

        public MediaPeriodId(Object periodUid) {
            super(periodUid);
        }

        public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
            super(periodUid, windowSequenceNumber);
        }

        public MediaPeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
            super(periodUid, windowSequenceNumber, nextAdGroupIndex);
        }

        public MediaPeriodId(
                Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
            super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
        }

        public MediaPeriodId(PeriodIdentifier periodId) {
            super(periodId);
        }

        public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
            // Rewraps the result of withPeriodUid so that the copy keeps the MediaPeriodId type.
            return new MediaPeriodId(super.withPeriodUid(newPeriodUid));
        }
    }

    Timeline getTimeline();

    LiveConfigHolder getMediaItem();

    boolean isSingleWindow();

    void addEventListener(Handler handler, MediaSourceEventListener eventListener);

    void removeEventListener(MediaSourceEventListener eventListener);

    void enableSource(SourceInfoListener listener);

    void prepareSource(SourceInfoListener listener, TransferListener2 mediaTransferListener, FormatList formatList);

    void maybeThrowSourceInfoRefreshError() throws IOException;

    MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

    void releasePeriod(MediaPeriod mediaPeriod);

    void disableSource(SourceInfoListener listener);

    void releaseSource(SourceInfoListener listener);

    void addDrmEventListener(Handler handler, DrmEventListener eventListener);

    void removeDrmEventListener(DrmEventListener eventListener);
}
