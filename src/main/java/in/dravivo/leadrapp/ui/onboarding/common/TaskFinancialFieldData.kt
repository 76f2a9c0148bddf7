/*
 * Bundles a handle, parent, type and nested details; the lists, distributor, partner and performer
 * may be null, but security deposit and shop details must be present.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

data class TaskFinancialFieldData(val handleValue:String,val handleType:String,val addressDetails:List<AddressDetail>?, val distributorDetails:DistributorDetail?, val documentDetails:List<DocumentDetail>?, val experience:List<DisExperience>?, val partner_details:String?,val performedBy:String?, val securityDepositDetails:SecurityDeposit, val shopDetails:ShopDetail, val parent:String,val type:String)
