package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * A handler on its own named thread. All of one connection's (or the scanner's) BLE work is posted
 * to it, so it runs one piece at a time.
 */
public class BleHandler extends Handler {
    private Handler.Callback messageHandler;

    public BleHandler(String name) {
        super(newLooper(name));
    }

    private static Looper newLooper(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread.getLooper();
    }

    public void setMessageHandler(Handler.Callback messageHandler) {
        this.messageHandler = messageHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        if (messageHandler != null) {
            messageHandler.handleMessage(msg);
        }
    }

    public void postAtFront(Runnable runnable) {
        postAtFrontOfQueue(runnable);
    }

    /** Drops everything posted and not yet run. */
    public void clearAll() {
        removeCallbacksAndMessages(null);
    }

    public void scheduleTimeout(Runnable timeout, long millis) {
        removeCallbacks(timeout);
        postDelayed(timeout, millis);
    }

    public void cancelTimeout(Runnable timeout) {
        removeCallbacks(timeout);
    }

    /** Runs at once when already on this handler's thread, else posts. */
    public void execute(Runnable runnable) {
        if (Looper.myLooper() == getLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /** Stops handing messages to the message handler; posted work (a scan started meanwhile) still runs. */
    public void release() {
        messageHandler = null;
    }
}
