/*
 * Contract built on BasePresenter to reload documents and to show one document by its hash and
 * document id.
 */
package reports

import `in`.dravivo.leadrapp.base.BaseContract

interface DocumentView : BaseContract.BasePresenter {
    fun reloadDocuments()
    fun showDocument(hash: String, docId: String)
}
