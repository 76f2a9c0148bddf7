/*
 * Shows a web page of photo-taking advice for one of four document or photo kinds, then returns
 * the user's choice to whoever launched it. The Launcher turns a Type into a fixed URL, puts it in
 * the "bundle_url_key" extra and starts the activity for a result with request code 1001. onCreate
 * reads that extra into the WebView. Finishing sets RESULT_OK with an int extra "selected_option":
 * 1 for camera from the done button, 2 for gallery from the chooser callback.
 */
package `in`.dravivo.leadrapp.ui.photoadvice

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.ui.photo_control.DocumentChooserBottomSheet
import `in`.dravivo.ui.photo_control.DocumentChooserInterface

class PhotoAdviceActivity : BaseActivity(), DocumentChooserInterface {

    /**
     * Built only on first access; the activity registers itself as the sheet's
     * DocumentChooserInterface, which is where onCameraChosen and onGalleryChosen come from.
     */
    private val documentChooserSheet: DocumentChooserBottomSheet by lazy {
        DocumentChooserBottomSheet().apply {
            setDocumentChooserInterface(this@PhotoAdviceActivity)
        }
    }

    override fun getTransactionKeys(): List<String?> = emptyList()

    enum class Type {
        ScanAadhaarCard,
        ScanPanCard,
        RetailerPhoto,
        ShopPhoto
    }

    companion object Launcher {

        /**
         * The when covers every Type with no else, so a new constant will not compile until it is
         * given a URL here.
         */
        private fun urlFor(type: Type): String = when (type) {
            Type.ScanAadhaarCard  -> "https://livestatic.example/resources/shop_photo/scan_aadhaar.html"
            Type.ScanPanCard      -> "https://livestatic.example/resources/shop_photo/scan_pan.html"
            Type.RetailerPhoto    -> "https://livestatic.example/resources/shop_photo/retailer_photo.html"
            Type.ShopPhoto        -> "https://livestatic.example/resources/shop_photo/shop_photo.html"
        }

        /**
         * The result arrives in the caller's onActivityResult with request code 1001, read from
         * the "selected_option" extra.
         */
        fun launchFromActivity(activity: Activity, type: Type) {
            val intent = Intent(activity, PhotoAdviceActivity::class.java).run {
                putExtra("bundle_url_key", urlFor(type))
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            activity.startActivityForResult(intent, 1001)
        }

        /**
         * Starting through the fragment sends the result to the fragment's onActivityResult, not
         * the host activity's.
         */
        fun launchFromFragment(fragment: Fragment, type: Type) {
            val intent = Intent(fragment.requireContext(), PhotoAdviceActivity::class.java).run {
                putExtra("bundle_url_key", urlFor(type))
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            fragment.startActivityForResult(intent, 1001)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_advice)

        setupToolbar("", 2131230973)

        findViewById<WebView>(R.id.webview)?.apply {
            // A missing extra is turned into an empty string by orEmpty, so loadUrl never gets
            // null; JavaScript is switched on only after loading starts.
            loadUrl(intent.getStringExtra("bundle_url_key").orEmpty())
            settings.javaScriptEnabled = true
        }

        // The done button always reports the camera option.
        findViewById<MaterialButton>(R.id.btn_done).setOnClickListener {
            onCameraChosen()
        }
    }

    override fun getBasePresenter(): Nothing? = null

    // Result option 1: camera
    override fun onCameraChosen() {
        val result = Intent().putExtra("selected_option", 1)
        setResult( RESULT_OK, result)
        finish()
    }

    // Result option 2: gallery
    override fun onGalleryChosen() {
        documentChooserSheet.dismiss()
        val result = Intent().putExtra("selected_option", 2)
        setResult( RESULT_OK, result)
        finish()
    }
}
