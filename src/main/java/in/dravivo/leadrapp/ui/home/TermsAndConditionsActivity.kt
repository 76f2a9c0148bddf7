/*
 * Shows the terms page named by the tnc_url extra in a WebView and keeps the user on it: the back
 * button only repeats an acceptance prompt. The submit button sends the URL and the prompt code to
 * the terms presenter, but only once the checkbox is ticked. The presenter answers through the
 * empty-state view, whose showEmptyMessage closes the screen.
 */
package `in`.dravivo.leadrapp.ui.home

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.lanravio.R

import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract

import app.databinding.WebAgreementBinding
import app.presenters.TermsPresenter

import reports.EmptyStateView
import reports.TermsView

class TermsAndConditionsActivity : BaseActivity(), EmptyStateView {
    private lateinit var binding: WebAgreementBinding
    private var presenter: TermsPresenter? = null
    private var tncUrl = ""
    private var promptTerms = ""

    /**
     * Created on first use with this activity as its view, so repeated submits share one
     * presenter.
     */
    private fun getPresenter(): TermsView? {
        if (this.presenter == null)
            this.presenter =
                TermsPresenter(this.getApiService(), this)

        return this.presenter
    }

    override fun showEmptyMessage() {
        finish()
    }

    override fun getContext(): Context = this

    override fun getTransactionKeys(): MutableList<String> {
        TODO("Not yet implemented")
    }

    /**
     * Back never closes this screen; it only shows the acceptance prompt again.
     */
    override fun onBackPressed() {
        showMessage(binding.submitButton, -1, getString(R.string.tnc_accept_prompt))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions)
        setTitle(null)
        setSupportActionBar(binding.contentBinding.toolbar)
        binding.contentBinding.titleText.text = getString(R.string.terms_and_conditions)
        findViewById<WebView>(`in`.dravivo.leadrapp.R.id.webView).webViewClient = WebViewClient()
        val actionBarText=SpannableString(resources.getString(R.string.tnc_accept_text))
        // Colours the text from index 29 to its end; setSpan throws if the string is shorter than
        // 29 characters.
        actionBarText.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorPrimaryLight)),
            29,
            actionBarText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.acceptCheckBox.text = actionBarText
        // tncUrl is set only when the extra is present, and the same URL is both loaded here and
        // sent with the acceptance.
        intent.getStringExtra("tnc_url")?.let{tncUrl = it; findViewById<WebView>(`in`.dravivo.leadrapp.R.id.webView).loadUrl(it)}
        intent.getStringExtra("prompt_terms")?.let { promptTerms = it }
        findViewById<WebView>(`in`.dravivo.leadrapp.R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(`in`.dravivo.leadrapp.R.id.webView).settings.setSupportZoom(true)

        binding.submitButton.setOnClickListener {
            if (binding.acceptCheckBox.isChecked)
                getPresenter()?.showTermsPrompt(tncUrl, promptTerms)
            else
                showMessage(binding.submitButton, -1, getString(R.string.tnc_accept_prompt))
        }
    }

    override fun getBasePresenter(): BaseContract.BasePresenter? = null
}
