/*
 * Carries the agreement and business document codes with their file path lists, and implements
 * Serializable so Java object serialization can write it whole.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import java.io.Serializable

data class DistributorDocuments(val agreementDocCode: String,
                                val agreementDocFilePath: List<String>,
                                val businessDocumentFilePath: List<String>,
                                val businessDocumentCode: String): Serializable
