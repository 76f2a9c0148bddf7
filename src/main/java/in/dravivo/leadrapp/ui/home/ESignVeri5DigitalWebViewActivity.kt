/*
 * Hosts the external e-sign page passed in the "url" extra and reports back when signing succeeds.
 * ESignVeriWebViewClient checks each finished page's URL for the query parameter esign_status. A
 * value of "success" sets RESULT_OK and closes the screen, which lets ESignActivity continue.
 * Leaving by the toolbar navigation or back finishes without a result, so the caller receives
 * RESULT_CANCELED.
 */
package `in`.dravivo.leadrapp.ui.home

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBinding3
import com.lanravio.R
import `in`.dravivo.ui.utils.Log

class ESignVeri5DigitalWebViewActivity : AppCompatActivity() {

    private lateinit var binding: WebViewBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_esign_veri5_digital_web_view)
        title = null
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.titleText.text = getString(R.string.esign_title)
        val webView = binding.webView
        webView.webViewClient = ESignVeriWebViewClient()
        val url = intent.getStringExtra("url")
        // Without the extra nothing is loaded, and the screen stays blank until the user closes
        // it.
        if (url!=null)
            webView.loadUrl(url)
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        binding.appBar.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
    inner class ESignVeriWebViewClient: WebViewClient(){
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            Log.d("ESignVeri5DigitalWebViewActivity", "shouldOverrideUrlLoading: $url")
            return false
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            Log.d("ESignVeri5DigitalWebViewActivity", "doUpdateVisitedHistory: $url")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d("ESignVeri5DigitalWebViewActivity", "onPageStarted: $url")
            binding.progressBar.visibility = View.VISIBLE
        }

        /**
         * For example, a redirect to a page ending "?esign_status=success" returns RESULT_OK.
         * Other values such as "failed", or no parameter at all, leave the user on the page. The
         * progress bar is still hidden after finish is called.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            Log.d("ESignVeri5DigitalWebViewActivity", "onPageFinished: $url")
            val uri = Uri.parse(url)
            val status = uri.getQueryParameter("esign_status")
            if (status == "success") {
                setResult(Activity.RESULT_OK)
                finish()
            }
            binding.progressBar.visibility = View.GONE
        }
    }
}
