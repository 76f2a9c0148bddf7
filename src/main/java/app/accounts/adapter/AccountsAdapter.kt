/*
 * Shows a list of bank accounts as cards in a RecyclerView and reports taps back to the caller.
 * The adapter owns one mutable list, and each bind and click reads from that same list. Callers
 * fill it through updateAccounts, which can append or replace and then redraws everything. Each
 * view holder writes the bank, account number and a status label whose text and colour depend on
 * the status value. setItemClickListener must be called before the first tap.
 */
package app.accounts.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.CardItemBinding
import `in`.dravivo.network.responses.AccountDetails

class AccountsAdapter(
        private val mList: ArrayList<AccountDetails> = arrayListOf()
) : RecyclerView.Adapter<AccountsAdapter.AccountViewHolder>() {

    /**
     * Stays unset until setItemClickListener runs, and a tap reads it directly, so a tap before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClickedListener: OnItemClickListener

    interface OnItemClickListener {

        fun onItemClicked(data: AccountDetails, position: Int)

    }

    fun setItemClickListener(listener: OnItemClickListener) {
        onItemClickedListener = listener
    }

    /**
     * Returns the backing list itself, so changes made through it skip the notify call in
     * updateAccounts.
     */
    fun getAccounts(): ArrayList<AccountDetails> {
        return mList
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        mList[position]?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CardItemBinding>(
                layoutInflater,
                R.layout.item_registered_bank_account,
                parent,
                false
        )
        return AccountViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * When applyClear is false the new items go after the current ones; for example 10 shown plus
     * 10 passed gives 10 + 10 = 20. When it is true the old items are dropped first. Either way
     * every row is rebound.
     */
    fun updateAccounts(accountsList: List<AccountDetails>, applyClear: Boolean) {
        if (applyClear) mList.clear()
        mList.addAll(accountsList)
        notifyDataSetChanged()
    }

    inner class AccountViewHolder(private val binding: CardItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured when the holder is created, before bind changes any colour, so a recycled card
         * can be reset for statuses that have no colour of their own.
         */
        private val defaultStatusColors = binding.titleText.textColors

        init {
            itemView.setOnClickListener { it ->
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mList[adapterPosition]?.let {
                    onItemClickedListener.onItemClicked(
                            it,
                            adapterPosition
                    )
                }
            }
        }

        fun bind(accountsList: AccountDetails) {

            if (accountsList.bankName != null) {
                binding.amountText.text = ("Bank: " + accountsList.bankName)
            } else {
                binding.amountText.text = ("Bank:  - ")
            }
            binding.subtitleText.text = ("A/C: " + accountsList.accountNumber)

            // The raw status is shown first and only replaced for the five known values; for
            // example "ON_HOLD" stays as typed and uses defaultStatusColors.
            binding.titleText.text = accountsList.status
            if (accountsList.status.equals("APPROVED")) {
                binding.titleText.text = "Approved"
                binding.titleText.setTextColor(Color.parseColor("#19be5a"))
            } else if (accountsList.status.equals("VERIFIED")) {
                binding.titleText.text = "Verified"
                binding.titleText.setTextColor(Color.parseColor("#19be5a"))
            } else if (accountsList.status.equals("REJECTED")) {
                binding.titleText.text = "Rejected"
                binding.titleText.setTextColor(Color.RED)
            } else if (accountsList.status.equals("PENDING")) {
                binding.titleText.text = "Pending"
                binding.titleText.setTextColor(Color.parseColor("#966200"))
            } else if (accountsList.status.equals("PENDING_VERIFICATION")) {
                binding.titleText.text = "Pending \nVerification"
                binding.titleText.setTextColor(Color.parseColor("#966200"))
            } else {
                binding.titleText.setTextColor(defaultStatusColors)
            }
        }
    }
}
