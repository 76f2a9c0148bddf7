/*
 * Tells a listener which LinkedRetailer was selected.
 */
package wallet.retailer

import `in`.dravivo.network.responses.wallet.LinkedRetailer

interface LinkedRetailerCallback {
    fun onRetailerSelected(retailer: LinkedRetailer)
}
