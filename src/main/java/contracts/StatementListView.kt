/*
 * Presenter contract extending BaseContract.BasePresenter that loads a paged statement within a
 * from/to range, a paged history, or an empty-statement state.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract

interface StatementListView : BaseContract.BasePresenter {
    fun loadStatement(
            pageSize: String,
            offset: String,
            from: String,
            to: String
    )

    fun loadHistory(
            pageSize: String,
            offset: String
    )

    fun showEmptyStatement()
}
