/*
 * Process-wide logging over android.util.Log, plus a text-masking helper. Every logging method
 * builds its message and calls print. print offers the message to the optional LogPrinter, drops
 * it if it is below logLevel, and then routes it to Log.v, d, i, w or e. TAG, logLevel and
 * logPrinter are mutable fields shared by all callers. Most tagged methods log under "TAG-tag",
 * but verboseTagged, warnTagged, e and logTagged pass the tag unchanged.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

object AppLogger {
  /**
   * print consults this before the level filter, so it also sees entries that logLevel would drop.
   */
  interface LogPrinter {
    /**
     * 拦截日志输出
     *
     * @param level 日志级别
     * @param tag 日志tag
     * @param msg 日志消息
     *
     * @return true 拦截（消费日志输出）,false 不拦截（由系统日志系统继续输出日志）
     */
    fun intercept(level: Int, tag: String?, msg: String?): Boolean
  }

  const val LEVEL_VERBOSE = 0
  const val LEVEL_DEBUG = 1
  const val LEVEL_INFO = 2
  const val LEVEL_WARNING = 3
  const val LEVEL_ERROR = 4

  @JvmField
  var TAG = "smartlock"
  /**
   * print keeps an entry only when its level is at least this value, so LEVEL_WARNING keeps
   * warnings and errors.
   */
  private var logLevel = LEVEL_VERBOSE
  private var logPrinter: LogPrinter? = null
  @JvmStatic
  fun warnFormat(format: String?, vararg msg: Any) {
    // format!! throws on a null format, and the text is formatted before print's level check, so
    // filtered calls still pay for formatting.
    print(LEVEL_WARNING, TAG, String.format(format!!, *msg))
  }

  @JvmStatic
  fun debug(msg: String) {
    print(LEVEL_DEBUG, TAG, msg)
  }

  @JvmStatic
  fun debugTagged(tag: String, msg: String) {
    print(LEVEL_DEBUG, "$TAG-$tag", msg)
  }
  /**
   * Keeps the text before the first indexStrStart match and hides a middle window of the rest with
   * asterisks. Returns "" for null or empty text, the text itself when it has three characters or
   * fewer, and "**" if any substring call throws.
   */
  @JvmStatic
  fun maskText(text: String?, indexStrStart: String?, offset: Int): String {
    if (text == null || text.length == 0) {
      return ""
    }
    var offset = offset
    return try {

      // 长度不超过3时不做变化
      if (text.length <= 3) {
        return text
      }
      val midString = StringBuilder()
      var origin = text
      var index = 0
      if (indexStrStart != null) {
        val tmpIndex = origin.indexOf(indexStrStart)
        // A negative offset moves the prefix boundary left: a marker at 5 with offset -2 gives 3,
        // and offset resets to 0 so it does not also shift the window. If the result would be 0 or
        // below, the marker position is kept and offset stays negative.
        index = if (offset < 0) {
          val diff = offset + tmpIndex
          if (diff > 0) {
            offset = 0
            diff
          } else {
            tmpIndex
          }
        } else {
          tmpIndex
        }
      }
      if (index > 0 && index < origin.length) {
        val prefix = origin.substring(0, index)
        midString.append(prefix)
        origin = origin.substring(index)
      }

      // * 的数量上限
      val MAX_WT_LENGTH = 8
      val originLength: Int = if (origin.length % 2 == 0) origin.length else origin.length + 1
      val storageLength = originLength / 2
      // storageLength is half the remaining length, rounded up, and the window reaches maskNum
      // positions on either side of it. A positive offset shifts the window left, capped at
      // storageLength / 2.
      val maskNum = if (storageLength == 2) 1 else storageLength / 3
      if (offset >= storageLength / 2) {
        offset = storageLength / 2
      }
      // Example: "abcdefghij" with no marker and offset 0 gives storageLength 5, maskNum 1, from 4
      // and to 6. "abcd" is kept, the loop adds three stars, and the tail from index 6 adds
      // "ghij", giving "abcd***ghij".
      var from = storageLength - maskNum - offset
      val to = storageLength + maskNum - offset
      val storage = origin.substring(0, from)
      midString.append(storage)
      if (to > from) {
        var i = 0
        // Adds to - from + 1 stars, at most nine, because i runs from 0 to MAX_WT_LENGTH.
        while (i <= MAX_WT_LENGTH) {
          midString.append("*")
          ++i
          if (from == to) {
            break
          }
          ++from
        }
      } else {
        midString.append("*")
      }
      // Uses the original to, so the tail is the same whether or not the star cap stopped the
      // loop.
      val end = origin.substring(to)
      midString.append(end).toString()
    } catch (e: Exception) {
      "**"
    }
  }

  @JvmStatic
  fun error(msg: String) {
    print(LEVEL_ERROR, TAG, msg)
  }

  @JvmStatic
  fun errorTagged(tag: String, msg: String) {
    print(LEVEL_ERROR, "$TAG-$tag", msg)
  }

  @JvmStatic
  fun errorWithThrowable(tag: String, msg: String, e: Throwable?) {
    // Log.getStackTraceString returns an empty string for a null throwable, leaving msg followed
    // by " => ".
    print(LEVEL_ERROR, "$TAG-$tag", msg + " => " + Log.getStackTraceString(e))
  }

  @JvmStatic
  fun errorThrowable(msg: String, e: Throwable?) {
    print(LEVEL_ERROR, TAG, msg + " => " + Log.getStackTraceString(e))
  }

  @JvmStatic
  fun errorStackTrace(e: Throwable?) {
    print(LEVEL_ERROR, TAG, Log.getStackTraceString(e))
  }

  @JvmStatic
  fun errorFormat(format: String?, vararg msg: Any) {
    print(LEVEL_ERROR, TAG, String.format(format!!, *msg))
  }

  @JvmStatic
  fun infoTagFormat(tag: String, format: String?, vararg msg: Any) {
    print(LEVEL_INFO, "$TAG-$tag", String.format(format!!, *msg))
  }

  @JvmStatic
  fun info(msg: String) {
    print(LEVEL_INFO, TAG, msg)
  }

  @JvmStatic
  fun infoTagged(tag: String, msg: String) {
    print(LEVEL_INFO, "$TAG-$tag", msg)
  }

  @JvmStatic
  fun infoFormat(format: String?, vararg msg: Any) {
    print(LEVEL_INFO, TAG, String.format(format!!, *msg))
  }

  @JvmStatic
  fun infoTagFormatAlt(tag: String, format: String?, vararg msg: Any) {
    print(LEVEL_INFO, "$TAG-$tag", String.format(format!!, *msg))
  }

  @JvmStatic
  fun isDebuggable(context: Context): Boolean {
    return context.getApplicationInfo() != null && context.getApplicationInfo().flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
  }

  @JvmStatic
  fun logCallerTrace(tag: String) {
    val currentThread = Thread.currentThread()
    val traces = currentThread.stackTrace
    logStackElements(tag, traces)
  }

  @JvmStatic
  fun logThrowableTrace(tag: String, throwable: Throwable) {
    val traces = throwable.stackTrace
    logStackElements(tag, traces)
  }

  /**
   * 获取调用方信息（调用栈第4层为调用源）
   */
  @JvmStatic
  fun logCaller(msg: String) {
    // Checked before capturing the stack to skip that work. Unlike the other methods, a call
    // filtered here never reaches the LogPrinter.
    if (LEVEL_DEBUG < logLevel) {
      return
    }
    // Element 4 is reported as the caller, so an extra wrapper around logCaller changes which
    // frame that is.
    val stack = Thread.currentThread().stackTrace
    print(
      LEVEL_DEBUG, TAG, msg + " m=" + stack[4] + " t=" + Thread.currentThread().name + " ," + Thread.currentThread().id
    )
  }

  @JvmStatic
  fun setLogLevel(level: Int) {
    logLevel = level
  }

  @JvmStatic
  fun setLogPrinter(printer: LogPrinter?) {
    logPrinter = printer
  }

  @JvmStatic
  fun verbose(msg: String) {
    print(LEVEL_VERBOSE, TAG, msg)
  }

  @JvmStatic
  fun verboseTagged(tag: String, msg: String) {
    print(LEVEL_VERBOSE, tag, msg)
  }

  @JvmStatic
  fun warn(msg: String) {
    print(LEVEL_WARNING, TAG, msg)
  }

  @JvmStatic
  fun warnTagged(tag: String, msg: String) {
    print(LEVEL_WARNING, tag, msg)
  }

  fun print(level: Int, tag: String?, msg: String) {
    if (logPrinter != null) {
      if (logPrinter!!.intercept(level, tag, msg)) {
        return
      }
    }
    if (level < logLevel) {
      return
    }
    // A level outside 0 to 4 that passes the filter matches no branch, so nothing is written.
    when (level) {
      LEVEL_VERBOSE -> Log.v(tag, msg)
      LEVEL_DEBUG -> Log.d(tag, msg)
      LEVEL_INFO -> Log.i(tag, msg)
      LEVEL_WARNING -> Log.w(tag, msg)
      LEVEL_ERROR -> Log.e(tag, msg)
    }
  }

  // Switches of the media engine's detailed logs and debug dumps.
  @JvmField var enabled = false
  @JvmField var A_P_LOG = false
  @JvmField var R_P_LOG = false
  @JvmField var R_H_LOG = false
  @JvmField var F_TS_LOG = false
  @JvmField var F_D_LOG = false
  @JvmField var VSS_LOG = false
  @JvmField var GVOICE_AEC = false
  @JvmField var VOICE_PCM_HEX = false
  @JvmField var VOICE_ST_PCM_HEX = false
  @JvmField var VOICE_AAC_HEX = false
  @JvmField var SAVE_AV_DATA = false
  @JvmField var SAVE_REV_PCM_DATA = false
  @JvmField var SAVE_AV_DATA_PATH: String? = null

  @JvmStatic
  fun d(msg: String) = print(LEVEL_DEBUG, TAG, msg)

  @JvmStatic
  fun log(msg: String) = print(LEVEL_DEBUG, TAG, msg)

  @JvmStatic
  fun print(msg: String) = print(LEVEL_DEBUG, TAG, msg)

  @JvmStatic
  fun logInfo(msg: String) = print(LEVEL_INFO, TAG, msg)

  @JvmStatic
  fun dump(msg: String) = print(LEVEL_VERBOSE, TAG, msg)

  @JvmStatic
  fun e(tag: String, msg: String) = print(LEVEL_ERROR, tag, msg)

  @JvmStatic
  fun logTagged(tag: String, msg: String) = print(LEVEL_DEBUG, tag, msg)

  @JvmStatic
  fun logf(format: String, vararg args: Any?) = print(LEVEL_DEBUG, TAG, String.format(format, *args))

  @JvmStatic
  fun logFormat(format: String, vararg args: Any?) = print(LEVEL_DEBUG, TAG, String.format(format, *args))

  @JvmStatic
  fun printf(format: String, vararg args: Any?) = print(LEVEL_DEBUG, TAG, String.format(format, *args))

  @JvmStatic
  fun format(format: String, vararg args: Any?) = print(LEVEL_DEBUG, TAG, String.format(format, *args))

  @JvmStatic
  fun debugFormat(format: String, vararg args: Any?) = print(LEVEL_DEBUG, TAG, String.format(format, *args))

  @JvmStatic
  fun i(format: String, vararg args: Any?) = print(LEVEL_INFO, TAG, String.format(format, *args))

  @JvmStatic
  fun infof(format: String, vararg args: Any?) = print(LEVEL_INFO, TAG, String.format(format, *args))

  /**
   * A call with only a string resolves to warn(msg) instead, so a lone string is never treated as
   * a format.
   */
  @JvmStatic
  fun warn(format: String, vararg args: Any?) = print(LEVEL_WARNING, TAG, String.format(format, *args))

  @JvmStatic
  fun errorf(format: String, vararg args: Any?) = print(LEVEL_ERROR, TAG, String.format(format, *args))

  @JvmStatic
  fun mask(text: String?, indexStrStart: String?, offset: Int): String = maskText(text, indexStrStart, offset)

  open class Placeholder
  /**
   * Each frame becomes its own error entry under "TAG-tag", starting from the top of the stack.
   */
  fun logStackElements(tag: String, traceElements: Array<StackTraceElement>) {
    for (ste in traceElements) {
      errorTagged(tag, ste.toString())
    }
  }
}
