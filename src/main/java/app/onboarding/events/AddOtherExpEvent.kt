/*
 * Carries a DisExperience to add, and optionally an existing one to replace.
 */
package app.onboarding.events

import `in`.dravivo.leadrapp.ui.onboarding.common.DisExperience

data class AddOtherExpEvent(val experience: DisExperience, val replaceExisting: DisExperience?)
