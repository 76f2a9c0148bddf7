package app.documents

import java.io.File

/** Events the distributor document screen hands to DocumentsPresenter. */
data class AgreementSelectEvent(val files: List<File>)

data class BusinessSelectEvent(val files: List<File>)

object ClearAgreementEvent

object SubmitEvent
