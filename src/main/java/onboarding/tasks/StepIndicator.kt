/*
 * Highlights one step of an onboarding flow at a time. A click on any step view is only reported
 * as that step's index through onClicked; nothing changes on screen until the caller calls
 * setActiveIndex. That call repaints every indicator, giving the active one the primary colour and
 * normal drawable and the rest the gray drawable with white text. It also writes the active step's
 * position to header and footer and its text to title.
 */
package onboarding.tasks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanravio.R

class StepIndicator(
    private val context: Context,
    private val steps: List<OnboardingStep>,
    private val header: TextView,
    private val footer: TextView,
    title: TextView,
    private val onClicked: (Int) -> Unit
) {
    private val activeColor = ContextCompat.getColor(context, R.color.color_primary)
    private val inactiveColor = Color.WHITE
    private val title = title

    /**
     * Each listener captures its step's position in the list, so the index passed to onClicked
     * matches the one setActiveIndex expects.
     */
    init {
        steps.forEachIndexed { index, step ->
            step.stepView.setOnClickListener { onStepClicked(index, it) }
        }
    }

    private fun onStepClicked(index: Int, view: View) {
        onClicked(index)
    }

    @SuppressLint("SetTextI18n")
    private fun showActiveStep(index: Int, step: OnboardingStep) {
        step.stepIndicator.background = ContextCompat
            .getDrawable(context, R.drawable.step_indicator)
        step.stepIndicator.setTextColor(activeColor)

        // Positions are shown 1-based, so index 2 of five steps shows "3/5".
        header.text = "${index + 1}/${steps.size}"

        footer.text = "${index + 1}/${steps.size}"

        title.text = step.text
    }

    private fun showInactiveStep(index: Int, step: OnboardingStep) {
        step.stepIndicator.background = ContextCompat
            .getDrawable(context, R.drawable.step_indicator_gray)
        step.stepIndicator.setTextColor(inactiveColor)
    }

    /**
     * An index outside the list leaves every step inactive and the header, footer and title
     * unchanged.
     */
    fun setActiveIndex(activeIndex: Int) {
        steps.forEachIndexed { index, step ->
            if (index == activeIndex) showActiveStep(index, step)
            else showInactiveStep(index, step)
        }
    }
}
