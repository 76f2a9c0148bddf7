/*
 * Bundles a support ticket, its additional details and a list of files, with string keys naming
 * each ticket field and the attachments entry.
 */
package `in`.dravivo.network.requests

import java.io.File

data class SupportConsoleModel(val mTicket: SupportCreateTicketRequest,
                          val mAdditionalDetails: SupportAdditionalDetails,
                          val mFiles: List<File>){
    companion object {
        const val KEY_EMAIL = "email"
        const val KEY_SUBJECT = "subject"
        const val KEY_DESCRIPTION = "description"
        const val KEY_STATUS = "status"
        const val KEY_SOURCE = "source"
        const val KEY_PRIORITY = "priority"
        /**
         * Only this key ends in brackets; the others name single values.
         */
        const val KEY_ATTACHMENTS = "attachments[]"
    }
}
