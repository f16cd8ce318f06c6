package unnamed;

/**
 * Abstract component bound to a listener and a target; subclasses create a TrackState
 * for a set of track sources.
 */
public abstract class Component {
    public Listener listener;

    public Target target;

    public abstract void process(Object data);

    /**
     * Creates a TrackState for the given track sources.
     */
    public abstract TrackState createResult(TrackSource[] renderers, TrackSelectionArray info,
                                            MediaSource.MediaPeriodId mediaPeriod, Timeline timeline) throws RendererException;

    /**
     * Binds the listener and the target.
     */
    public void attach(Listener listener, Target target) {
        this.listener = listener;
        this.target = target;
    }

    /**
     * Reads the field once, so the check and the return see the same reference. Fails when not
     * attached.
     */
    public final Target requireTarget() {
        Target target = this.target;
        Assertions.checkNotNull(target);
        return target;
    }

    /**
     * Does nothing while no listener is attached.
     */
    public final void notifyListener() {
        if (listener != null)
            listener.onUpdate();
    }

    /**
     * After this, requireTarget fails until attach runs again.
     */
    public void detach() {
        listener = null;
        target = null;
    }


    public void onPreview(Preview preview) {
    }

    public boolean needsRefresh() {
        return false;
    }

    public interface Listener {
        void onUpdate();
    }
}
