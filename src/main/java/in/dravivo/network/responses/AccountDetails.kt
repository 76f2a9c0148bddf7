/*
 * Bank account details read from JSON, where SerializedName maps each snake_case key onto its
 * camelCase property.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName

data class AccountDetails (

	@SerializedName("ifsc_code") val ifscCode : String,
	@SerializedName("account_number") val accountNumber : String,
	@SerializedName("submitted_at") val submittedAt : String,
	@SerializedName("account_holder_name") val accountHolderName : String,
	@SerializedName("bank_name") val bankName : String?,
	@SerializedName("status") val status : String,
	@SerializedName("reject_reason") val rejectReason : String
)
