/*
 * Manages a set of child media sources keyed by an id of type T. Lifecycle calls fan out to every
 * registered child, and each child's notifications come back tagged with its id.
 * prepareChildSource registers a child with a source-info callback and a ForwardingEventListener,
 * and releaseChildSource or A undoes that registration. Child events pass through
 * shouldDispatchEvent and adjustMediaLoadData, which map window index, period id and media times
 * through three overridable hooks before re-dispatching. Only y sets the handler that
 * prepareChildSource gives each child, so y must run first or children receive a null handler.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.HashMap;

public abstract class CompositeMediaSource<T> extends BaseMediaSource {

    /**
     * One entry per prepared child; u, v, A and l iterate its values, and A empties it.
     */
    public final HashMap<T, MediaSourceAndListener<T>> childSources;

    public Handler eventHandler;

    public TransferListener2 transferListener;

    public CompositeMediaSource() {
        this.childSources = new HashMap<>();
    }

    /**
     * Calls g on every registered child, passing that child's own stored caller.
     */
    @Override
    public void u() {
        for (MediaSourceAndListener<T> childSource : this.childSources.values()) {
            childSource.mediaSource.g(childSource.caller);
        }
    }

    /**
     * Calls p on every registered child with its stored caller, mirroring the loop in u.
     */
    @Override
    public void v() {
        for (MediaSourceAndListener<T> childSource : this.childSources.values()) {
            childSource.mediaSource.p(childSource.caller);
        }
    }

    /**
     * Detaches every child with the same three calls releaseChildSource makes, then clears the map
     * so those ids pass the duplicate check in prepareChildSource again.
     */
    @Override
    public void A() {
        for (MediaSourceAndListener<T> childSource : this.childSources.values()) {
            childSource.mediaSource.b(childSource.caller);
            childSource.mediaSource.e(childSource.eventListener);
            childSource.mediaSource.k(childSource.eventListener);
        }
        this.childSources.clear();
    }

    /**
     * Identity by default; a subclass can override it to translate a child's window index, and
     * shouldDispatchEvent uses the result to pick dispatchers.
     */
    public int getWindowIndexForChild(T id, int windowIndex) {
        return windowIndex;
    }

    /**
     * Identity by default; an override that returns null makes shouldDispatchEvent drop any event
     * whose period id was non-null.
     */
    public MediaSource.MediaPeriodId getChildMediaPeriodId(T id, MediaSource.MediaPeriodId mediaPeriodId) {
        return mediaPeriodId;
    }

    /**
     * Identity by default; adjustMediaLoadData applies it separately to a load's start time and
     * its end time.
     */
    public long getMediaTimeForChild(T id, long mediaTimeMs) {
        return mediaTimeMs;
    }

    public abstract void onChildSourceInfoRefreshed(final T id, final MediaSource mediaSource, final Timeline timeline);

    /**
     * Target of every child's caller lambda, which captures the child's id so the subclass learns
     * which child refreshed.
     */
    private void forwardChildSourceInfo(T id, MediaSource mediaSource, Timeline timeline) {
        onChildSourceInfoRefreshed(id, mediaSource, timeline);
    }

    /**
     * One instance per child, bound to that child's id; each callback is filtered and remapped by
     * shouldDispatchEvent before it reaches the outer source's dispatchers.
     */
    public final class ForwardingEventListener implements MediaSourceEventListener, DrmEventListener {

        public final Object childId;

        public DrmEventDispatcher drmEventDispatcher;
        public EventDispatcher mediaEventDispatcher;

        public ForwardingEventListener(Object childId) {
            // The starting dispatchers come from t(null) and r(null); shouldDispatchEvent swaps
            // them when an event's mapped window or period no longer matches.
            this.mediaEventDispatcher = CompositeMediaSource.this.t(null);
            this.drmEventDispatcher = CompositeMediaSource.this.r(null);
            this.childId = childId;
        }

        @Override
        public void b0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            // Unlike the other callbacks, this one skips shouldDispatchEvent and goes straight to
            // DrmEventListenerDefaults.a.
            DrmEventListenerDefaults.a(this, windowIndex, mediaPeriodId);
        }

        @Override
        public void D(final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId, final MediaLoadData mediaLoadData) {
            // Media callbacks forward through mediaEventDispatcher with load times adjusted; the
            // DRM callbacks below use drmEventDispatcher and carry no load data.
            if (shouldDispatchEvent(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.d(adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void E(final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {
            if (shouldDispatchEvent(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.s(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void G(final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId, final MediaLoadData mediaLoadData) {
            if (shouldDispatchEvent(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.E(adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void K(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception e) {
            if (shouldDispatchEvent(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.f(e);
            }
        }

        @Override
        public void N(final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {
            if (shouldDispatchEvent(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.B(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void Y(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            if (shouldDispatchEvent(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.c();
            }
        }

        @Override
        public void f0(final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData) {
            if (shouldDispatchEvent(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.v(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public void h0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
            if (shouldDispatchEvent(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.e(state);
            }
        }

        @Override
        public void k0(final int windowIndex, final MediaSource.MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData, final IOException error, final boolean wasCanceled) {
            // The IOException and the cancellation flag pass through unchanged; only the load data
            // is remapped.
            if (shouldDispatchEvent(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.y(loadEventInfo, adjustMediaLoadData(mediaLoadData), error, wasCanceled);
            }
        }

        @Override
        public void l0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            if (shouldDispatchEvent(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.d();
            }
        }

        @Override
        public void d0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            if (shouldDispatchEvent(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.b();
            }
        }

        @Override
        public void i0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            if (shouldDispatchEvent(windowIndex, mediaPeriodId)) {
                this.drmEventDispatcher.g();
            }
        }

        /**
         * Returns false only when a non-null period id maps to null; a null period id stays null
         * and the event still goes out. Example: a child reports window 0 and a subclass maps it
         * to 3, so a media dispatcher whose a is 0 is replaced by s(3, mappedId, 0L) before the
         * caller dispatches.
         */
        public final boolean shouldDispatchEvent(int windowIndex, MediaSource.MediaPeriodId mediaPeriodIdWithWindowSeq) {
            MediaSource.MediaPeriodId mediaPeriodId = null;
            if (mediaPeriodIdWithWindowSeq != null) {
                mediaPeriodId = CompositeMediaSource.this.getChildMediaPeriodId((T) this.childId, mediaPeriodIdWithWindowSeq);
                if (mediaPeriodId == null) {
                    return false;
                }
            }
            // Reassigning the parameter means the checks below compare the mapped window index,
            // not the child's own.
            windowIndex = CompositeMediaSource.this.getWindowIndexForChild((T) this.childId, windowIndex);
            // Dispatchers are recreated when the window index or period no longer match.
            if (this.mediaEventDispatcher.a != windowIndex || !AndroidVersion.b(this.mediaEventDispatcher.b, mediaPeriodId)) {
                this.mediaEventDispatcher = CompositeMediaSource.this.s(windowIndex, mediaPeriodId, 0L);
            }
            if (this.drmEventDispatcher.a != windowIndex || !AndroidVersion.b(this.drmEventDispatcher.b, mediaPeriodId)) {
                this.drmEventDispatcher = CompositeMediaSource.this.q(windowIndex, mediaPeriodId);
            }
            return true;
        }

        /**
         * Returns the input object itself when neither time changes, so the identity path
         * allocates nothing. Example: with f = 1000, g = 2000 and a hook that adds 500, a new
         * MediaLoadData is built with 1500 and 2500, and fields a to e are copied.
         */
        public final MediaLoadData adjustMediaLoadData(MediaLoadData mediaLoadData) {
            long mediaStartTimeForChild = mediaLoadData.f;
            mediaStartTimeForChild = CompositeMediaSource.this.getMediaTimeForChild((T) this.childId, mediaStartTimeForChild);
            long mediaEndTimeForChild = mediaLoadData.g;
            mediaEndTimeForChild = CompositeMediaSource.this.getMediaTimeForChild((T) this.childId, mediaEndTimeForChild);
            if (mediaStartTimeForChild == mediaLoadData.f && mediaEndTimeForChild == mediaLoadData.g) {
                return mediaLoadData;
            }
            return new MediaLoadData(mediaLoadData.a, mediaLoadData.b, mediaLoadData.c, mediaLoadData.d, mediaLoadData.e, mediaStartTimeForChild, mediaEndTimeForChild);
        }
    }

    @Override
    public void y(TransferListener2 mediaTransferListener) {
        // Keeps the transfer listener that prepareChildSource later passes to each child's f, and
        // takes from AndroidVersion.u the handler every child is given.
        this.transferListener = mediaTransferListener;
        this.eventHandler = AndroidVersion.u();
    }

    @Override
    public void l() throws IOException {
        // Calls l on children in map order; the first IOException propagates, and the children
        // after it are not reached.
        for (MediaSourceAndListener<T> childSource : this.childSources.values()) {
            childSource.mediaSource.l();
        }
    }

    /**
     * The entry is stored before any call on the child, so the child is already in the map while
     * those calls run.
     */
    public final void prepareChildSource(final T id, final MediaSource mediaSource) {
        // The not-yet-registered condition goes to Preconditions2.a first, because a second put
        // with the same id would replace the earlier child's entry without detaching that child.
        Preconditions2.a(!childSources.containsKey(id));
        // One caller instance per child; the same object is stored and later passed to g, p and b.
        final MediaSource.SourceInfoListener caller = (source, timeline) -> CompositeMediaSource.this.forwardChildSourceInfo(id, source, timeline);
        final CompositeMediaSource<T>.ForwardingEventListener eventListener = new ForwardingEventListener(id);
        childSources.put(id, new MediaSourceAndListener<T>(mediaSource, caller, eventListener));
        Handler handler = this.eventHandler;
        Preconditions2.e(handler);
        mediaSource.d(handler, eventListener);
        Handler drmHandler = this.eventHandler;
        Preconditions2.e(drmHandler);
        mediaSource.j(drmHandler, eventListener);
        mediaSource.f(caller, this.transferListener, w());
        // When x() is false, the child gets at once the g(caller) call that u makes for all
        // children.
        if (!x()) {
            mediaSource.g(caller);
        }
    }

    public final void releaseChildSource(T id) {
        // Removes the entry before detaching it; an id that was never prepared gives null from
        // remove, and that value goes to Preconditions2.e before the three detaching calls.
        final MediaSourceAndListener<T> childSource = childSources.remove(id);
        Preconditions2.e(childSource);
        childSource.mediaSource.b(childSource.caller);
        childSource.mediaSource.e(childSource.eventListener);
        childSource.mediaSource.k(childSource.eventListener);
    }

    /**
     * Keeps the three objects registered with one child, so the same instances can be handed back
     * when that child is released.
     */
    public static final class MediaSourceAndListener<T> {

        public final MediaSource.SourceInfoListener caller;
        public final CompositeMediaSource<T>.ForwardingEventListener eventListener;
        public final MediaSource mediaSource;

        public MediaSourceAndListener(MediaSource mediaSource, MediaSource.SourceInfoListener caller, CompositeMediaSource<T>.ForwardingEventListener eventListener) {
            this.mediaSource = mediaSource;
            this.caller = caller;
            this.eventListener = eventListener;
        }
    }
}
