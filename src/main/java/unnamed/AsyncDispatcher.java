/*
 * Runs a Resource2 task either directly on the calling thread or by posting it to the main
 * looper's queue, where MessageCallback executes it. A task is posted when the caller passes
 * immediate, or when a dispatch is made from inside a task that dispatch is already running, so
 * nested tasks are queued instead of run re-entrantly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 异步分发器
 */
public class AsyncDispatcher {

    public final Handler mHandler;
    public boolean mRunning;

    public AsyncDispatcher() {
        mHandler = new Handler(Looper.getMainLooper(), new MessageCallback());
    }

    /**
     * Synchronized, so a second thread waits for the direct run to finish; only a dispatch made
     * from inside the running task sees mRunning true.
     */
    public synchronized void dispatch(Resource2<?> runnable, boolean immediate) {
        if (mRunning || immediate) { // 正在执行中，或调用方要求时，交给主线程消息队列
            // The what-code 1 is the only code MessageCallback handles.
            Message message = mHandler.obtainMessage(1, runnable); // 获取消息
            message.sendToTarget(); // 发送消息
        } else {
            mRunning = true; // 没有运行，就直接执行runnable
            try {
                runnable.execute(); // 执行runnable
            } finally {
                // Reset in finally so a task that throws does not leave every later dispatch
                // queued.
                mRunning = false;
            }
        }
    }

    public static final class MessageCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                Resource2<?> disposable = (Resource2<?>) msg.obj; // 获取runnable
                disposable.execute(); // 执行runnable
                return true;
            }

            return false;
        }
    }
}
