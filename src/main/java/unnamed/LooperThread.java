/*
 * Runs an Android Looper on its own thread, started from the constructor, and hands out a lazily
 * created Handler for posting work to it. getLooper blocks the caller until run has published the
 * looper under the object's monitor and signalled with notifyAll. quitLooper stops the loop and
 * clears the running flag, after which post3 drops new work.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public class LooperThread extends Thread {
    public Handler handler;
    public volatile boolean running = true;
    public int priority = 0;

    public Looper looper;

    public LooperThread(String n) {
        super(n);
        start();
    }

    public void clearCallbacks() {
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void quitLooper() {
        running = false;
        if (looper != null) {
            looper.quit();
        }
        try {
            if (isAlive()) {
                interrupt();
            }
        } catch(Exception e) {
            // ignored
        }
    }

    public final Looper getLooper() {
        if (!isAlive()) {
            return null;
        }
        boolean wasInterrupted = false;
        synchronized (this) {
            // Waits only while the thread is alive, so a thread that ends before preparing cannot
            // block the caller for good; an interrupt during the wait is remembered and restored
            // afterward.
            while (isAlive() && looper == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    wasInterrupted = true;
                }
            }
        }

        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
        return looper;
    }

    public final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        return handler;
    }

    public void post3(Runnable runnable) {
        // Covers both an explicit quit and a thread that has already ended.
        if(isStopped()) return;

        getHandler().post(runnable);
    }

    public boolean isStopped() {
        return !running || !isAlive();
    }

    @Override
    public void run() {
        running = true;
        Process.myTid();

        Looper.prepare();
        synchronized (this) {
            looper = Looper.myLooper();
            this.notifyAll();
        }

        Process.setThreadPriority(priority);

        Looper.loop();

        running = false;
    }
}
