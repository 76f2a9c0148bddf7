/*
 * Supplies the home screen's tab pages and tab header views. getItem maps position 0 to the held
 * HomeFragment, the last position to a profile page, the one before it to a web page, and any
 * others to generic screens. onDataFetched forwards successful refresh results to the home page
 * held in homeFragment.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragments.HomeFragment
import app.fragments.ProfileFragment
import app.fragments.ScreenFragment
import app.fragments.WebViewFragment
import butterknife.R as ButterknifeR
import `in`.dravivo.leadrapp.R

class HomePagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private var tabCount: Int
) : FragmentPagerAdapter(fm, 1) { // behavior 1: only the current fragment is resumed

    /**
     * Indexed by tab position together with titles, so createTabView handles positions 0 to 3
     * only; a larger position throws.
     */
    private val iconIds = listOf(
        R.drawable.ic_home, R.drawable.ic_dashboard, R.drawable.ic_web, R.drawable.ic_profile
    )
    private val titles = listOf("Home", "DashBoard", "Portal", "My Profile")
    /**
     * The HomeFragment at position 0, including one the pager restores, is kept here, so
     * onDataFetched reaches the page actually shown.
     */
    private var homeFragment = HomeFragment()

    /**
     * tabCount decides which positions map to the profile and web pages. With 4 tabs, the
     * positions are home, screen, web and profile in that order.
     */
    override fun getCount(): Int = tabCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super reuses a fragment already in the FragmentManager and calls getItem only when none
        // exists, so after a restore the returned item can differ from the homeFragment field.
        val item = super.instantiateItem(container, position)
        if (position == 0 && item is HomeFragment) {
            homeFragment = item
        }
        return item
    }

    override fun getItem(position: Int): Fragment {
        // Branches are checked top down, so position 0 is always home even when tabCount - 2
        // equals 0. With 2 tabs, for example, position 1 is the profile page.
        return when (position) {
            0 -> homeFragment
            tabCount - 1 -> ProfileFragment()
            tabCount - 2 -> WebViewFragment()
            else -> ScreenFragment()
        }

    }

    fun createTabView(position: Int): View {
        // Inflated with a null parent, so layout params from the tab_item root aren't applied
        // until a container attaches the view.
        val convertView = LayoutInflater.from(context).inflate(R.layout.tab_item, null)
        val name = convertView.findViewById(R.id.name) as TextView
        val img = convertView.findViewById(ButterknifeR.id.icon) as ImageView
        img.setImageDrawable(ContextCompat.getDrawable(context, iconIds[position]))
        name.text = titles[position]
        // Only the first tab gets the blue text colour here; the other tabs keep the layout's
        // colour.
        if (position == 0) {
            name.setTextColor(ContextCompat.getColor(context, R.color.blue_P))
        }
        return convertView
    }

    fun onDataFetched(fetched: Boolean) {
        // A false result is dropped, so the home page hears only about successful fetches.
        if (fetched) {
            homeFragment.onDataRefreshed(fetched)
        }
    }
}
