/*
 * Callbacks the documents presenter uses to show upload progress and file lists and to pass on
 * validated documents.
 */
package app.documents

import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorDocuments
import java.io.File

interface DocumentsView : BaseContract.BaseView {

    fun uploading()

    fun uploadingComplete(errorMessage : String?)

    fun showAgreementFiles(file : List<File>)

    fun showBusinessFiles(file : List<File>)

    fun submitDocuments(data : DistributorDocuments)

    fun saveDocuments(data : DistributorDocuments)

}
