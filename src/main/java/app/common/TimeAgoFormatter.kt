/*
 * Turns a past or future timestamp into short relative text such as "5 mins ago". The gap is taken
 * as an absolute difference from the current clock, so direction is ignored. Both functions share
 * the same thresholds up to 24 hours. After that, formatTimeAgo keeps counting days, months and
 * years. formatTimeAgoOrDate instead switches to "Yesterday" or a calendar date.
 */
package app.common

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

object TimeAgoFormatter {

    fun formatTimeAgo(timestampMillis: Long): String { // local timezone by default
        // Example: 6000 seconds gives minutes 100, which is past 90, and hours 1.67, which rounds
        // to "2 hours ago".
        val seconds = Math.abs(Date().time - timestampMillis) / 1000.0
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val years = days / 365
        val text = when {
            seconds < 45.0 -> "${seconds.roundToInt()} sec" // < 45 seconds
            seconds < 90.0 -> "1 min" // < 90 seconds
            minutes < 45.0 -> "${minutes.roundToInt()} mins" // < 45 minutes
            minutes < 90.0 -> "1 hour" // < 90 minutes
            hours < 24.0 -> "${hours.roundToInt()} hours" // < 24 hours
            hours < 42.0 -> "1 day" // < 42 hours
            days < 30.0 -> "${days.roundToInt()} days" // < 30 days
            days < 45.0 -> "1 month" // < 45 days
            // Months are counted as 30 days: 200 days gives 6.67, so "7 months".
            days < 365.0 -> "${(days / 30).roundToInt()} months" // < 1 year
            years < 1.5 -> "1 year" // < 1.5 years
            else -> "${years.roundToInt()} years"
        }
        return "$text ago".trim { it <= ' ' }
    }

    /**
     * Past 24 hours it returns early without the "ago" suffix. If date formatting fails, it
     * returns an empty string.
     */
    fun formatTimeAgoOrDate(timestampMillis: Long): String { // local timezone by default
        val seconds = Math.abs(Date().time - timestampMillis) / 1000.0
        val minutes = seconds / 60
        val hours = minutes / 60
        val text = when {
            seconds < 45.0 -> "${seconds.roundToInt()} sec" // < 45 seconds
            seconds < 90.0 -> "1 min" // < 90 seconds
            minutes < 45.0 -> "${minutes.roundToInt()} mins" // < 45 minutes
            minutes < 90.0 -> "1 hour" // < 90 minutes
            hours < 24.0 -> "${hours.roundToInt()} hours" // < 24 hours
            // At this point the gap is between 24 and 42 hours. Because the gap is absolute, a
            // timestamp in the future never matches yesterday's date and falls to the full date.
            hours < 42.0 -> {
                // < 42 hours: "Yesterday" with the timestamp's time of day, or the date if it
                // falls on another calendar day
                val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
                val stamp = Calendar.getInstance().apply { timeInMillis = timestampMillis }
                if (stamp.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                    stamp.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
                ) {
                    // Locale.US fixes English AM/PM markers whatever the device language. Example
                    // output: "Yesterday, 09:15 PM".
                    val format: DateFormat = SimpleDateFormat("hh:mm aa", Locale.US)
                    val time = runCatching { format.format(stamp.time) }.getOrDefault("")
                    val separator = if (time.isNotBlank()) "," else ""
                    return "Yesterday$separator $time"
                }
                val dateFormat: DateFormat = SimpleDateFormat("MMM, dd hh:mm aa", Locale.US)
                return runCatching { dateFormat.format(stamp.time) }.getOrDefault("")
            }
            else -> {
                val calendar = Calendar.getInstance().apply { timeInMillis = timestampMillis }
                val format: DateFormat = SimpleDateFormat("MMM, dd hh:mm aa", Locale.US)
                return runCatching { format.format(calendar.time) }.getOrDefault("")
            }
        }
        return "$text ago".trim { it <= ' ' }
    }
}
