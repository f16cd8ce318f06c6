package unnamed

import java.util.Calendar

/** The calendar year, month (1 to 12) and day of a time in milliseconds. */
class DateParts(timeMs: Long) {
    val year: Int
    val month: Int
    val day: Int

    init {
        val c = Calendar.getInstance().apply { timeInMillis = timeMs }
        year = c.get(Calendar.YEAR)
        month = c.get(Calendar.MONTH) + 1
        day = c.get(Calendar.DAY_OF_MONTH)
    }
}
