package unnamed;

import android.os.Handler;

/**
 * A connection timeout: start() arms it on the handler, cancel() disarms it, and onTimeout runs
 * when the time passes first.
 */
public abstract class ConnectTimeTask implements Runnable {
    private final Handler handler;
    private final long timeoutMillis;

    public ConnectTimeTask(Handler handler, long timeoutMillis) {
        this.handler = handler;
        this.timeoutMillis = timeoutMillis;
    }

    public abstract void onTimeout(Object o);

    @Override
    public void run() {
        onTimeout(null);
    }

    public void start() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, timeoutMillis);
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }
}
