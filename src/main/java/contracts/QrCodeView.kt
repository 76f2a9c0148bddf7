/*
 * Presenter contract for QR actions: scanning, showing or hiding a code, reacting to a denied
 * permission, and navigating by a flag.
 */
package contracts

import `in`.dravivo.leadrapp.base.BaseContract

interface QrCodeView : BaseContract.BasePresenter {
    fun openQrScanner()
    fun onPermissionDenied(permission: String)
    fun navigateToQrCode(redirectToMyQrCodeScreen: Boolean)
    fun openQrCode()
    fun hideQrCode()
}
