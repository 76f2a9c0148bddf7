/*
 * Shows earnings for the current month. On create it asks AgentEarningReportsPresenter, which is
 * given this activity as its EarningsReportView, for a report whose total and detail rows fill the
 * screen. Tapping a row stores that row's label and asks the presenter for that transaction's
 * report, which is shown as a dialog of six amounts. showLoading and hideLoading toggle the
 * progress view, showFailure shows an error dialog, and the underlined link opens the earnings web
 * page.
 */
package `in`.dravivo.leadrapp.ui.home.my_earnings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.adapters.EarningsDetailsAdapter
import app.common.AppUtils
import app.common.showErrorDialog
import app.databinding.EarningsBase
import app.databinding.EarningsSummaryBindingBase as EarningsSummaryBinding
import app.presenters.AgentEarningReportsPresenter
import utils.AmountFormatter

import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.utils.WebViewActivity
import `in`.dravivo.network.responses.EarningsDetails
import `in`.dravivo.network.responses.GetEarningReportDetailsResponse
import `in`.dravivo.network.responses.GetEarningsReportResponse

import java.util.Calendar

import reports.EarningsReportView

class MyEarningsActivity : BaseActivity(), EarningsReportView, EarningsDetailsAdapter.OnDetailsClickListener {
    private lateinit var presenter: AgentEarningReportsPresenter
    private lateinit var binding: EarningsBase
    private lateinit var adapter: EarningsDetailsAdapter
    /**
     * Label of the last tapped row, set in onDetailsClicked and read in showEarningReportDetails,
     * so a details response must follow a tap or reading this lateinit throws.
     */
    private lateinit var transactionLabel: String

    private fun initView() {
        // Both headings use the current month's name, e.g. in March the period text is "March"
        // followed by the closing-balance label.
        val monthName = this.monthName
        binding.periodText.text = String.format("%s %s", monthName,getString(R.string.lblClosingBal))
        binding.summaryTitle.text = String.format("%s (%s %s)", getString(R.string.lblSummary), monthName,getString(R.string.lblClosingBal))

        val textSpannable = SpannableString(getString(R.string.lblClickHere))
        // The underline spans the whole string, from 0 to its length, so the text looks like a
        // link.
        textSpannable.setSpan(UnderlineSpan(), 0, textSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.viewReportLink.text = textSpannable

        binding.toolbarContainer.findViewById<Toolbar>(R.id.txn_toolbar).setNavigationOnClickListener{onEarningsBackClicked(it)}

        binding.viewReportLink.setOnClickListener {
            openEarningsWebPage(it)
        }
        adapter = EarningsDetailsAdapter()
        // Row taps are delivered back to onDetailsClicked in this activity.
        adapter.onItemClickedListener = this
        binding.earningsList.layoutManager = LinearLayoutManager(this)
        binding.earningsList.adapter = adapter
    }

    private fun onEarningsBackClicked(view: View) {
        onBackPressed()
    }
    private fun openEarningsWebPage(view: View) {
        WebViewActivity.start(this,"",getString(R.string.load_earning_url),false)
    }

    override fun onDetailsClicked(data: EarningsDetails, position: Int) {
        transactionLabel = data.transactionLabel
        // The label is stored before loading because the details dialog shows it in its period
        // label.
        presenter.loadEarningReport(data.transactionCode)
    }

    override fun showEarningsReport(response: GetEarningsReportResponse) {
        binding.totalAmount.text = AppUtils.formatNumber(response.totalEarnings)
        // A null list shows the empty view and hides the list; a non-null list is handed to the
        // adapter without changing visibility.
        if (response.earningsDetails != null) {
            adapter.updateList(response.earningsDetails)
        }
        else{
            binding.emptyView.visibility = View.VISIBLE
            binding.earningsList.visibility = View.GONE
        }
    }

    override fun showEarningReportDetails(response: GetEarningReportDetailsResponse) {
        // The dialog is shown before its fields are filled, and the texts below are set on the
        // already visible views.
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DataBindingUtil.inflate<EarningsSummaryBinding>(inflater, R.layout.my_earnings_dialog, null, false)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        // The six amounts are read by position, so the response must hold at least six
        // earningsDetails entries in this order, or indexing throws IndexOutOfBoundsException.
        val retailerSales = response.earningsDetails[0].amount
        val tdsDeducted = response.earningsDetails[1].amount
        val generation = response.earningsDetails[2].amount
        val ownSales = response.earningsDetails[3].amount
        val adjustments = response.earningsDetails[4].amount
        val totalEarnings = response.earningsDetails[5].amount
        dialogBinding.periodLabel.text = String.format("%s %s", transactionLabel,getString(R.string.lblAmount))

        // Each amount that AmountFormatter.isValid accepts is shown as the rupee label, a space
        // and AppUtils.formatNumber's result, and any other string is shown unchanged; the same
        // rule repeats for all six fields.
        if (AmountFormatter.isValid(retailerSales)) {
            dialogBinding.firstAmount.text = String.format("%s %s", getString(R.string.lblRupee), AppUtils.formatNumber(retailerSales))

        } else {
            dialogBinding.firstAmount.text = retailerSales
        }
        if (AmountFormatter.isValid(tdsDeducted)) {
            dialogBinding.secondAmount.text = String.format("%s %s", getString(R.string.lblRupee), AppUtils.formatNumber(tdsDeducted))
        } else {
            dialogBinding.secondAmount.text = tdsDeducted
        }
        if (AmountFormatter.isValid(generation)) {
            dialogBinding.thirdAmount.text = String.format("%s %s", getString(R.string.lblRupee), AppUtils.formatNumber(generation))
        } else {
            dialogBinding.thirdAmount.text = generation
        }
        if (AmountFormatter.isValid(ownSales)) {
            dialogBinding.fourthAmount.text = String.format("%s %s", getString(R.string.lblRupee), AppUtils.formatNumber(ownSales))
        } else {
            dialogBinding.fourthAmount.text = ownSales
        }
        if (AmountFormatter.isValid(adjustments)) {
            dialogBinding.fifthAmount.text = String.format("%s %s", getString(R.string.lblRupee), AppUtils.formatNumber(adjustments))
        } else {
            dialogBinding.fifthAmount.text = adjustments
        }
        if (AmountFormatter.isValid(totalEarnings)) {
            dialogBinding.sixthAmount.text = String.format("%s %s", getString(R.string.lblRupee), AppUtils.formatNumber(totalEarnings))
        } else {
            dialogBinding.sixthAmount.text = totalEarnings
        }
        // Both buttons do the same thing and only dismiss the dialog.
        dialogBinding.primaryButton.setOnClickListener { view: View? -> dialog.dismiss() }
        dialogBinding.secondaryButton.setOnClickListener { view: View? -> dialog.dismiss() }
    }

    override fun showFailure(failureMessage: String) {
        showErrorDialog("Error", failureMessage)
    }

    override fun getBasePresenter(): BaseContract.BasePresenter {
        return presenter
    }

    override fun getTransactionKeys(): List<String> {
        // No transaction keys are reported to BaseActivity.
        return ArrayList()
    }
    override fun hideLoading() {
        super.hideLoading()
        // On top of the base class behaviour, the progress view is hidden again after showLoading
        // made it visible.
        binding.progress.visibility = View.GONE

    }

    override fun initPresenter() {
        presenter = AgentEarningReportsPresenter(apiService, this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_earnings)
        // The order matters: the binding must exist before initView uses it, and the presenter
        // must exist before the first load, which passes an empty code, whereas onDetailsClicked
        // passes a row's code.
        initPresenter()
        initView()
        presenter.loadEarningReport("")

    }

    override fun showLoading() {
        super.showLoading()
        binding.progress.visibility = View.VISIBLE
    }

    val monthName: String
        get() {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH counts from 0 for January, so it indexes the twelve names directly,
            // e.g. in March the value 2 selects "March".
            return ("January February March April May June July August September October November December".split(" ")).toTypedArray()!![calendar[Calendar.MONTH]]
        }

    override fun getContext(): Context {
        // The activity itself serves as the context that showEarningReportDetails uses to build
        // its dialog and inflater.
        return this
    }

}
