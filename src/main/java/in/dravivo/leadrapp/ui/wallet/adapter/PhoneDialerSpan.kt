/*
 * Clickable text span that opens the phone dialer for its number when tapped, through
 * UXUtils.openDialer.
 */
package `in`.dravivo.leadrapp.ui.wallet.adapter

import android.text.style.ClickableSpan
import android.view.View
import `in`.dravivo.ui.utils.UXUtils

class PhoneDialerSpan(private val phoneNumber: String?) : ClickableSpan() {

    override fun onClick(widget: View) {
        UXUtils.openDialer(widget.context, phoneNumber)
    }
}
