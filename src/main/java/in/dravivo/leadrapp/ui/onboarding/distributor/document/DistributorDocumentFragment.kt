/*
 * Lets a distributor attach two sets of document images, agreement and business proof, preview
 * them, and send them on to the host activity. Buttons open GetDocumentActivity; its result comes
 * back through onActivityResult as File lists handed to DocumentsPresenter. The presenter then
 * calls back through the DocumentsView methods here to redraw previews, show upload progress or
 * report saved and submitted documents. The last shown lists are kept in agreementFiles and
 * businessProofFiles so a picker can reopen with them. The host calls validateDocuments or
 * submitWithNetworkCheck, which pass the TOC flag to the presenter before asking it to save or
 * submit.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.document

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.databinding.DistributorDocumentBinding
import app.documents.AgreementSelectEvent
import app.documents.BusinessSelectEvent
import app.documents.ClearAgreementEvent
import app.documents.ClearBusinessEvent
import app.documents.DocumentsPresenter
import app.documents.DocumentsView
import app.documents.SubmitEvent
import app.documents.TOCToggleEvent
import app.common.andIfTrue
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseFragment
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorDocuments
import `in`.dravivo.leadrapp.ui.onboarding.common.ProgressDialog
import `in`.dravivo.leadrapp.ui.onboarding.distributor.home.DistributorDetailsActivity
import `in`.dravivo.ui.photo_control.Document
import `in`.dravivo.ui.photo_control.GetDocumentActivity
import onboarding.tasks.OnboardingTaskView
import utils.NetworkUtils
import java.io.File

class DistributorDocumentFragment : BaseFragment(), DocumentsView {

    companion object {
        /**
         * Request codes pair each picker with its result branch: the agreement picker uses
         * businessRequestCode and onActivityResult sends that code to the agreement handler, and
         * the business picker and agreementRequestCode are paired the same way, so swapping one
         * side alone would send files to the wrong list.
         */
        private const val businessRequestCode = 110
        private const val agreementRequestCode = 111
        private const val existingDocumentKey = "existing_document"
    }

    /**
     * Assigned in onCreateView; the show and update methods read it, so calling them before the
     * view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DistributorDocumentBinding

    /**
     * Last list passed to showAgreementFiles, used to prefill the agreement picker.
     */
    private var agreementFiles: List<File> = emptyList()

    private var businessProofFiles: List<File> = emptyList()

    /**
     * Built on first use with this fragment as its view, so presenter callbacks land in the
     * overrides below.
     */
    private val presenter: DocumentsPresenter by lazy { DocumentsPresenter(apiService, this) }

    /**
     * Created once and reused for every upload; getString needs the fragment attached the first
     * time this is read.
     */
    private val uploadingProgress: ProgressDialog by lazy {
        ProgressDialog.create(getString(R.string.uploading))
    }


    private fun onPickAgreementClick(view: View) {
        openAgreementPicker()
    }

    private fun onPickBusinessProofClick(view: View) {
        openBusinessProofPicker()
    }

    private fun onPickAgreementMoreClick(view: View) {
        openAgreementPicker()
    }

    private fun onPickBusinessProofMoreClick(view: View) {
        openBusinessProofPicker()
    }

    /**
     * Bound to clearAgreement in onCreateView, so it clears the agreement files despite its name.
     */
    private fun onBusinessProofActionClick(view: View) {
        presenter.onAgreementFilesRemoved(ClearAgreementEvent)
    }

    /**
     * Bound to clearBusinessProof, so it clears the business proof files.
     */
    private fun onAgreementActionClick(view: View) {
        presenter.onBusinessFilesRemoved(ClearBusinessEvent)
    }

    private fun openAgreementPicker() {
        val imageFiles: ArrayList<Document> = ArrayList(agreementFiles.map {
            Document(null, it.absolutePath)
        })

        // If the presenter already holds agreement paths, the picker opens with no documents
        // preselected; otherwise it is seeded with the files currently shown.
        if (presenter.agreementFilePaths.isNotEmpty()) {
            GetDocumentActivity.start(
                this,
                ArrayList(),
                businessRequestCode
            )
        } else {
            GetDocumentActivity.start(
                this,
                imageFiles,
                businessRequestCode
            )
        }


    }

    private fun openBusinessProofPicker() {
        val imageFiles: ArrayList<Document> = ArrayList(businessProofFiles.map {
            Document(null, it.absolutePath)
        })
        // Same choice as the agreement picker, checked against the presenter's business paths.
        if (presenter.businessFilePaths.isNotEmpty()) {
            GetDocumentActivity.start(
                this,
                ArrayList(),
                agreementRequestCode
            )
        } else {
            GetDocumentActivity.start(
                this,
                imageFiles,
                agreementRequestCode
            )
        }

    }


    /**
     * Shows at most four thumbnails and a count for the rest; an empty list swaps the image row
     * for the placeholder.
     */
    @SuppressLint("SetTextI18n")
    override fun showBusinessFiles(files: List<File>) {
        businessProofFiles = files
        if (files.isEmpty()) {
            binding.businessProofPlaceholder.visibility = View.VISIBLE
            binding.businessProofImages.visibility = View.GONE
        } else {
            binding.businessProofPlaceholder.visibility = View.GONE
            binding.businessProofImages.visibility = View.VISIBLE
            binding.apply {
                // Everything is hidden first so slots left over from a longer earlier list do not
                // stay visible.
                arrayOf(businessProof1, businessProof2, businessProof3, businessProof4, moreBusinessProofText).forEach {
                    it.visibility = View.GONE
                }
                files.forEachIndexed { index, file ->
                    val imageView: ImageView? = when (index) {
                        0 -> businessProof1
                        1 -> businessProof2
                        2 -> businessProof3
                        3 -> businessProof4
                        else -> null
                    }
                    imageView?.apply {
                        visibility = View.VISIBLE
                        picasso.load(file).into(this)
                    }
                }
                // If there are still remaining documents, show the remaining
                // count
                if (files.size > 4) {
                    moreBusinessProofText.text = "+${files.size - 4} more"
                    moreBusinessProofText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Mirrors showBusinessFiles for the agreement views, including the four slot limit and the
     * overflow count.
     */
    @SuppressLint("SetTextI18n")
    override fun showAgreementFiles(files: List<File>) {
        agreementFiles = files
        if (files.isEmpty()) {
            binding.agreementPlaceholder.visibility = View.VISIBLE
            binding.agreementImages.visibility = View.GONE
        } else {
            binding.agreementPlaceholder.visibility = View.GONE
            binding.agreementImages.visibility = View.VISIBLE
            binding.apply {
                arrayOf(agreementImg1, agreementImg2, agreementImg3, agreementImg4, moreAgreementText).forEach {
                    it.visibility = View.GONE
                }
                files.forEachIndexed { index, file ->
                    val imageView: ImageView? = when (index) {
                        0 -> agreementImg1
                        1 -> agreementImg2
                        2 -> agreementImg3
                        3 -> agreementImg4
                        else -> null
                    }
                    imageView?.apply {
                        visibility = View.VISIBLE
                        picasso.load(file).into(this)
                    }
                }
                // If there are still remaining documents, show the remaining
                // count
                if (files.size > 4) {
                    moreAgreementText.text = "+${files.size - 4} more"
                    moreAgreementText.visibility = View.VISIBLE
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wires every button here; the edit buttons open the same pickers as the add buttons.
        binding = DataBindingUtil.inflate<DistributorDocumentBinding>(inflater, R.layout.fragment_documents_fragments, container, false).apply {
            addAgreement.setOnClickListener(::onPickAgreementClick)
            addBusinessProof.setOnClickListener(::onPickBusinessProofClick)
            editAgreement.setOnClickListener(::onPickAgreementMoreClick)
            editBusinessProof.setOnClickListener(::onPickBusinessProofMoreClick)
            clearAgreement.setOnClickListener(::onBusinessProofActionClick)
            clearBusinessProof.setOnClickListener(::onAgreementActionClick)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored and leave the current lists unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == businessRequestCode) {
            // A missing extra, or one that is not an ArrayList, yields null and the call chain
            // stops without updating the presenter.
            val agreementDocuments =
                data?.getSerializableExtra("IMAGE_URIS") as? ArrayList<Document>

            // Each returned docUrl is wrapped as a File before the selection event is sent.
            agreementDocuments?.map { File(it.docUrl) }?.let {
                presenter.onAgreementFilesSelected(AgreementSelectEvent(it))
            }
        } else if (requestCode == agreementRequestCode) {
            val businessDocuments =
                data?.getSerializableExtra("IMAGE_URIS") as? ArrayList<Document>
            businessDocuments?.map { File(it.docUrl) }?.let {
                presenter.onBusinessFilesSelected(BusinessSelectEvent(it))
            }
        }
    }

    override fun uploading() {
        // The dialog is shown only while a fragment manager is available.
        fragmentManager?.let { uploadingProgress.show(it, "Uploading") }
    }

    /**
     * Dismisses the progress dialog and passes the error message on to showError, whatever its
     * value.
     */
    override fun uploadingComplete(errorMessage: String?) {
        uploadingProgress.dismiss()
        showError(errorMessage)
    }
    /**
     * Hands existing documents, which may be null, to the presenter to load into this view.
     */
    fun saveDocuments2(data: DistributorDocuments?){
        presenter.loadDocuments(data)
    }
    /**
     * Forwards to the host only when it implements OnboardingTaskView; any other host is skipped
     * without error.
     */
    override fun saveDocuments(data: DistributorDocuments) {
        (activity as? OnboardingTaskView)?.showDocuments(data)

    }
    override fun submitDocuments(data: DistributorDocuments) {
        (activity as? OnboardingTaskView)?.updateDocuments(data)
    }



    override fun getBasePresenter(): DocumentsPresenter = presenter
    override fun getTransactionKeys(): List<String> = emptyList()
    fun updateTaskReason(message: String){
        binding.apply {
            taskReasonLayout.visibility = View.VISIBLE
            taskReasonText.text=message
        }
    }
    /**
     * Wraps the network check with andIfTrue around a block that records the TOC flag and then
     * asks the presenter to validate and save.
     */
    fun validateDocuments(isToc:Boolean) =NetworkUtils.isNetworkAvailable(context).andIfTrue {
        presenter.onTocToggled(TOCToggleEvent(isToc))
        presenter.validateAndSave(SubmitEvent)
    }

    /**
     * The TOC flag is recorded before the network check, so it reaches the presenter even when
     * offline.
     */
    fun submitWithNetworkCheck(checked:Boolean) {
        presenter.onTocToggled(TOCToggleEvent(checked))
        // Offline, the host is cast to DistributorDetailsActivity to show its connection dialog,
        // so this method relies on being hosted there.
        if (NetworkUtils.isNetworkAvailable(context)){
            presenter.onSubmitClicked(SubmitEvent)
        }else{
            (context as DistributorDetailsActivity).showNetworkConnectionDialog(false)
        }
    }
}
