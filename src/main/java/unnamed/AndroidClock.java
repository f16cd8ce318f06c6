/*
 * Reads device time straight from SystemClock and wraps a new Handler on the given looper in a
 * HandlerTimerHandle; no state is held, so release does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Accessor for the time of device, backed by {@link SystemClock}.
 */
public class AndroidClock implements Clock2 {

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public Dispatcher createHandler(Looper looper,final Handler.Callback callback) {
        return new HandlerTimerHandle(new Handler(looper, callback));
    }

    @Override
    public void release() {

    }
}
