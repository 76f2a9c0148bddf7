/*
 * Maps one transaction component from snake_case JSON keys to camelCase properties, and is
 * Serializable so Java serialization can write it.
 */
package `in`.dravivo.network.responses.wallet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Amounts stay strings, exactly as sent.
 */
data class TransactionDetails(
        @SerializedName("component_type")
        val componentType: String,
        @SerializedName("component_amount")
        val componentAmount: String,
        @SerializedName("component_code")
        val componentCode: String,
        @SerializedName("accounting_type")
        val accountingType: String) : Serializable
