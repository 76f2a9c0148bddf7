/*
 * Describes one transaction's status, type, amount, charge, message, date and dravivo and partner
 * reference numbers, all as strings, for Gson to fill from JSON.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

data class TxnDetail(@SerializedName("dravivoReferenceNo")
                          val dravivoReferenceNo: String,
                          @SerializedName("partnerReferenceNo")
                          val partnerReferenceNo: String,
                          @SerializedName("transactionAmount")
                          val transactionAmount: String,
                          @SerializedName("transactionCharge")
                          val transactionCharge: String,
                          @SerializedName("transactionDate")
                          val transactionDate: String,
                          @SerializedName("transactionMessage")
                          val transactionMessage: String,
                          @SerializedName("transactionStatus")
                          val transactionStatus: String,
                          @SerializedName("transactionType")
                          val transactionType: String)
