/*
 * Declares getters and setters for view animation properties, but every method body is throw null.
 * In Java that raises a NullPointerException, so each call ends in that exception and the setters
 * never return the handle.
 */
package unnamed;

import android.view.View;

public class ViewPropertyAnimatorHandle {

    public float getAlpha() {
        throw null;
    }

    public float getRotation() {
        throw null;
    }

    public View getView() {
        throw null;
    }

    public boolean isEnded() {
        throw null;
    }

    public boolean isRunning() {
        throw null;
    }

    public boolean isStarted() {
        throw null;
    }

    public ViewPropertyAnimatorHandle setDuration(long duration) {
        throw null;
    }

    public ViewPropertyAnimatorHandle setStartDelay(long startDelay) {
        throw null;
    }

    public final void cancel() {
        throw null;
    }

    public long getDuration() {
        throw null;
    }

    public long getStartDelay() {
        throw null;
    }
}
