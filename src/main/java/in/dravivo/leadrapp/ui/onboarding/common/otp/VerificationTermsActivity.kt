/*
 * Shows the terms and conditions page in a WebView under a toolbar with a close icon, and closes
 * when Done is tapped. It has no presenter and no transaction keys. The verification presenter
 * starts it when the user taps the terms option.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.otp

import android.os.Bundle
import android.webkit.WebView
import android.widget.Button

import com.lanravio.R

import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract

class VerificationTermsActivity : BaseActivity() {

    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    override fun getContext(): VerificationTermsActivity = this

    override fun getTransactionKeys(): List<String> = emptyList()

    override fun initPresenter() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification_terms)

        setupToolbar(R.string.terms_and_conditions, R.drawable.ic_close)

        val buttonDone = findViewById<Button>(R.id.btn_done)!!

        val webView = findViewById<WebView>(R.id.web_terms)!!
        // Loads the remote page each time the activity is created; nothing from the page is
        // returned to the calling screen.
        webView.loadUrl("https://www.app-vendor.example/T-And-C")
        buttonDone.setOnClickListener {
            finish()
        }
    }
}
