/*
 * Shows a web page on a screen with a toolbar and an optional done button. Callers open it through
 * Launcher.start, which puts the title, URL and button flag into the intent. onCreate reads the
 * same three keys back, sets up the toolbar, shows or hides the button, and loads the URL in the
 * WebView.
 */
package `in`.dravivo.leadrapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.lanravio.R
import com.google.android.material.button.MaterialButton
import `in`.dravivo.leadrapp.base.BaseActivity

@SuppressLint("SetJavaScriptEnabled")
class WebViewActivity : BaseActivity() {

    companion object Launcher {
        fun start(context: Context, title: String, url: String, showBottomButton: Boolean = true) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("bundle_title_key", title)
            intent.putExtra("bundle_url_key", url)
            intent.putExtra("bundle_show_bottom_button_key", showBottomButton)
            // With single-top, a launch while this screen is already on top of the stack reuses
            // that instance instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    override fun getBasePresenter(): Nothing? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        // A missing title extra falls back to "Instructions".
        val title = intent.getStringExtra("bundle_title_key") ?: "Instructions"
        setupToolbar(title, R.drawable.ic_close)

        // The default of true matches the default in start, so an intent without this extra still
        // shows the button, which closes the screen when tapped.
        val showBottomButton = intent.getBooleanExtra("bundle_show_bottom_button_key", true)

        if (!showBottomButton) {
            val btnDone = findViewById<MaterialButton>(`in`.dravivo.leadrapp.R.id.btn_done)
            btnDone?.visibility = View.GONE
        } else {
            val btnDone = findViewById<MaterialButton>(`in`.dravivo.leadrapp.R.id.btn_done)
            btnDone?.visibility = View.VISIBLE
            btnDone?.setOnClickListener {
                finish()
            }
        }

        val webView = findViewById<WebView>(`in`.dravivo.leadrapp.R.id.webview)
        webView?.let {
            // A missing URL extra becomes an empty string, which is passed to loadUrl as is.
            val url = intent.getStringExtra("bundle_url_key") ?: ""
            it.loadUrl(url)
            it.settings.javaScriptEnabled = true
        }
    }

    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }
}
