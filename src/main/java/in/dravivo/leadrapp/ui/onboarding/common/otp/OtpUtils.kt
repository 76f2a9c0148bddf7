/*
 * Holds the mobile-number format check: ten digits whose first digit is 6 to 9. For example,
 * 9876543210 passes.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.otp

class OtpUtils {

    companion object Singleton {
        fun isMobileNumberValid(mobileNumber: String): Boolean {
            return Regex("^[6-9]\\d{9}$").containsMatchIn(mobileNumber)
        }

    }

}
