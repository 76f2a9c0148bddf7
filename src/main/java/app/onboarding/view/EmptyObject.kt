/*
 * Declares a stateless singleton with no members or state.
 */
package app.onboarding.view

object EmptyObject
