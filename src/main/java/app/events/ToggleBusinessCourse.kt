/*
 * Holds one Boolean flag, and as a data class it compares by value.
 */
package app.events

data class ToggleBusinessCourse(val enabled: Boolean)
