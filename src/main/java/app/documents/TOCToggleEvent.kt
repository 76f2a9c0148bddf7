/*
 * Carries the latest state of the terms acceptance toggle.
 */
package app.documents

data class TOCToggleEvent(val enabled: Boolean)
