/*
 * Runs Runnables and Messages on two loopers: a background HandlerThread started lazily, and the
 * main thread. getHandler creates the worker on first use and forwards its messages to
 * handlerCallback. TimedHandler, on the main looper, forwards messages to callback and logs slow
 * dispatches. The post and remove methods ignore null runnables.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class ThreadHandler {
    /**
     * Read by the worker handler for each message; while it is null, messages are reported as
     * unhandled (false).
     */
    public Handler.Callback handlerCallback;
    public Handler handler;
    /**
     * Written and read only within TimedHandler.dispatchMessage, on the main thread.
     */
    public long dispatchStart;
    /**
     * Set through setCallback and used only by the main-thread TimedHandler.
     */
    public Handler.Callback callback;
    public HandlerThread handlerThread;
    public final String threadName;
    public final TimedHandler mainHandler = new TimedHandler(Looper.getMainLooper());

    public ThreadHandler(final String threadName) {
        this.threadName = threadName;
    }

    public Handler getHandler() {
        if (handler == null) {
            // The thread name falls back to "BleHandler" when none is given; getLooper waits until
            // the started thread's looper is ready.
            handlerThread = new HandlerThread((threadName == null) ? "BleHandler" : threadName);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(final Message message) {
                    return handlerCallback != null && handlerCallback.handleMessage(message);
                }
            });
        }
        return handler;
    }

    public void post2(final Runnable runnable) {
        if (runnable == null) {
            return;
        }
        getHandler().post(runnable);
    }

    public void postDelayed2(final Runnable runnable, final long n) {
        if (runnable == null) {
            return;
        }
        getHandler().postDelayed(runnable, n);
    }

    public void postToMain(final Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // On the main thread the runnable runs at once, before postToMain returns, rather than
        // being queued.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        }
        else {
            mainHandler.post(runnable);
        }
    }

    public void postDelayedToMain(final Runnable runnable, final long n) {
        if (runnable == null) {
            return;
        }
        // Unlike postToMain, this always queues the runnable, even when called from the main
        // thread.
        mainHandler.postDelayed(runnable, n);
    }

    public void removeCallbacks2(final Runnable runnable) {
        if (runnable == null) {
            return;
        }
        mainHandler.removeCallbacks(runnable);
        // Removes the runnable from both queues; through getHandler, this starts the worker thread
        // if it does not exist yet.
        getHandler().removeCallbacks(runnable);
    }

    public void removeAllCallbacks() {
        mainHandler.removeCallbacksAndMessages(null);
        getHandler().removeCallbacksAndMessages(null);
    }

    /**
     * Goes to the main-thread handler, so the message reaches callback, not handlerCallback.
     */
    public void sendMessage(final Message message) {
        mainHandler.sendMessage(message);
    }

    public void setCallback(final Handler.Callback callback) {
        this.callback = callback;
    }

    public class TimedHandler extends Handler
    {
        public TimedHandler(final Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(final Message message) {
            if (callback != null) {
                callback.handleMessage(message);
            }
        }

        // Logs messages whose dispatch took longer than 100 ms.
        @Override
        public void dispatchMessage(final Message message) {
            // For example, a message that takes 150 ms logs "dispatchingCost=150ms, ...", while
            // exactly 100 ms logs nothing, because the check is strictly greater than 100.
            dispatchStart = System.currentTimeMillis();
            super.dispatchMessage(message);
            final long n = System.currentTimeMillis() - dispatchStart;
            if (n > 100L) {
                BleLog.error("dispatchingCost=" + n + "ms, " + message);
            }
        }
    }
}
