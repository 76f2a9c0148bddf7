/*
 * Bundles the PAN card image and entered fields for submitPanDetails; only middleName may be null.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.kyc

import java.io.File

data class SubmitPanEvent(
    val image: File,
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val fatherName: String,
    val panNumber: String,
    val dob: Long
)
