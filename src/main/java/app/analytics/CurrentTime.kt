/*
 * Supplies the current moment as a new java.util.Date on each call.
 */
package app.analytics

import java.util.Date

object CurrentTime {
    fun getCurrentDate(): Date {
        return Date()
    }
}
