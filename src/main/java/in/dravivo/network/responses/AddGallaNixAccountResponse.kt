/*
 * Holds an account record that Gson fills from a JSON response, with the holder name, account
 * number, bank, IFSC code, a validation status and a details id.
 */
package `in`.dravivo.network.responses

import com.google.gson.annotations.SerializedName
import `in`.dravivo.network.base.BaseResponse

data class AddGallaNixAccountResponse(@SerializedName("account_holder_name") var accountHolderName: String,
                                        @SerializedName("validation_status") var validationStatus: String,
                                        @SerializedName("account_number") var accountNumber: String,
                                        @SerializedName("bank_name") var bankName: String,
                                        @SerializedName("ifsc_code") var ifscCode: String,
                                        @SerializedName("agent_cash_in_account_details_id") var agentCashInAccountDetailsId: String) : BaseResponse()
