package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A base class for {@link MediaSource}es.
 */
public abstract class BaseMediaSource implements MediaSource {

    /**
     * eventListeners holds every prepared listener in add order; enabledListeners is the subset
     * currently enabled.
     */
    public final ArrayList<SourceInfoListener> eventListeners;
    public final HashSet<SourceInfoListener> enabledListeners;
    public final MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher;
    public final DrmEventListener.DrmEventDispatcher drmEventDispatcher;

    public Looper playbackLooper;
    public Timeline timeline;
    public FormatList playerId;

    public BaseMediaSource() {
        eventListeners = new ArrayList<>(1);
        enabledListeners = new HashSet<>(1);
        mediaSourceEventDispatcher = new MediaSourceEventListener.EventDispatcher();
        drmEventDispatcher = new DrmEventListener.DrmEventDispatcher();
    }

    public final FormatList getPlayer() {
        FormatList playerId = this.playerId;
        Assertions.i(playerId);
        return playerId;
    }

    public final boolean hasEnabledListeners() {
        return !enabledListeners.isEmpty();
    }

    /**
     * Stores the new timeline and passes it to every listener.
     *
     * @param timeline The new {@link Timeline}.
     */
    public final void setTimeline(Timeline timeline) {
        // Stored before notifying, so a listener that prepares later gets this timeline
        // immediately.
        this.timeline = timeline;
        for (SourceInfoListener listener : eventListeners) {
            listener.onSourceInfoRefreshed(this, timeline);
        }
    }

    /**
     * Called when a listener is enabled while no other listener was enabled.
     */
    public void onEnabled() {
        // do nothing.
    }

    /**
     * Called when the last enabled listener is disabled.
     */
    public void onDisabled() {
        // Do nothing.
    }

    @Override
    public final void addDrmEventListener(Handler handler, DrmEventListener eventListener) {
        Assertions.e(handler);
        Assertions.e(eventListener);
        drmEventDispatcher.a(handler, eventListener);
    }

    @Override
    public final void removeDrmEventListener(DrmEventListener eventListener) {
        drmEventDispatcher.t(eventListener);
    }

    // MediaSource implementation.

    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        Assertions.e(handler);
        Assertions.e(eventListener);
        mediaSourceEventDispatcher.a(handler, eventListener);
    }

    @Override
    public final void removeEventListener(MediaSourceEventListener eventListener) {
        mediaSourceEventDispatcher.C(eventListener);
    }

    @Override
    public final void releaseSource(SourceInfoListener listener) {
        eventListeners.remove(listener);
        // When the last listener leaves, all state is reset and the enabled set is cleared without
        // calling onDisabled; otherwise only this listener is disabled.
        if (eventListeners.isEmpty()) {
            playbackLooper = null;
            timeline = null;
            playerId = null;
            enabledListeners.clear();
            releaseSourceInternal();
        } else {
            disableSource(listener);
        }
    }

    @Override
    public final void prepareSource(SourceInfoListener listener, TransferListener2 mediaTransferListener,
                                    FormatList playerId) {
        Looper looper = Looper.myLooper();
        Assertions.a(playbackLooper == null || playbackLooper == looper);
        // Overwritten on every prepare and nulled on the last release.
        this.playerId = playerId;
        Timeline timeline = this.timeline;
        eventListeners.add(listener);
        // The first prepare records the looper, enables the listener directly without onEnabled
        // and starts preparation. Later ones enable and call back at once only if a timeline
        // exists; otherwise the listener waits for setTimeline and stays disabled.
        if (playbackLooper == null) {
            playbackLooper = looper;
            enabledListeners.add(listener);
            prepareSourceInternal(mediaTransferListener);
        } else if (timeline != null) {
            enableSource(listener);
            listener.onSourceInfoRefreshed(this, timeline);
        }
    }

    @Override
    public final void disableSource(SourceInfoListener listener) {
        // onDisabled fires only on the change from some enabled listeners to none, not when the
        // set was already empty.
        boolean wasDisabled = enabledListeners.isEmpty();
        enabledListeners.remove(listener);
        if (!wasDisabled && enabledListeners.isEmpty()) {
            onDisabled();
        }
    }

    @Override
    public final void enableSource(SourceInfoListener listener) {
        Assertions.e(playbackLooper);
        boolean wasDisabled = enabledListeners.isEmpty();
        enabledListeners.add(listener);
        // onEnabled fires only when the set goes from empty to non-empty.
        if (wasDisabled) {
            onEnabled();
        }
    }

    /**
     * Starts source preparation and enables the source, see {@link #prepareSource(SourceInfoListener,
     * TransferListener2, FormatList)}. Called when the first listener is added.
     *
     * @param mediaTransferListener The transfer listener passed to {@link #prepareSource(SourceInfoListener,
     *                              TransferListener2, FormatList)}.
     */
    public abstract void prepareSourceInternal(TransferListener2 mediaTransferListener);

    /**
     * Releases the source once the last listener has been removed.
     */
    public abstract void releaseSourceInternal();

    /**
     * Returns a media source event dispatcher for the given window index, media period and time offset.
     */
    public final MediaSourceEventListener.EventDispatcher createEventDispatcher(
            int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeMs) {
        return mediaSourceEventDispatcher.F(windowIndex, mediaPeriodId, mediaTimeMs);
    }

    /**
     * Returns a media source event dispatcher for window index 0, the given media period and no time offset.
     */
    public final MediaSourceEventListener.EventDispatcher createEventDispatcher(MediaSource.MediaPeriodId mediaPeriodId) {
        // Window index 0 and time offset 0.
        return mediaSourceEventDispatcher.F(0, mediaPeriodId, 0);
    }

    /**
     * Returns a DRM event dispatcher for the given window index and media period.
     */
    public final DrmEventListener.DrmEventDispatcher createDrmEventDispatcher(
            int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        return drmEventDispatcher.u(windowIndex, mediaPeriodId);
    }

    /**
     * Returns a DRM event dispatcher for window index 0 and the given media period.
     */
    public final DrmEventListener.DrmEventDispatcher createDrmEventDispatcher(
            MediaSource.MediaPeriodId mediaPeriodId) {
        return drmEventDispatcher.u(0, mediaPeriodId);
    }

    @Override
    public boolean isSingleWindow() {
        return MediaSourceUtil.b(this);
    }

    @Override
    public Timeline getTimeline() {
        return MediaSourceUtil.a(this);
    }

}
