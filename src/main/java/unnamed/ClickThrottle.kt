package unnamed

import android.os.SystemClock

/** Drops repeated clicks: a key may click again only after an interval since its last click. */
object ClickThrottle {
    private const val DEFAULT_INTERVAL_MS = 500L
    private val lastClick = HashMap<Int, Long>()

    @JvmStatic
    @JvmOverloads
    fun canClick(key: Int, intervalMs: Long = DEFAULT_INTERVAL_MS): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClick[key]
        if (last != null && now - last < intervalMs) {
            return false
        }
        lastClick[key] = now
        return true
    }

    @JvmStatic
    fun canClickWithInterval(key: Int, intervalMs: Long): Boolean = canClick(key, intervalMs)
}
