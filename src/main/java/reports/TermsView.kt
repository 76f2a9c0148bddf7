/*
 * Contract built on BasePresenter that receives a terms link and the prompt text.
 */
package reports

import `in`.dravivo.leadrapp.base.BaseContract

interface TermsView : BaseContract.BasePresenter {
    fun showTermsPrompt(tNcLink: String, promptTerms: String)

}
