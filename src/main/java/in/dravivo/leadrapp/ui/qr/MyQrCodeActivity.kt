/*
 * Shows a UPI payment QR code for a wallet account number passed in the launch intent.
 * Launcher.launch stores the number, corporate name and corporate code as extras, and onCreate
 * binds the layout and toolbar before calling loadQrCode. The code is drawn only when the
 * "ALLOWED_QR_DEPOSIT" preference is "YES" and the number is non-empty; otherwise an unavailable
 * view replaces it. The payee address joins a prefix, taken from master data or a default, with
 * the account number. QrCodeUtils draws the QR bitmap and lays a circle on a square background
 * over it.
 */
package `in`.dravivo.leadrapp.ui.qr

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.QrCodeUtils
import app.databinding.ActivityMyQrCodeBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import util.PreferenceUtil
import `in`.dravivo.util.database.daos.MasterDataDao

class MyQrCodeActivity : BaseActivity() {

    private lateinit var binding: ActivityMyQrCodeBinding

    override fun getTransactionKeys(): List<String?> = ArrayList()

    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    companion object Launcher {
        /**
         * van may be null; loadQrCode then shows the unavailable view instead of a code.
         */
        fun launch(context: Context, van: String?, corporateName: String, corporateCode: String) {
            val intent = Intent(context, MyQrCodeActivity::class.java).apply {
                putExtra("van_number", van)
                putExtra("corporate_name", corporateName)
                putExtra("corporate_code", corporateCode)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_qr_code)

        setupToolbar("Wallet QR Code", 2131230974)

        binding.toolbar.txnToolbar.setNavigationOnClickListener { onBackPressed() }

        loadQrCode()
    }

    private fun loadQrCode() {
        val van = intent?.getStringExtra("van_number")
        // Falls back to a fixed name when the extra is absent.
        val corporateName = intent?.getStringExtra("corporate_name") ?: "Acme Payments"
        val corporateCode = intent?.getStringExtra("corporate_code")

        // Only the exact string "YES" enables the code; a missing or different value leads to the
        // else branch.
        if (PreferenceUtil.getString(this, "ALLOWED_QR_DEPOSIT") == "YES") {
            // Kept as is when the lookup returns null, an empty list, or no row with code
            // "QR_DEPOSIT".
            var qrnappPrefix = "2020"
            val qrnapPMasterDatasList = MasterDataDao.findByTypeAndSubType(
                "WALLET_LOAD_PREFIX",
                "IDFC"
            )
            if (qrnapPMasterDatasList != null && !qrnapPMasterDatasList.isEmpty()) {
                // The loop never breaks, so if several rows carry "QR_DEPOSIT" the last one's
                // value is used.
                for (qrNappMastData in qrnapPMasterDatasList) {
                    if (qrNappMastData.code == "QR_DEPOSIT") {
                        qrnappPrefix = qrNappMastData.value
                    }
                }
            }

            if (van.isNullOrEmpty()){
                binding.qrUnavailableView.visibility = View.VISIBLE
                binding.qrContainer.visibility = View.GONE
                binding.qrImage.visibility = View.GONE
            }else {
                binding.tvCorporateName.text = corporateName
                // Builds the UPI payment URI encoded in the QR code
                val strVpa = "pa=" + qrnappPrefix + van + ".03@cmsidfc"
                // With prefix 2020 and account 12345, the payee part above reads
                // pa=202012345.03@cmsidfc; the name and the code with "BYQRCODE" appended follow
                // as pn and tn.
                val pnVal = "&pn=$corporateName"
                val tnVal = "&tn=${corporateCode}BYQRCODE"
                val signVal =
                    "&cu=INR&mode=02&purpose=00&orgid=189999&sign=MEYCIQC8bLDdRbDhpsPAt9wR1a0pcEssDaVQ7lugo8mfJhDk6wIhANZkbXOWWR2lhJOH2Qs/OQRaRFD2oBuPCGtrMaVFR23t"

                val strUri = "upi://pay?" + strVpa + pnVal + tnVal + signVal
                // Only spaces are escaped, so a name like "Shop One" becomes Shop%20One; other
                // characters pass through unchanged.
                val newuri = strUri.replace(" ", "%20")
                var bitmap: Bitmap? = null

                try {
                    val qrCodeUtils = QrCodeUtils()
                    bitmap = qrCodeUtils.generateQrCode(this, newuri)

                    val qrSquareBackground = qrCodeUtils.drawableToBitmap(this, R.drawable.qr_codesquare_background)
                    val greenCircle = qrCodeUtils.drawableToBitmap(this, R.drawable.green_circle)


                    // The decorated image is set only when both drawables convert; otherwise this
                    // block leaves the image view untouched.
                    if (greenCircle != null && qrSquareBackground != null) {
                        val bitmap2 = Bitmap.createBitmap(greenCircle)
                        // The circle is scaled to 90 by 90 and laid on the square background; that
                        // badge is then laid over the QR bitmap.
                        val mBitMap = Bitmap.createBitmap(qrCodeUtils.scaleToFit(bitmap2, 90, 90))
                        val bmOverlay = qrCodeUtils.drawOverlay(qrSquareBackground, mBitMap)
                        var bmOverlayQRSquare = bmOverlay

                        // If the badge overlay is null, that null is what gets set on the image
                        // view.
                        if (bmOverlay != null) {
                            val bitmap1 = Bitmap.createBitmap(bmOverlay)
                            bmOverlayQRSquare = qrCodeUtils.drawOverlay(bitmap, bitmap1)
                        }
                        binding.qrImage.setImageBitmap(bmOverlayQRSquare)
                    }



                } catch (e: Exception) {
                    // Shows the plain QR if it was generated before the failure, or null if
                    // generateQrCode itself threw.
                    binding.qrImage.setImageBitmap(bitmap)
                }

                binding.qrImage.invalidate()
            }
        }else{
            // Same hidden state as an empty account number, so the screen shows only the
            // unavailable view.
            binding.qrUnavailableView.visibility = View.VISIBLE
            binding.qrContainer.visibility = View.GONE
            binding.qrImage.visibility = View.GONE
        }
    }

}
