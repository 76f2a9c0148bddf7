/*
 * Each data-class event wraps its payload in value. The three List<File> events differ only by
 * class, and FetchMasterDataEvent is a singleton with no payload.
 */
package contract

import `in`.dravivo.leadrapp.ui.onboarding.common.AgentAdditionalDetails
import java.io.File

/** Events the partner-bank screen hands to AssignPartnerBankPresenter. */
data class AdditionalDetailsEvent(val value: AgentAdditionalDetails)

data class ProductsEvent(val value: List<String>)

data class BankCspFilesEvent(val value: List<File>)

data class AgreementFilesEvent(val value: List<File>)

data class AdditionalFilesEvent(val value: List<File>)

object FetchMasterDataEvent
