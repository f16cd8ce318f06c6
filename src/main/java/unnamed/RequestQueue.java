/*
 * Sends BLE requests one at a time on a background HandlerThread. enqueue posts each QueueTask as
 * a Message, and the worker waits for the previous request's latch, applies timing delays, then
 * calls the subclass's execute. onResponse handles the device's reply and counts down the current
 * request's latch, which lets the worker move on. The current request, last send time, last status
 * and first-write flag are volatile because both the worker and whatever thread calls onResponse
 * use them.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public abstract class RequestQueue {

    /**
     * Taken from the device's write delay and raised to at least 150 ms; it is used only for the
     * one-time wait before the first write.
     */
    public int minInterval;
    public volatile long lastSendTime;
    public volatile int lastStatus = -1;
    public volatile boolean firstWrite = true;
    public final Handler handler;
    public volatile QueueTask currentRequest;
    public final HandlerThread workerThread;

    public RequestQueue(BleDevice device) {
        // The mac is used only in log lines, and only in masked form.
        String mac = device.getMac();
        minInterval = device.getWriteDelay();
        minInterval = Math.max(minInterval, 150);
        workerThread = new HandlerThread("RequestQueueHandler");
        workerThread.start();
        // The callback runs on the worker thread one message at a time, so every sleep below also
        // delays the requests queued behind it.
        handler = new Handler(workerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                long interval, delay;
                if (msg.obj instanceof QueueTask) {
                    // Wait for the current request to complete before sending a new request.
                    try {
                        // awaitCurrentRequest swallows InterruptedException itself; any other
                        // exception here falls back to a fixed 150 ms pause.
                        awaitCurrentRequest();
                    } catch (Exception ignored) {
                        SleepUtils.sleep(150L);
                    }
                    // delay write
                    if (firstWrite) {
                        // Only the first request after construction or reset waits minInterval.
                        firstWrite = false;
                        SleepUtils.sleep(minInterval);
                        BleLog.info("firstGattWriteDelay=" + minInterval);
                    }
                    // delay data
                    QueueTask request = (QueueTask) msg.obj;
                    // Type 3 always sleeps 225 ms and type 4 always sleeps 150 ms. Other types
                    // wait until 150 ms have passed since the last send, but never less than 50 ms
                    // when a wait is needed: a send 120 ms ago leaves 30, which is raised to 50. A
                    // send 200 ms ago needs no wait.
                    if (request.type == 3) {
                        delay = 225L;
                        SleepUtils.sleep(delay);
                    } else if (request.type == 4) {
                        delay = 150L;
                        SleepUtils.sleep(delay);
                    } else {
                        interval = (System.currentTimeMillis() - lastSendTime);
                        if (interval < 150L) {
                            delay = 150L - interval;
                            delay = Math.max(delay, 50L);
                            SleepUtils.sleep(delay);
                        } else {
                            delay = 0L;
                        }
                    }
                    // do request
                    interval = (lastSendTime > 0) ? System.currentTimeMillis() - lastSendTime : 150L;
                    // requests with command 0xAA are not logged
                    boolean fastAes = false;
                    Object data = request.data;
                    // fastAes is only set when HeaderValidator.disabled is false, and it only
                    // suppresses the log line below.
                    if (!HeaderValidator.disabled && data instanceof BlePacket) {
                        int cmd = ((BlePacket) data).getCommand();
                        fastAes = cmd == 0xAA;
                    }
                    int action = request.type;
                    // Set before execute so that a reply arriving during or just after the write
                    // finds this request and counts down its latch.
                    currentRequest = request;
                    execute(request);
                    if (HeaderValidator.enabled && !fastAes) {
                        BleLog.infoFormat("request execute, %s, interval=%d, delay=%d, mac=%s, gattId=%d",
                                request, interval, delay, BleLog.maskString(mac), request.gattId);
                    }
                    // Recorded after execute returns, so the next request's gap is measured from
                    // the end of this write.
                    lastSendTime = System.currentTimeMillis();
                    // Returning true marks the message as handled; messages that carry no
                    // QueueTask return false.
                    return true;
                }
                return false;
            }
        });
    }
    
    /**
     * Returns at once when there is no current request or its latch is already zero. Otherwise it
     * blocks up to 800 ms, or 400 ms for a BlePacket with command 0xAA. A timeout is only logged,
     * and the worker then sends the next request anyway.
     */
    public final void awaitCurrentRequest() {
        QueueTask request = currentRequest;
        if (request == null) {
            return;
        }
        if (request.latch.getCount() <= 0) {
            return;
        }
        try {
            if (HeaderValidator.enabled) {
                BleLog.infoFormat("request await, id=%d", request.getId());
            }
            // shorter wait for command 0xAA
            int timeout = 800;
            Object data = request.data;
            if (data instanceof BlePacket) {
                int cmd = ((BlePacket) data).getCommand();
                if (cmd == 0xAA) {
                    timeout = 400;
                }
            }
            // block
            boolean success = request.latch.await(timeout, TimeUnit.MILLISECONDS);
            if (HeaderValidator.enabled) {
                if (success) {
                    BleLog.infoFormat("request await complete, id=%d, status=%d", request.getId(), lastStatus);
                } else {
                    BleLog.errorFormat("request await timeout, id=%d", request.getId());
                }
            }
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Drops pending messages and re-arms the first-write delay but leaves currentRequest, so the
     * next request may still wait on that request's latch. cancelCurrent below does the opposite
     * with both.
     */
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        firstWrite = true;
    }
    
    public void cancelCurrent() {
        currentRequest = null;
        handler.removeCallbacksAndMessages(null);
    }

    public void onResponse(int status, int action, byte[] value, int length) {
        try {
            // For action 2, value is a frame with the command in byte 3 and the tsn in byte 1.
            // Commands 5 and 7 are ignored entirely, with no status update and no latch release.
            if (2 == action) {
                int cmd = value[3] & 0xFF;
                if (cmd == 5 || cmd == 7) {
                    return;
                }
            }
            // Updated before the tsn check, so a reply with a mismatched tsn still changes
            // lastStatus.
            lastStatus = status;
            int id = 0;
            QueueTask request = currentRequest;
            if (request != null) {
                // cmd check
                if (2 == action) {
                    Object data = request.data;
                    if (data instanceof BlePacket) {
                        int cmd = value[3] & 0xFF;
                        int tsn = value[1] & 0xFF;
                        BlePacket blePacket = (BlePacket) data;
                        // A mismatched tsn returns early and leaves the latch armed, so the worker
                        // waits out the full timeout.
                        if (blePacket.getTsn2() != tsn) {
                            BleLog.errorFormat("request [cmd=%d tsn=%d], but receive[cmd=%d tsn=%d]",
                                    blePacket.getCommand(), blePacket.getTsn2(), cmd, tsn);
                            return;
                        }
                    }
                }
                id = request.getId();
                request.latch.countDown();
            }
            if (2 == action) {
                // Replies that pass checkHeader are not logged unless HeaderValidator is forced or
                // disabled.
                if (HeaderValidator.checkHeader(value, length) && !HeaderValidator.forced && !HeaderValidator.disabled) {
                    return;
                }
                BleLog.infoFormat("request complete, status=%d, action=%s, id=%d, thread=%s", status, ActionNames.nameOf(action), id, Thread.currentThread().getName());
            } else {
                BleLog.infoFormat("request complete, status=%d, action=%s, id=%d, thread=%s", status, ActionNames.nameOf(action), id, Thread.currentThread().getName());
            }
        } catch (Exception ignored) {
        }
    }

    public void enqueue(QueueTask request) {
        // Messages are handled in posting order on the worker thread.
        Message message = Message.obtain();
        message.obj = request;
        handler.sendMessage(message);
    }

    /**
     * Called on the worker thread. If the write never leads to onResponse, the next request waits
     * the full await timeout.
     */
    public abstract void execute(QueueTask request);
}
