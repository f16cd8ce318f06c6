/*
 * Runnable that passes its stored Task2 to the owning DeviceSession's current callback. It holds
 * the session's lock, so a setter that takes the same lock cannot swap the callback between the
 * null check and the onResult call.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    public final Task2 callback;
    public final DeviceSession owner;

    public CallbackRunnable(DeviceSession deviceSession, Task2 task) {
        this.owner    = deviceSession;
        this.callback = task;
    }

    @Override
    public final void run() {
        // 创建一个同步块，确保在处理回调时线程的同步。
        synchronized (DeviceSession.getLock(owner)) {
            // 获取 DeviceSession 中的回调，检查回调是否不为 null。
            if (DeviceSession.getCallback(owner) != null) {
                // 执行回调的 onResult() 方法。
                DeviceSession.getCallback(owner).onResult(callback);
            }
        }
    }
}
