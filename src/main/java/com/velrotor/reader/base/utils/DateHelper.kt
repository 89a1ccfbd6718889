/*
 * Formats today, or a day offset from it, as yyyy-MM-dd in the device time zone, using the US
 * locale to keep ASCII digits.
 */
package com.velrotor.reader.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateHelper {

    private fun format(days: Int): String {
        // Adding to DAY_OF_YEAR rolls over month and year ends.
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
    }

    @JvmStatic
    fun getTodaysDate(): String = format(0)

    @JvmStatic
    fun getTomorrowsDate(): String = format(1)
}
