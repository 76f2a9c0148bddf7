/*
 * Holds one onboarding step's clickable view, its indicator label and the title text shown when it
 * is active.
 */
package onboarding.tasks

import android.view.View
import android.widget.TextView

class OnboardingStep(
    val stepView: View,
    val stepIndicator: TextView,
    val text: String
)
