/*
 * Drives a periodic heartbeat for a BleConnection2 on a dedicated HandlerThread, leaving the
 * actual send, the reaction to a lost link and the decision whether to beat at all to a pluggable
 * HeartbeatHandler. start lazily creates the thread and posts this Runnable after the interval;
 * each run either reports a lost link, reposts itself, or sends a heartbeat and reposts. Callers
 * feed in send and receive timestamps so run can hold back beats while other sends happen and
 * notice silence; stop only clears pending posts and keeps the thread for the next start.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class HeartbeatTask implements Runnable {
    private static final int HEARTBEAT_INTERVAL = 3000;

    /**
     * Ten seconds without a received frame, once any frame has been recorded, counts as a lost
     * link in run.
     */
    private static final long LOST_HEART_FRAME_MAX_TIME = 10 * 1000;
    private final BleConnection2 connector;

    private int bleVersion;

    private int interval;

    /**
     * Millisecond timestamps written through the setters and read by run on the handler's thread.
     */
    private volatile long lastSendTime;
    private volatile long lastReceiveTime;

    private volatile boolean heartbeatRunning;

    private volatile HandlerThread thread;
    private Handler handler;

    private volatile long lastSendHeartbeatTime;

    private HeartbeatHandler heartbeatHandler;
    private volatile boolean heartbeatEnable = true;

    public HeartbeatTask(BleConnection2 connection) {
        this.connector = connection;
    }

    public int getHandlerInterval() {
        HeartbeatHandler handler = this.heartbeatHandler;
        return handler != null ? handler.getInterval() : 0;
    }

    public final int getHeartbeatInterval() {
        // Zero or negative values, including the unset default, fall back to 3000 ms.
        if (interval <= 0) {
            return HEARTBEAT_INTERVAL;
        }
        return interval;
    }

    public boolean isHeartbeatEnable() {
        return this.heartbeatEnable;
    }

    public void rescheduleHeartbeat() {
        if (handler == null) {
            return;
        }

        handler.removeCallbacks(this);
        handler.postDelayed(this, getHeartbeatInterval());
    }

    public void setBleVersion(int version) {
        bleVersion = version;
    }

    public void setHeartbeatEnable(boolean enable) {
        heartbeatEnable = enable;
        Logger.d("heartbeatEnable=" + heartbeatEnable);
        if (enable) {
            start();
        } else {
            stop();
        }
    }

    public void setHeartbeatHandler(HeartbeatHandler handler) {
        heartbeatHandler = handler;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void start() {
        HeartbeatHandler heartbeatHandler = this.heartbeatHandler;
        if (heartbeatHandler == null) {
            return;
        }

        if (!heartbeatHandler.shouldHeartbeat(this.connector)) {
            Logger.info("no need heartbeat");
        } else if (heartbeatEnable) {
            // The lock keeps two concurrent start calls from creating two HandlerThreads, and
            // clearing every pending callback before posting leaves a single scheduled run.
            synchronized (this) {
                if (this.thread == null) {
                    this.thread = new HandlerThread("HeartTask");
                    this.thread.start();
                    this.handler = new Handler(this.thread.getLooper());
                }

                handler.removeCallbacks(this);
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this, getHeartbeatInterval());

                heartbeatRunning = true;

                Logger.info("start aa, " + this);
            }
        }
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        heartbeatRunning = false;

        Logger.info("stop aa, " + this);
    }

    public void setLastReceiveTime(long time) {
        lastReceiveTime = time;
    }

    public void setLastSendTime(long time) {
        lastSendTime = time;
    }

    @Override
    public void run() {
        // Drops any other queued copy of this task so each path below schedules at most one
        // follow-up.
        if (handler != null) {
            handler.removeCallbacks(this);
        }

        if (!heartbeatEnable || handler == null) {
            return;
        }

        // Returning here and in the checks below without reposting ends the cycle until something
        // posts the task again, such as start.
        if (bleVersion == 1) {
            return;
        }

        if (heartbeatHandler == null) {
            return;
        }

        // For example, a last frame received 12000 ms ago exceeds 10000, so onFrameLost is called
        // and no further run is scheduled.
        if (lastReceiveTime > 0 && System.currentTimeMillis() - lastReceiveTime > LOST_HEART_FRAME_MAX_TIME
                && !heartbeatHandler.isThingsDevice()) {
            if (heartbeatHandler != null) {
                heartbeatHandler.onFrameLost(connector);
            }
            Logger.d("lost frame over 10s");
            return;
        }

        if (!heartbeatRunning) {
            Logger.info("stop aa, ended, " + this);
            return;
        }

        long now;
        // With fixedPeriod the gap is measured from the last heartbeat sent here, otherwise from
        // any send recorded through setLastSendTime, so ordinary traffic can postpone the
        // heartbeat.
        if (heartbeatHandler == null || !heartbeatHandler.fixedPeriod) {
            now = System.currentTimeMillis() - lastSendTime;
        } else {
            now = System.currentTimeMillis() - lastSendHeartbeatTime;
        }

        // With a 3000 ms interval and 1000 ms elapsed, the task reposts itself after 1000 ms
        // instead of sending; an unset timestamp makes the gap the whole clock value, so a
        // heartbeat goes out at once.
        if (now > 0 && now < getHeartbeatInterval()) {
            handler.postDelayed(this, now);
        } else {
            lastSendHeartbeatTime = System.currentTimeMillis();
            if (heartbeatEnable) {
                if (heartbeatHandler != null) {
                    heartbeatHandler.sendHeartbeat(connector);
                }
                handler.postDelayed(this, getHeartbeatInterval());
            }
        }
    }

    public abstract static class HeartbeatHandler {
        public boolean fixedPeriod = true;
        public boolean isThingsDevice = false;

        public abstract int getInterval();

        public boolean isThingsDevice() {
            return isThingsDevice;
        }

        public abstract boolean shouldHeartbeat(BleConnection2 connection);

        public abstract void onFrameLost(BleConnection2 connection);

        public abstract void sendHeartbeat(BleConnection2 connection);
    }
}
