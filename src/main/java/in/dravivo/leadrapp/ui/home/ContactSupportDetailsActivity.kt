/*
 * Shows support contacts: a main care card with fallback details, plus distributor-channel and
 * sales lists arranged by each entry's order value. onCreate inflates the layout, sets up the
 * toolbar and asks a lazily created ContactSupportPresenter to prompt with the stored mobile
 * number; the activity passes itself as the view, and showContactChannelSupport or showFailure
 * then fill the screen. Email and phone taps go through the companion ContactIntents, and launch
 * opens this screen.
 */
package `in`.dravivo.leadrapp.ui.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContactCardsBaseBinding
import app.presenters.ContactSupportPresenter
import app.ui.adapters.SupportContactAdapter
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.requests.SupportContact
import `in`.dravivo.network.responses.DistributorChannelSupport
import `in`.dravivo.network.responses.GetContactChannelSupportResponse
import `in`.dravivo.network.responses.DravivoSupport
import `in`.dravivo.network.responses.SalesSupport
import util.PreferenceUtil
import reports.ContactSupportView
import reports.MobileNumberPromptView
import java.util.ArrayList

class ContactSupportDetailsActivity : BaseActivity(), ContactSupportView {

    private lateinit var binding: ContactCardsBaseBinding

    override fun getTransactionKeys(): MutableList<String> = mutableListOf()

    override fun getBasePresenter(): BaseContract.BasePresenter? = null

    override fun getContext(): Context = this

    private var presenter: ContactSupportPresenter? = null

    /**
     * Builds the presenter once, on the first call, with the API service and this activity as its
     * view, and returns it under the MobileNumberPromptView type.
     */
    private fun getPresenter(): MobileNumberPromptView? {
        if (presenter == null) {
            presenter = ContactSupportPresenter(getApiService(), this)
        }
        return presenter
    }

    private fun setupDistributorList(contactSupportList: ArrayList<SupportContact>) {
        binding.distributorRecycler.layoutManager = LinearLayoutManager(getContext())
        binding.distributorRecycler.isNestedScrollingEnabled = false
        val adapter = SupportContactAdapter(contactSupportList, getContext())
        binding.distributorRecycler.adapter = adapter
    }

    private fun bindDravivoSupport(dravivoSupport: DravivoSupport?) {
        // Each missing field falls back to a fixed default, so a null support object, as passed by
        // showFailure, still fills the card.
        val name = dravivoSupport?.name ?: "Customer Care (Mon-Sat, 9am to 9pm)"
        val email = dravivoSupport?.email_id ?: "care@support.example"
        val number = dravivoSupport?.contact_number ?: "08000000000"

        // put the bracketed part of the name on its own line
        val startIndex = name.indexOf("(")
        // For "Customer Care (Mon-Sat, 9am to 9pm)", indexOf gives 14, which yields "Customer Care
        // " and "(Mon-Sat, 9am to 9pm)" on two lines; a name without "(" stays unchanged.
        val formattedName = if (startIndex >= 0) {
            name.substring(0, startIndex) + "\n" + name.substring(startIndex)
        } else {
            name
        }

        binding.dravivoNameText.text = formattedName
        binding.contactNumberText.text = number
        binding.emailText.text = email

        // The listeners capture the resolved email and number, so the defaults are used when the
        // response had none.
        binding.emailButton.setOnClickListener {
            ContactIntents.sendEmail(email, getContext())
        }

        binding.phoneButton.setOnClickListener {
            ContactIntents.callNumber(number, getContext())
        }
    }

    private fun setupSalesList(contactSupportList: ArrayList<SupportContact>) {
        binding.salesRecycler.layoutManager = LinearLayoutManager(getContext())
        binding.salesRecycler.isNestedScrollingEnabled = false
        val adapter = SupportContactAdapter(contactSupportList, getContext())
        binding.salesRecycler.adapter = adapter
    }

    private fun setupToolbar() {
        binding.toolbarBinding.txnAppBarTitle.text = "Contact Us"
        binding.toolbarBinding.txnToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun bindDistributorChannels(distributorChannelSupportList: List<DistributorChannelSupport>?) {
        // A null or empty list hides the whole distributor section and leaves its recycler unset.
        if (distributorChannelSupportList == null || distributorChannelSupportList.isEmpty()) {
            binding.distributorSection.visibility = View.GONE
            return
        }

        // one placeholder per entry, replaced at the entry's order position
        val size = distributorChannelSupportList.size
        val contactSupportList = ArrayList<SupportContact?>((1..size).map { null })

        for (distributorChannelSupport in distributorChannelSupportList) {
            val contact = SupportContact(distributorChannelSupport.distributor_channel_name,
                    distributorChannelSupport.distributor_channel_email_id,
                    distributorChannelSupport.distributor_channel_contact_number)

            val order = distributorChannelSupport.order
            if (order != null) {
                // order is read as a 1-based slot within 1..size. Entries without one go after the
                // slots, a later entry with the same order overwrites the earlier one, and
                // unfilled slots are dropped below. Example: entries A (order 2), B (order 1) and
                // C (no order) give [B, A, null, C], which filters to [B, A, C].
                contactSupportList[order.toInt() - 1] = contact
            } else {
                contactSupportList.add(contact)
            }
        }

        setupDistributorList(ArrayList(contactSupportList.filterNotNull()))
    }

    private fun bindSalesSupport(salesSupport: List<SalesSupport>?) {
        if (salesSupport == null || salesSupport.isEmpty()) {
            binding.salesSection.visibility = View.GONE
            return
        }

        // one placeholder per entry, replaced at the entry's order position
        val size = salesSupport.size
        val contactSupportList = ArrayList<SupportContact?>((1..size).map { null })

        for (singleSalesSupport in salesSupport) {
            // Sales entries carry no email, so an empty string is passed; ordering follows the
            // same slot rules as the distributor list.
            val contact = SupportContact(singleSalesSupport.sales_support_name,
                    "",
                    singleSalesSupport.sales_support_contact_number)

            val order = singleSalesSupport.order
            if (order != null) {
                contactSupportList[order.toInt() - 1] = contact
            } else {
                contactSupportList.add(contact)
            }
        }

        setupSalesList(ArrayList(contactSupportList.filterNotNull()))
    }

    override fun showContactChannelSupport(response: GetContactChannelSupportResponse) {
        // The care card is always bound; the two lists bind independently, and each hides its
        // section when its data is null or empty.
        bindDravivoSupport(response.dravivo_support)
        bindDistributorChannels(response.distributor_channel_support)
        bindSalesSupport(response.sales_support)
    }

    override fun showFailure(failureMessage: String) {
        // Falls back to the default care details so the card is still usable alongside the
        // message.
        bindDravivoSupport(null)
        showMessage(-1, failureMessage)
    }

    override fun hideLoading() {
        // Runs the base loading handling first, then hides this layout's own progress bar;
        // showLoading mirrors it.
        super.hideLoading()
        binding.progressBar.visibility = View.GONE
    }

    override fun showLoading() {
        super.showLoading()
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be set here before setupToolbar or any callback touches
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_support_details)

        setupToolbar()

        // Passes the number stored under the MOBILE_NUMBER preference key straight to
        // promptMobileNumber; the presenter's results come back through this activity as its view.
        getPresenter()?.promptMobileNumber(PreferenceUtil.getStringSharedPreference(getContext(), "MOBILE_NUMBER"))
    }

    companion object ContactIntents {
        fun sendEmail(emailAddress: String?, context: Context) {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:$emailAddress")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddress)

            // Starts the mail app only when some activity resolves the mailto intent, so with none
            // installed the tap does nothing.
            if (emailIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(emailIntent)
            }
        }

        fun callNumber(phoneNumber: String?, context: Context) {
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            try {
                context.startActivity(dialIntent)
            } catch (e: ActivityNotFoundException) {
                // No app handles tel, so the tap does nothing.
            }
        }

        fun launch(context: Context) {
            val intent = Intent(context, ContactSupportDetailsActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and closes the
            // activities above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }
}
