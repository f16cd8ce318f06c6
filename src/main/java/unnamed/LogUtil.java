package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Debug log. log, d and i go to Logcat; write also keeps the line for the log file, where flush
 * puts the kept lines (at the end of a video session, for instance).
 */
public class LogUtil {
    private static final String TAG = "LogUtil";
    private static final List<String> pending = new ArrayList<>();

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static synchronized void write(String msg) {
        Log.d(TAG, msg);
        pending.add(msg);
    }

    public static synchronized void flush() {
        for (String line : pending) {
            LogFileWriter.getInstance().write(line);
        }
        pending.clear();
    }
}
