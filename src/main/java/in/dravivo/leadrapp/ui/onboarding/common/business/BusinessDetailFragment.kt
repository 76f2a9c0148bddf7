/*
 * Collects a business or shop profile during onboarding: name, GSTIN, opening and closing times,
 * shop size, turnover, business type, weekly closed day, address and a shop photo. Edits from
 * widgets go to DisBusinessDetailPresenter as event objects, and the presenter pushes state back
 * through the on*Updated callbacks, which refresh the matching widgets. Images, crops, addresses
 * and a camera-or-gallery choice return through onActivityResult, which sorts them by request
 * code. Before validating or submitting, the typed text and times are pushed to the presenter;
 * outcomes go to the host activity through OnboardingTaskView or BusinessResultListener.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.business

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.andIfTrue
import app.databinding.BusinessDetailBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseFragment
import `in`.dravivo.leadrapp.ui.onboarding.common.Address
import `in`.dravivo.leadrapp.ui.onboarding.common.Business
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import `in`.dravivo.leadrapp.ui.onboarding.common.ProgressDialog
import `in`.dravivo.leadrapp.ui.onboarding.common.address.AddAddressActivity
import `in`.dravivo.leadrapp.ui.onboarding.common.kyc.KycIntentUtil
import `in`.dravivo.leadrapp.ui.photoadvice.PhotoAdviceActivity
import `in`.dravivo.ui.photo_control.CropImageActivity
import contract.BusinessResultListener
import onboarding.tasks.OnboardingTaskView
import java.io.File
import java.util.Calendar
import java.util.Date

class BusinessDetailFragment : BaseFragment(), DisBusinessDetailContract.View {


    /**
     * URI handed out when the camera is launched; onActivityResult falls back to it when the
     * returned intent carries no data URI.
     */
    private var shopImageUri: Uri? = null
    private lateinit var binding: BusinessDetailBinding


    /**
     * Lazy, so apiService and the view reference are read on first use rather than during fragment
     * construction.
     */
    private val presenter by lazy {
        DisBusinessDetailPresenter(apiService, this as DisBusinessDetailContract.View)
    }

    private val uploadingProgress by lazy {
        ProgressDialog.create(getString(R.string.uploading))
    }

    /**
     * Nullable Boolean that is null when the fragment has no arguments; the check below compares
     * with true, so null behaves like false.
     */
    private val isRetailerShopDetail by lazy {
        arguments?.getBoolean(IS_RETAILER_SHOP, false)
    }


    private fun captureImage() {
        shopImageUri = KycIntentUtil.startCameraImageCaptureActivity(this, GET_BUSINESS_IMAGE)
    }

    private fun pickImage() {
        KycIntentUtil.startGalleryImagePickActivity(this, GET_BUSINESS_IMAGE)
    }

    /**
     * Mirrors the 24-hours checkbox; onShopTimeUpdated reads it to decide whether to keep the box
     * checked.
     */
    private var is24HrsSelected = false


    /**
     * Compares only hour and minute of day, so the date part of each value is ignored. For
     * example, 09:30 to 09:15 has equal hours and 30 > 15, so an error is shown and false is
     * returned. Equal times pass. If either field is empty it returns false without showing any
     * message, and the non-null assertions assume getDate returns a date whenever text is entered.
     */
    private fun validateCloseTime(): Boolean {

        if (!binding.openTime.getEnteredValue().isNullOrEmpty() && !binding.closeTime.getEnteredValue().isNullOrEmpty()) {
            val startCalendar = Calendar.getInstance()
            startCalendar.time = binding.openTime.getDate()!!

            val endCalendar = Calendar.getInstance()
            endCalendar.time = binding.closeTime.getDate()!!

            val sHour = startCalendar.get(Calendar.HOUR_OF_DAY)
            val eHour = endCalendar.get(Calendar.HOUR_OF_DAY)

            val sMinute = startCalendar.get(Calendar.MINUTE)
            val eMinute = endCalendar.get(Calendar.MINUTE)

            return if (sHour < eHour) {
                true
            } else if (sHour == eHour && sMinute <= eMinute) true
            else {
                binding.closeTime.showError(getString(R.string.open_and_close_time_error))
                false
            }
        } else {
            return false

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results of every request, including crop and address, are dropped here.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == GET_BUSINESS_IMAGE) {

            // The crop is started only while the fragment is attached to an activity.
            activity?.also { activity ->

                val imageUri = if (data?.data != null) {
                    data.data
                } else {
                    shopImageUri
                }

                CropImageActivity.cropWithResult(this, imageUri, CROP_BUSINESS_IMAGE)
            }

        } else if (requestCode == CROP_BUSINESS_IMAGE) {
            // A crop result without a filePath extra is silently ignored.
            data?.getStringExtra("filePath")?.also { filePath ->
                presenter.updateShopImage(DisBusinessDetailContract.UpdateShopImage(File(filePath)))
            }

        } else if (requestCode == GET_BUSINESS_ADDRESS) {
            // The safe cast turns a missing or non-Address extra into null, which skips the
            // update.
            val address = data?.getSerializableExtra("address") as? Address
            address?.also {
                presenter.updateShopAddress(DisBusinessDetailContract.UpdateShopAddressEvent(address))
            }

        } else if (requestCode == 1001 && data != null) {

            // An absent extra defaults to 0, so anything other than 1 opens the gallery.
            val option = data.getIntExtra("selected_option", 0)

            option.also { selectedOption ->
                if (selectedOption == 1) {
                    captureImage()
                } else {
                    pickImage()
                }
            }
        }
    }

    /**
     * Listeners are rebound on each update so add acts only when no address exists and edit only
     * when one does; remove sends a null address to the presenter.
     */
    override fun onAddressUpdated(address: Address?) {

        binding.addAddress.setOnClickListener { if (address == null) AddAddressActivity.start(this, GET_BUSINESS_ADDRESS) }
        binding.editAddress.setOnClickListener { if (address != null) AddAddressActivity.start(this, GET_BUSINESS_ADDRESS, address) }
        binding.removeAddress.setOnClickListener {
            presenter.updateShopAddress(DisBusinessDetailContract.UpdateShopAddressEvent(null))
        }

        if (address == null) {
            binding.addressLayout.visibility = View.GONE
            binding.noAddressLayout.visibility = View.VISIBLE
        } else {

            binding.noAddressLayout.visibility = View.GONE
            binding.addressText.text = address.toString()
            binding.addressLayout.visibility = View.VISIBLE
        }
    }

    override fun onBusinessNameUpdated(name: String?) {
        binding.businessName.setText(name)
    }

    override fun onBusinessTypeUpdated(businessType: MasterDataItem?) {
        // Skips setItemByCode when the spinner already shows this item.
        if (binding.businessType.selectedItem != businessType) binding.businessType.setItemByCode(businessType?.code)
    }

    /**
     * Only the first day of the list is shown; an empty list passes a null code.
     */
    override fun onCloseOnUpdated(days: List<MasterDataItem>) {
        val selectedDay = days.firstOrNull()
        if (binding.closedOn.selectedItem != selectedDay) binding.closedOn.setItemByCode(selectedDay?.code)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_details, container, false)

        binding.shopImage.setOnClickListener {
            PhotoAdviceActivity.launchFromFragment(this, PhotoAdviceActivity.Type.ShopPhoto)
        }

        // Clips the shop image to the outline of its container.
        binding.shopImageContainer.clipToOutline = true

        binding.gstin.setTextInputLayout(binding.gstinLayout)

        binding.businessName.setTextInputLayout(binding.businessNameLayout)

        binding.closeTime.setTextInputLayout(binding.closeTimeLayout)

        binding.openTime.setTextInputLayout(binding.openTimeLayout)

        // When checked, open is set to 00:00 and close to 23:59 today and the fields are hidden; 0
        // < 23, so validateCloseTime passes. Unchecking clears both fields, so validation fails
        // until new times are entered.
        binding.open24Hrs.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                val startCalendar = Calendar.getInstance()
                startCalendar.set(Calendar.HOUR_OF_DAY, 0)
                startCalendar.set(Calendar.MINUTE, 0)
                startCalendar.set(Calendar.SECOND, 0)
                val sTime = startCalendar.timeInMillis

                val endCalendar = Calendar.getInstance()
                endCalendar.set(Calendar.HOUR_OF_DAY, 23)
                endCalendar.set(Calendar.MINUTE, 59)
                endCalendar.set(Calendar.SECOND, 0)
                val eTime = endCalendar.timeInMillis

                binding.shopTimings.visibility = View.GONE
                binding.openTimeLayout.visibility = View.GONE
                binding.closeTimeLayout.visibility = View.GONE

                binding.openTime.setDate(Date(sTime))
                binding.closeTime.setDate(Date(eTime))

            } else {
                binding.shopTimings.visibility = View.VISIBLE
                binding.openTimeLayout.visibility = View.VISIBLE
                binding.closeTimeLayout.visibility = View.VISIBLE

                binding.openTime.text = null
                binding.closeTime.text = null

            }
            is24HrsSelected = isChecked
        }

        binding.addAddress.setOnClickListener {
            AddAddressActivity.start(this, GET_BUSINESS_ADDRESS)
        }

        // Each spinner listener casts selectedItem to MasterDataItem; that cast throws if the
        // selection is null or of another type.
        binding.shopSize.setOnSpinnerItemChanged { a, b, selectedItem ->
            presenter.updateShopSize(DisBusinessDetailContract.UpdateShopSize(binding.shopSize.selectedItem as MasterDataItem))
        }
        binding.turnover.setOnSpinnerItemChanged { a, b, selectedItem ->
            presenter.updateTurnOver(DisBusinessDetailContract.UpdateTurnOverEvent(binding.turnover.selectedItem as MasterDataItem))
        }
        binding.businessType.setOnSpinnerItemChanged { a, b, selectedItem ->
            presenter.updateBusinessType(DisBusinessDetailContract.UpdateBusinessTypeEvent(binding.businessType.selectedItem as MasterDataItem))
        }
        binding.closedOn.setOnSpinnerItemChanged { a, b, selectedItem ->
            presenter.updateClosedOn(DisBusinessDetailContract.UpdateClosedOnEvent(listOf(binding.closedOn.selectedItem as MasterDataItem)))
        }

        // Retailer shops hide the GSTIN field and use a shop-name hint.
        if (isRetailerShopDetail == true) {
            binding.gstin.visibility = View.GONE
            binding.businessNameLayout.hint = getString(R.string.hint_shop_name)
        }
        return binding.root

    }

    /**
     * Both interfaces are checked independently, so a host implementing both gets both calls.
     */
    override fun onDataSubmitted(business: Business) {
        (activity as? OnboardingTaskView)?.showBusiness(business)
        (activity as? BusinessResultListener)?.onBusinessSubmitted(business)
    }

    override fun onDataUpdated(business: Business) {
        (activity as? OnboardingTaskView)?.updateBusiness(business)
        (activity as? BusinessResultListener)?.updateBusiness(business)
    }


    override fun onGSTINUpdated(gstin: String?) {
        binding.gstin.setText(gstin)

    }

    /**
     * Feeds the four spinners; requested from onViewCreated once the binding exists.
     */
    override fun onMasterDataLoaded(shopSize: List<MasterDataItem>, turnover: List<MasterDataItem>, businessType: List<MasterDataItem>, days: List<MasterDataItem>) {
        binding.shopSize.setDataSource(shopSize)
        binding.turnover.setDataSource(turnover)
        binding.businessType.setDataSource(businessType)
        binding.closedOn.setDataSource(days)
    }

    override fun onShopImageUpdated(file: File) {

        // Loads the cropped file into the shop image view.
        picasso.load(file).into(binding.shopImage)

    }

    override fun onShopNameUpdated(name: String?) {
        binding.businessName.setText(name)
    }

    override fun onShopSizeUpdated(size: MasterDataItem?) {
        if (binding.shopSize.selectedItem != size) binding.shopSize.setItemByCode(size?.code)
    }

    @SuppressLint("SetTextI18n")
    override fun onShopTimeUpdated(openTimeMillis: Long?, closedTimeMillis: Long?) {
        // Null values leave the field as it is, and an unchanged value is not written again.
        if (binding.openTime.getMs() != openTimeMillis && openTimeMillis != null) {
            binding.openTime.setDate(Date(openTimeMillis))
        }

        if (binding.closeTime.getMs() != closedTimeMillis && closedTimeMillis != null) {
            binding.closeTime.setDate(Date(closedTimeMillis))
        }

        // Checking the box fires the listener above, which rewrites the times to 00:00 and 23:59;
        // unchecking a checked box fires it too and clears both time fields.
        if (is24HrsSelected && openTimeMillis != null) { //displays 24hrs checkbox as checked
            binding.open24Hrs.isChecked = true
            binding.shopTimings.visibility = View.GONE
        } else {
            binding.open24Hrs.isChecked = false
            binding.shopTimings.visibility = View.VISIBLE
        }
    }

    override fun onTurnOverUpdated(turnover: MasterDataItem?) {
        if (binding.turnover.selectedItem != turnover) binding.turnover.setItemByCode(turnover?.code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested here because the callback writes into the inflated binding.
        presenter.loadMasterData(DisBusinessDetailContract.LoadMasterDataEvent)
    }

    /**
     * Hands a saved Business to the presenter to restore.
     */
    fun updateBusiness(business: Business?) {
        presenter.restoreBusiness(business)
    }

    /**
     * Touches the lateinit binding, so calling this before onCreateView throws.
     */
    fun updateTaskReason(message: String) {
        binding.taskReasonLayout.visibility = View.VISIBLE
        binding.taskReason.setText(message)
    }

    /**
     * Nothing is shown when the fragment has no fragment manager.
     */
    override fun uploading() {
        this.fragmentManager?.also {
            uploadingProgress.show(it, "Uploading")
        }
    }

    /**
     * Always dismisses the dialog and then passes the possibly null message to showError.
     */
    override fun uploadingComplete(errorMessage: String?) {
        uploadingProgress.dismiss()
        showError(errorMessage)
    }

    /**
     * arrayOf evaluates every validate call before all runs, so each invalid field shows its own
     * error instead of stopping at the first. validateCloseTime runs only when all fields passed,
     * because && short-circuits.
     */
    fun validate(): Boolean {
        val isAllValid = arrayOf(
                binding.businessName.validate(),
                binding.gstin.validate(),
                binding.openTime.validate(),
                binding.closeTime.validate(),

                binding.shopSize.validate(),
                binding.turnover.validate(),
                binding.businessType.validate(),
                binding.closedOn.validate()
        ).all { it == true }


        // The combined check goes through andIfTrue with a block that pushes times, name and GSTIN
        // to the presenter and asks it to validate the collected data.
        return (isAllValid && validateCloseTime()).andIfTrue {

            presenter.updateShopOpenTime(DisBusinessDetailContract.UpdateShopOpenTimeEvent(binding.openTime.getMs().toLong()))
            presenter.updateShopCloseTime(DisBusinessDetailContract.UpdateShopCloseTimeEvent(binding.closeTime.getMs().toLong()))
            presenter.updateBusinessName(DisBusinessDetailContract.UpdateBusinessNameEvent(binding.businessName.getEnteredValue()))
            presenter.updateGSTIN(DisBusinessDetailContract.UpdateGSTINEvent(binding.gstin.getEnteredValue()))
            presenter.validateOnSubmitData()
        }
    }

    /**
     * Same field and time checks as validate, but ends by sending SubmitEvent and returns nothing.
     */
    fun validateAndSubmit() {

        val isAllValid = arrayOf(
                binding.businessName.validate(),
                binding.gstin.validate(),
                binding.openTime.validate(),
                binding.closeTime.validate(),

                binding.shopSize.validate(),
                binding.turnover.validate(),
                binding.businessType.validate(),
                binding.closedOn.validate()
        ).all { it == true }


        if (isAllValid && validateCloseTime()) {

            presenter.updateShopOpenTime(DisBusinessDetailContract.UpdateShopOpenTimeEvent(binding.openTime.getMs().toLong()))
            presenter.updateShopCloseTime(DisBusinessDetailContract.UpdateShopCloseTimeEvent(binding.closeTime.getMs().toLong()))
            presenter.updateBusinessName(DisBusinessDetailContract.UpdateBusinessNameEvent(binding.businessName.getEnteredValue()))
            presenter.updateGSTIN(DisBusinessDetailContract.UpdateGSTINEvent(binding.gstin.getEnteredValue()))

            presenter.submit(DisBusinessDetailContract.SubmitEvent)
        }
    }

    /**
     * No setup is needed here because the presenter is created lazily.
     */
    override fun initPresenter() = Unit

    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }

    override fun getBasePresenter(): DisBusinessDetailPresenter {
        return this.presenter
    }

    /**
     * Request codes for onActivityResult; the camera-or-gallery choice uses the literal 1001.
     */
    companion object {
        private const val GET_BUSINESS_IMAGE: Int = 97
        private const val CROP_BUSINESS_IMAGE: Int = 99
        private const val GET_BUSINESS_ADDRESS: Int = 100
        private const val EXISTING_BUSINESS = "existing_business"

        /**
         * Argument key read by isRetailerShopDetail.
         */
        private const val IS_RETAILER_SHOP = "is_retailer_shop"

    }
}
