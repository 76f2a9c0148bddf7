/*
 * Shows a role-specific agreement PDF and blocks leaving until the user completes e-signing.
 * onCreate picks the PDF from the stored user type, loads it in a WebView through an online
 * viewer, and reveals the continue button once the page has loaded. Tapping it asks ESignPresenter
 * to reload documents. openDocumentUrl stores the hash, doc and url and opens the signing screen;
 * a RESULT_OK from that screen sends the stored hash and doc back to the presenter.
 * showNoDocuments is the success exit that closes this screen.
 */
package `in`.dravivo.leadrapp.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.WebPageBinding
import app.presenters.ESignPresenter
import com.lanravio.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import util.PreferenceUtil
import `in`.dravivo.ui.utils.SnackBarUtil
import reports.DocumentView
import reports.DocumentViewerView

class ESignActivity : BaseActivity(), DocumentViewerView {

    private lateinit var binding : WebPageBinding
    private var presenter: ESignPresenter? = null

    /**
     * Set by openDocumentUrl and read back in onActivityResult, so the signing result is tied to
     * the document the presenter handed over; they stay empty until that call.
     */
    private var doc: String = ""
    private var hash: String = ""
    private var url : String = ""
    /**
     * These role names double as PDF file names under baseUrl, so their spelling must match the
     * files served there.
     */
    private val distributorRole  = "DISTRIBUTOR"
    private val subDistributorRole  = "SUB-DISTRIBUTOR"
    private val superDistributorRole = "SUPER-DISTRIBUTOR"
    private val employeeRole = "EMPLOYEE"
    private val retailerRole = "RETAILER"

    private var baseUrl:String = "https://static.example/resources/E-sign/"

    // Maps the stored user type code to the role whose agreement PDF is shown
    private fun resolveUserRole():String{
        val loginType = PreferenceUtil.getString(this, "USER_TYPE_CODE")
        // Several codes share one role: PLATINUM_DMT_AGENT and GOLD_AGENT both give RETAILER, so
        // onCreate loads baseUrl + "RETAILER.pdf". Any code not listed yields an empty string, and
        // the URL then ends in just "/.pdf".
        return when(loginType){
            "SUPER-DISTRIBUTOR" -> superDistributorRole
            "PLATINUM_AEPS_AGENT" -> retailerRole
            "PLATINUM_TELECONSULTATION_AGENT" -> retailerRole
            "DIST-EMPL" -> distributorRole
            "PLATINUM_LOAN_AGENT" -> retailerRole
            "SUB-DISTRIBUTOR" -> subDistributorRole
            "DISTRIBUTOR_PG" -> distributorRole
            "DISTRIBUTOR" -> distributorRole
            "PLATINUM_DMT_AGENT" -> retailerRole
            "SILVER_AGENT" -> retailerRole
            "SUPER-DISTRIBUTOR_TEMP" -> superDistributorRole
            "PLATINUM_HOSPICASH_AGENT" -> retailerRole
            "CBM" -> employeeRole
            "RBH" -> employeeRole
            "TBM" -> employeeRole
            "ZBH" -> employeeRole
            "GOLD_AGENT" -> retailerRole
            "PLATINUM_CMS_AGENT" -> retailerRole
            "PLATINUM_MATM_AGENT" -> retailerRole
            "DISTRIBUTOR_TEMP" -> distributorRole
            "AGNT-EMPL" -> retailerRole
            "PLATINUM_INSURANCE_AGENT" -> retailerRole
            "SUB-DISTRIBUTOR_TEMP" -> subDistributorRole
            "SUPER-DISTRIBUTOR_PG" -> superDistributorRole
            else ->""
        }
    }

    /**
     * Creates the presenter on first use, with this activity as its view, and reuses it afterwards
     * so reloadDocuments and showDocument go through the same instance.
     */
    private fun getPresenter(): DocumentView? {
        if (presenter == null) {
            presenter =
                ESignPresenter(apiService, this)
        }
        return presenter
    }

    /**
     * The ESign presenter is reached through getPresenter and is not exposed here.
     */
    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    override fun getContext(): Context? {
        return this
    }

    override fun getTransactionKeys(): List<String> {
        TODO("Not yet implemented")
    }

    /**
     * The status is ignored, and every message appears as a snackbar anchored to the continue
     * button.
     */
    override fun showMessage(status: Int, message: String?) {
        SnackBarUtil.showMessage(binding.button,-1,message)
    }

    /**
     * The details are stored before the signing screen is launched with request code 1111, because
     * onActivityResult needs hash and doc after that screen closes.
     */
    override fun openDocumentUrl(hash: String, doc: String, url: String) {
        this.hash = hash
        this.doc = doc
        this.url = url
        val intent = Intent(this, ESignVeri5DigitalWebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivityForResult(intent, 1111)
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Treats the no-documents state as signing complete: it shows a success toast and closes the
     * screen.
     */
    override fun showNoDocuments() {
        Toast.makeText(this,"E-Sign done successfully", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Any request code is accepted. Only RESULT_OK, which the signing screen sets after seeing
     * esign_status=success, leads to showDocument. A cancelled or closed signing screen leaves
     * this one open with the button still available.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            getPresenter()?.showDocument(hash, doc)
        }
    }
    /**
     * super is not called, so back never closes this screen. The only finish() here is in
     * showNoDocuments.
     */
    override fun onBackPressed() {
        SnackBarUtil.showMessage(binding.button,-1,"E-Sign is mandatory. Please proceed to complete it.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_esign)
        title = null
        setSupportActionBar(binding.retailerAppBar.toolbar)
        binding.retailerAppBar.titleText.text = getString(R.string.esign_title)
        binding.retailerAppBar.toolbar.navigationIcon = null
        val webview = binding.webview
        webview.webViewClient = (ESignWebViewClient())
        // For example, the RETAILER role gives baseUrl + "RETAILER.pdf". That address is passed as
        // the url parameter of an online viewer so the PDF renders inside the WebView.
        val docUrl = "$baseUrl${resolveUserRole()}.pdf"
        val url = "docUrl$docUrl"
        println(url)
        webview.loadUrl("https://docs.google.com/viewer?url=$docUrl")
        webview.settings.javaScriptEnabled = true
        webview.settings.setSupportZoom(true)
        // Hidden until ESignWebViewClient.onPageFinished reveals it, so the user can only start
        // signing after the agreement has loaded.
        binding.button.visibility = View.GONE
        binding.button.setOnClickListener {
            getPresenter()?.reloadDocuments()
        }

    }
    /**
     * Keeps followed links inside this WebView and shows the progress bar while each page loads.
     * onPageFinished runs for every page, including linked ones, so the button reappears after
     * each load.
     */
    inner class ESignWebViewClient: WebViewClient(){
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
            binding.button.visibility = View.VISIBLE
        }
    }

}
