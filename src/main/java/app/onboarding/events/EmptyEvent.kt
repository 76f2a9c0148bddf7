/*
 * A singleton with no data, usable as an event that carries nothing.
 */
package app.onboarding.events

object EmptyEvent
