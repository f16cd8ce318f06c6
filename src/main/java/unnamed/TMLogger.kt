package unnamed

import android.util.Log

/**
 * TMLogger is a small logger implementation based on [Log][android.util.Log].
 */
class TMLogger internal constructor() {

    /**
     * Lets callers intercept messages. Returning true suppresses the default Log output.
     */
    interface LogProxy {
        fun log(priority: Int, tag: String, message: String): Boolean
    }

    companion object {

        const val LEVEL_DEBUG = 1
        const val LEVEL_INFO = 2
        const val LEVEL_WARN = 3
        const val LEVEL_ERROR = 4
        const val LEVEL_NONE = 5

        private const val TAG = "TMLogger"

        /**
         * Volatile so a level or proxy set on one thread is seen by logging threads.
         */
        @Volatile
        private var logLevel = LEVEL_DEBUG

        @Volatile
        private var logProxy: LogProxy? = null

        /**
         * Debug level log
         *
         * @param message message to be printed
         */
        fun debug(message: String) {
            logWithPriority(Log.DEBUG, TAG, message)
        }

        /**
         * Debug level log
         *
         * @param tag name to specify the module
         * @param message message to be printed
         */
        fun debug(tag: String, message: String) {
            logWithPriority(Log.DEBUG, tag, message)
        }

        /**
         * Error level log
         *
         * @param message message to be printed
         */
        fun error(message: String) {
            logWithPriority(Log.ERROR, TAG, message)
        }

        /**
         * Error level log
         *
         * @param tag name to specify the module
         * @param message message to be printed
         */
        fun error(tag: String, message: String) {
            logWithPriority(Log.ERROR, tag, message)
        }

        /**
         * Info level log
         *
         * @param message message to be printed
         */
        fun info(message: String) {
            logWithPriority(Log.INFO, TAG, message)
        }

        /**
         * Info level log
         *
         * @param tag name to specify the module
         * @param message message to be printed
         */
        fun info(tag: String, message: String) {
            logWithPriority(Log.INFO, tag, message)
        }

        /**
         * Warning level log
         *
         * @param message message to be printed
         */
        fun warn(message: String) {
            logWithPriority(Log.WARN, TAG, message)
        }

        /**
         * Warning level log
         *
         * @param tag name to specify the module
         * @param message message to be printed
         */
        fun warn(tag: String, message: String) {
            logWithPriority(Log.WARN, tag, message)
        }

        fun setLogLevel(level: Int) {
            logLevel = level
        }

        fun setLogProxy(proxy: LogProxy?) {
            logProxy = proxy
        }

        /**
         * Returns the first frame outside the logger, Thread and VMStack classes, normally the
         * code that called the log method.
         */
        fun getCallerStackTraceElement(): StackTraceElement {
            val stackTrace = Thread.currentThread().stackTrace
            val excludeClassName = listOf(
                TMLogger::class.java.name,
                Companion::class.java.name,
                "dalvik.system.VMStack",
                Thread::class.java.name
            )
            // Falls back to the last frame when every frame belongs to the logger itself
            return stackTrace.firstOrNull {
                !excludeClassName.contains(it.className)
            } ?: stackTrace[stackTrace.size - 1]
        }

        /**
         * All level helpers route here. priority is an android.util.Log value, from DEBUG 3 to
         * ERROR 6.
         */
        fun logWithPriority(
            priority: Int,
            tag: String = TAG,
            message: String
        ) {
            // Messages below logLevel are dropped. For example, LEVEL_WARN drops DEBUG and INFO but
            // keeps WARN and ERROR.
            if (priority - (Log.DEBUG - LEVEL_DEBUG) < logLevel) {
                return
            }

            val element = getCallerStackTraceElement()
            val className = element.fileName
            val line = element.lineNumber
            val method = element.methodName

            // A proxy returning true consumes the message. With false or no proxy, it goes to
            // Log.println.
            if (logProxy?.log(priority, tag, message) == true) {
                return
            }

            Log.println(priority, tag, message)
        }
    }

}
