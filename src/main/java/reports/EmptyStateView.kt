/*
 * Screen contract that shows an empty message, toggles the loader, and may return a null context.
 */
package reports

import android.content.Context
import `in`.dravivo.leadrapp.base.BaseContract

interface EmptyStateView : BaseContract.BaseView {
    override fun showLoading()
    override fun hideLoading()
    override fun getContext(): Context?
    fun showEmptyMessage()
}
