/*
 * Lists the cards activated for the mobile number stored in shared preferences, and lets the user
 * start a new activation. onCreate wires the header as a back control, asks the presenter to fetch
 * the list, and reads two logo URLs from master data. The presenter answers through the view
 * callbacks. A non-empty list fills the recycler view; an empty list, an error response or a
 * failure shows the no-card image instead. showLoading and hideLoading add a local progress bar to
 * the base behavior.
 */
package `in`.dravivo.leadrapp.ui.settings.axis_cdm

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.databinding.BaseDocumentUploadBinding
import cardactivation.presenters.ActivatedCardListPresenter
import util.PreferenceUtil
import cardactivation.ui.ActivatedCardAdapter
import cardactivation.views.ActivatedCardListView
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.network.responses.ActivatedCard
import `in`.dravivo.network.responses.ActivatedCardListResponse
import `in`.dravivo.ui.utils.ToastUtil
import `in`.dravivo.util.database.daos.MasterDataDao

class ActivatedCardListActivity : BaseActivity(), ActivatedCardListView {

    private lateinit var binding: BaseDocumentUploadBinding
    /**
     * Created on first use, which is the initPresenter call in onCreate; it takes the base
     * apiService and this activity as its view.
     */
    private val presenter: ActivatedCardListPresenter by lazy {
        ActivatedCardListPresenter(
                apiService,
                this
        )
    }
    /**
     * Stay empty unless loadLogoUrls finds the matching master data code.
     */
    private var axisLogoUrl: String = ""
    private var kvbLogoUrl: String = ""

    override fun getTransactionKeys(): List<String> = listOf()

    override fun getBasePresenter(): Nothing? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, 2131558431)
        setupBackButton()
        initPresenter()
        // showCardList passes whatever these fields hold when it runs, so they are blank if the
        // list arrives before this call.
        loadLogoUrls()

        binding.actvBtn.setOnClickListener { openActivateCard() }
    }

    override fun showActivatedCards(response: ActivatedCardListResponse) {
        // An empty list counts as no data: the list container stays as the layout sets it and the
        // placeholder image is shown.
        if (response.activated_card_list.isNotEmpty()) {
            showCardList(response.activated_card_list)
        } else {
            loadLogoImage()
        }
    }

    private fun showCardList(activatedCardList: List<ActivatedCard>) {
        binding.activatedListContainer.visibility = View.VISIBLE
        binding.rvActivatedList.layoutManager = LinearLayoutManager(getContext())
        binding.rvActivatedList.adapter =
                ActivatedCardAdapter(getContext(), activatedCardList, axisLogoUrl, kvbLogoUrl)
    }

    /**
     * Both this error path and showFailure show the same toast and the placeholder image.
     */
    override fun showActivatedCardsError(response: ActivatedCardListResponse) {
        loadLogoImage()
        ToastUtil.showToast(getContext(), "Unable to fetch the Activated Card details")
    }

    override fun showFailure(failureMessage: String?) {
        ToastUtil.showToast(getContext(), "Unable to fetch the Activated Card details")
        loadLogoImage()
    }

    private fun loadLogoImage() {
        binding.ivNoCard.visibility = View.VISIBLE
        // If no master data entry exists for the code, the URL is an empty string and is still
        // passed to Glide.
        val imgUrl: String = if (MasterDataDao.getMasterDataByCode("MOBILE_CREATIVE") != null) {
            MasterDataDao.getMasterDataByCode("MOBILE_CREATIVE").value
        } else {
            ""
        }

        // Glide.with(this) ties the request to this activity's lifecycle. With AUTOMATIC, Glide
        // chooses how to cache the image on disk.
        Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.ivNoCard)
    }

    private fun loadLogoUrls() {
        if (MasterDataDao.getMasterDataByCode("AXIS_LOGO") != null) {
            axisLogoUrl = MasterDataDao.getMasterDataByCode("AXIS_LOGO").value
        }
        if (MasterDataDao.getMasterDataByCode("KVB_LOGO") != null) {
            kvbLogoUrl = MasterDataDao.getMasterDataByCode("KVB_LOGO").value
        }
    }

    override fun initPresenter() {
        // The number stored under "MOBILE_NUMBER" is the key the presenter fetches the list with.
        presenter.fetchActivatedCards(
                PreferenceUtil.getStringSharedPreference(
                        getContext(),
                        "MOBILE_NUMBER"
                )
        )
    }

    override fun showLoading() {
        super.showLoading()
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.progress.visibility = View.GONE
    }

    /*Navigation to Activate card*/
    private fun openActivateCard() {
        ActivateCdmCardActivity.launch(getContext())
    }

    private fun setupBackButton() {
        binding.llHeader.setOnClickListener {
            navigateBack()
        }
    }

    /*Navigation back by clicking the header*/
    private fun navigateBack() {
        // finish() follows so the screen closes even if the back handling does not close it.
        onBackPressed()
        finish()
    }

    /**
     * Narrows the return type to this activity so that callers get the concrete type.
     */
    override fun getContext() : ActivatedCardListActivity {
        return this
    }
}
