/*
 * Fetches the onboarding history once, when the view is created, and lists the events in a
 * RecyclerView. The inner presenter sends the request, parses the reply into the shared events
 * list and refreshes the adapter. The adapter reads that same list to draw each row. The view is
 * therefore built first, then the load starts, then the rows appear when the reply arrives.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IncludedRecyclerBinding
import app.databinding.TimelineItemBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseApiHandler
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.base.BaseFragment
import `in`.dravivo.network.requests.OnboardingHistoryRequest
import `in`.dravivo.network.responses.Data
import `in`.dravivo.network.responses.OnboardingHistoryResponse
import `in`.dravivo.network.utils.APICompletionObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Retailer 360: the onboarding timeline of the retailer whose corporate code is the "corp_code"
 * argument (getAuditEsDataByUserStory), one row per recorded event.
 */
class OnBoardingHistoryFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the presenter's success handler uses it, so a reply must not
     * arrive before the view is created.
     */
    private lateinit var binding: IncludedRecyclerBinding
    private val presenter by lazy { HistoryPresenter() }
    /**
     * Shared by the presenter, which fills it, and the adapter, which reads it; both are inner
     * classes of this fragment.
     */
    private val events = ArrayList<Data>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_history, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = TimelineAdapter()
        // requireArguments throws when the fragment has no arguments; a missing corp_code becomes
        // an empty string and is still sent.
        presenter.load(requireArguments().getString("corp_code").orEmpty())
        return binding.root
    }

    override fun getBasePresenter(): BaseContract.BasePresenter = presenter

    override fun getTransactionKeys(): List<String> = emptyList()

    /**
     * Inner so it can reach the fragment's binding, events list, apiService and loading methods.
     */
    private inner class HistoryPresenter : BaseApiHandler(apiService) {
        fun load(corpCode: String) {
            showLoading()
            val request = OnboardingHistoryRequest(requireContext())
            request.request.corp_code = corpCode
            // Sent through newObserver; the outcome is handled by the two overrides below.
            apiService.sendRequestOnboardingHistory(newObserver, request)
        }

        override fun onSuccessResponse(apiCompletionObject: APICompletionObject) {
            hideLoading()
            val response = gson.fromJson(apiCompletionObject.responseString, OnboardingHistoryResponse::class.java)
            // Clearing before adding makes a reload replace the list instead of appending; a null
            // response or null data leaves it empty.
            events.clear()
            response?.data?.let { events.addAll(it) }
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        override fun onErrorResponse(apiCompletionObject: APICompletionObject) {
            hideLoading()
            showError(apiCompletionObject.failureMsg)
        }
    }

    private inner class TimelineAdapter : RecyclerView.Adapter<TimelineAdapter.EventHolder>() {
        /**
         * Locale.US keeps month names and the AM/PM marker in English whatever the device
         * language.
         */
        private val dateFormat = SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.US)

        inner class EventHolder(val item: TimelineItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = events.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EventHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.onboarding_history_item, parent, false))

        override fun onBindViewHolder(holder: EventHolder, position: Int) {
            val source = events[position]._source
            holder.item.titleText.text = "${source.sub_use_case}: ${source.event_status}"
            // The origin timestamp is taken as milliseconds since the epoch and formatted in the
            // device time zone, followed by a bullet and the originator's name.
            holder.item.timestampText.text = "${dateFormat.format(Date(source.origin.timestamp))} \u2022 ${source.origin.originator_name}"
            // Every row except the last shows a divider below it.
            holder.item.divider.visibility = if (position == events.size - 1) View.GONE else View.VISIBLE
        }
    }
}
