/*
 * Holds one shop's onboarding details as an immutable value that can be passed whole through Java
 * serialization, along with its nested Address.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import java.io.Serializable

/**
 * Shop size, turnover and business type are each kept as a pair with a matching Value field; only
 * gstin and closedOn may be null.
 */
data class Business(val shopImageCode: String,
                    val shopImageFilePath: String,
                    val businessName: String,
                    val gstin: String?,
                    val shopSize: String,
                    val shopSizeValue: String,
                    val turnOver: String,
                    val turnOverValue: String,
                    val businessType: String,
                    val businessTypeValue: String,
                    val openTime: Long,
                    val closeTime: Long,
                    val closedOn: String?,
                    val address: Address) : Serializable
