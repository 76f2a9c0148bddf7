/*
 * Holds one wallet load request entry and implements Serializable, so it can pass through Java
 * serialization as one object.
 */
package `in`.dravivo.network.responses.wallet

import java.io.Serializable

/**
 * Every field is nullable, so readers must handle missing values.
 */
data class GallaNixRequest(
        val id: String?,
        val name: String?,
        val shop_name: String?,
        val mobile_number: String?,
        val transaction_amount: String?,
        val transaction_date: String?,
        val status: String?

): Serializable
