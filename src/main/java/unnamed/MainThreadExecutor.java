/*
 * Runs each submitted Runnable on the Android main thread by posting it to one Handler bound to
 * the main Looper; the enum provides the single shared instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @SuppressLint("ThreadPoolCreation")
    public static final android.os.Handler mainThreadHandler =
            new android.os.Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        mainThreadHandler.post(command);
    }
}
