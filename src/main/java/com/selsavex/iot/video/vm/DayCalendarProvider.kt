/*
 * Returns a new Calendar set to the current time on each call.
 */
package com.selsavex.iot.video.vm

import java.util.Calendar

private object DayCalendarProvider : () -> Calendar {
    override fun invoke(): Calendar {
        return Calendar.getInstance()
    }
}
