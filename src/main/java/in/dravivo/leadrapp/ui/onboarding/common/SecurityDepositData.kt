/*
 * Counts of MATM devices and of IDs, both held as strings; Serializable.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import java.io.Serializable

data class SecurityDepositData(val noOfMatmDevices: String,
                          val noOfIds:String): Serializable
