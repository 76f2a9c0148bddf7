/*
 * Holds one Boolean flag, and as a data class it compares by value.
 */
package app.events

data class ToggleAlternateOccupation(val enabled: Boolean)
