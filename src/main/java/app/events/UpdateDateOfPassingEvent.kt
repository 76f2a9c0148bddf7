/*
 * Holds one nullable Date, and equality compares the dates held.
 */
package app.events

import java.util.Date

data class UpdateDateOfPassingEvent(val date: Date?)
