/*
 * Serializable PAN record with image reference and name parts; only middleName may be null.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import java.io.Serializable

data class PanDetail(
    val imageCode: String,
    val imagePath: String,
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val fatherName: String,
    val panNumber: String,
    val dob: Long
) : Serializable
