/*
 * Maps an integer result code to success or failure and supplies the message, color resource and
 * label for each case.
 */
package `in`.dravivo.leadrapp.ui.support

import com.lanravio.R

enum class SupportResult(val rawValue: Int) {
    SUCCESS(1),
    FAILURE(0);

    companion object {
        /**
         * Any code other than 1 or 0 also falls back to FAILURE, so 2 maps to FAILURE.
         */
        fun fromRawValue(rawValue: Int): SupportResult {
            return values().find { it.rawValue == rawValue } ?: FAILURE
        }
    }

    fun getMailMessage(email: String): String =
        when (this) {
            SUCCESS -> "All the updates on the Support Request will be mailed to $email"
            FAILURE -> "We couldn't process your request. Something went wrong. Please try again."
        }

    fun getColorRes(): Int {
        return when (this) {
            SUCCESS -> R.color.color_success
            FAILURE -> R.color.color_fail
        }
    }

    fun getLabel(): String = when (this) {
        SUCCESS -> "Success"
        FAILURE -> "Failure"
    }
}
