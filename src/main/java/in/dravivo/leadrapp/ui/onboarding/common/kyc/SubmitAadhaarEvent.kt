/*
 * Carries front and back Aadhaar images and entered identity and address fields to
 * submitAadhaarDetail; only middleName may be null.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.kyc

import `in`.dravivo.leadrapp.ui.onboarding.common.Address
import java.io.File

data class SubmitAadhaarEvent(
    val frontImage: File,
    val backImage: File,
    val aadhaarNumber: String,
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val dob: Long,
    val gender: String,
    val address: Address
)
