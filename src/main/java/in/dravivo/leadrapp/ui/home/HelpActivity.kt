/*
 * Help menu in which four clickable views each open one destination: the distributor FAQ page,
 * wallet-load information for the stored VAN, BCCertDownloadActivity, or a step back. Each target
 * is set by its listener rather than suggested by the view id; for example, certDownloadLayout
 * opens the FAQ and faqText opens the certificate download.
 */
package `in`.dravivo.leadrapp.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import app.databinding.CertificateDownloadBinding
import com.lanravio.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.home.cert_download.BCCertDownloadActivity
import util.PreferenceUtil
import `in`.dravivo.leadrapp.utils.WebViewActivity

class HelpActivity : BaseActivity() {

    lateinit var binding: CertificateDownloadBinding

    override fun getBasePresenter(): BaseContract.BasePresenter? {
        return null
    }

    override fun getContext(): Context? {
        return this
    }

    /**
     * No transaction keys are supplied for this screen.
     */
    override fun getTransactionKeys(): List<String?> {
        return ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help)
        binding.certDownloadLayout.setOnClickListener {
            WebViewActivity.start(this@HelpActivity, getString(R.string.faq_text), "https://retailer.example/faqs/faq_distributor.html", false)
        }

        binding.clearLayout.setOnClickListener {
            // The VAN from preferences is appended unencoded as the van query parameter. The same
            // URL is logged and then opened in WebViewActivity.
            Log.i("TAG", "onClick: https://retailer.example/wallet-load-info/distributor/?van=" + PreferenceUtil.getString(this@HelpActivity, "VAN"))
            WebViewActivity.start(this@HelpActivity, getString(R.string.wallet_load_info), "https://retailer.example/wallet-load-info/distributor/?van=" + PreferenceUtil.getString(this@HelpActivity, "VAN"), false)
        }
        binding.faqText.setOnClickListener {
            startActivity(
                Intent(
                    getContext(),
                    BCCertDownloadActivity::class.java
                )
            )
        }

        // Behaves like pressing back.
        binding.certImage.setOnClickListener {
            onBackPressed()
        }

    }
}
