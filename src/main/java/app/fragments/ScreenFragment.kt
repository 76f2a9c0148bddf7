/*
 * Inflates a fixed layout with no logic of its own. Each time the fragment resumes, including on
 * return to it, it passes 1 to AnalyticsTracker.trackBottomNavigation.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker

class ScreenFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(2131558610, container, false)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackBottomNavigation(1)

    }
}
