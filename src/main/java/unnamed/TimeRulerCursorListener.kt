package unnamed

/** Hears the time (seconds) the user moves a TimeRulerBar's cursor to. */
fun interface TimeRulerCursorListener {
    fun onCursorChanged(timeSec: Long)
}
