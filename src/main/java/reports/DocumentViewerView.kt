/*
 * Screen contract for viewing documents: an empty state, opening a document URL along with its
 * hash and id, a nullable context, and loader toggles.
 */
package reports

import android.content.Context
import `in`.dravivo.leadrapp.base.BaseContract

interface DocumentViewerView : BaseContract.BaseView {
    fun showNoDocuments()
    fun openDocumentUrl(hash: String, doc: String, url: String)
    override fun getContext(): Context?
    override fun hideLoading()
    override fun showLoading()
}
