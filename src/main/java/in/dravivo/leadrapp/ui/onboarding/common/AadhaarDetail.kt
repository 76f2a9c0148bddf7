/*
 * Holds one person's identity record: number, names, birth date, gender, image references,
 * coordinates and a nested Address, declared Serializable.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import java.io.Serializable

/**
 * Only middleName may be null; dob is held as a Long.
 */
data class AadhaarDetail constructor(val imageCode: String, val imagesPath: List<String>,
                                     val aadhaarNumber: String, val firstName: String,
                                     val middleName: String?, val lastName: String, val dob: Long, val gender: String,
                                     val coordinates: Coordinates, val address: Address) : Serializable
