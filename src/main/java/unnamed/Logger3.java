/*
 * Defines a two-method logging interface with two implementations. ConsoleLogger writes to
 * standard output. AndroidLogger sends messages to android.util.Log under its tag, mapping
 * java.util.logging levels to Android priorities.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public interface Logger3 {
    void log(Level level, String msg);
    void logWithThrowable(Level level, String msg, Throwable throwable);

    class ConsoleLogger implements Logger3 {
        @Override
        public void log(Level level, String msg) {
            System.out.println("["+level+"] "+msg);
        }

        @Override
        public void logWithThrowable(Level level, String msg, Throwable throwable) {
            // Both calls write to standard output, so the stack trace follows its message line
            // directly.
            System.out.println("["+level+"] "+msg);
            throwable.printStackTrace(System.out);
        }
    }
    class AndroidLogger implements Logger3 {
        /**
         * Computed once, when the class is initialised.
         */
        public static final boolean available = isAndroidAvailable();

        public final String tag;

        public AndroidLogger(String tag) {
            this.tag = tag;
        }

        public static boolean isAndroidAvailable() {
            try {
                // Class.forName returns a class or throws, so a normal return always yields true.
                return Class.forName("android.util.Log") != null;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }

        @Override
        public void log(Level level, String msg) {
            // Level.OFF produces no output here, while ConsoleLogger prints every level it is
            // given.
            if (level == Level.OFF) {
                return;
            }

            int priority = toAndroidPriority(level);
            Log.println(priority, tag, msg);
        }
        @Override
        public void logWithThrowable(Level level, String msg, Throwable throwable) {
            if (level == Level.OFF) {
                return;
            }

            int priority = toAndroidPriority(level);
            // The stack trace text goes below the message so it is logged as one entry.
            String fullMessage = msg + "\n" + Log.getStackTraceString(throwable);
            Log.println(priority, tag, fullMessage);
        }

        /**
         * Compares the level against fixed thresholds from the highest down. For example, CONFIG
         * (700) is below INFO (800) but at least FINE (500), so it becomes DEBUG. FINEST (300)
         * falls through to VERBOSE.
         */
        public int toAndroidPriority(Level level) {
            final int levelValue = level.intValue();

            if (levelValue >= Level.SEVERE.intValue()) {
                return Log.ERROR;
            } else if (levelValue >= Level.WARNING.intValue()) {
                return Log.WARN;
            } else if (levelValue >= Level.INFO.intValue()) {
                return Log.INFO;
            } else if (levelValue >= Level.FINE.intValue()) {
                return Log.DEBUG;
            } else {
                return Log.VERBOSE;
            }
        }
    }
}
