/*
 * Lists bank branches, one row per entry in branches, showing each branch's name, IFSC code and
 * address through data binding. Callers change the rows only through updateBranches, which edits
 * the same list the adapter reads and then redraws every row. A row click looks up its branch in
 * that list and reports it to onItemClickedListener, which is lateinit, so setItemClickListener
 * must run before the first click.
 */
package app.bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GuidelineTextBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.network.responses.BranchList

/**
 * The list given here is kept as is, not copied, so updateBranches also changes the caller's list.
 */
class BranchListAdapter(val branches: ArrayList<BranchList> = ArrayList()): RecyclerView.Adapter<BranchListAdapter.BranchViewHolder>() {

    lateinit var onItemClickedListener: OnBranchClickListener

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        branches[position]?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BranchViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_ifsc, parent, false))

    fun setItemClickListener(listener: OnBranchClickListener) {
        this.onItemClickedListener = listener
    }


    override fun getItemCount() = branches.size

    /**
     * With applyClear true the new list replaces the old one; with false it is appended, so 10
     * rows plus 5 new ones give 15.
     */
    fun updateBranches(branchList: List<BranchList>, applyClear: Boolean) {
        if (applyClear) {
            branches.clear()
        }

        branches.addAll(branchList)

        notifyDataSetChanged()
    }

    interface OnBranchClickListener{
        fun onBranchSelected(data: BranchList, position: Int)
    }

    inner class BranchViewHolder(private val binding: GuidelineTextBinding): RecyclerView.ViewHolder(binding.root){
        init {
            itemView.setOnClickListener { onItemClick(this@BranchListAdapter,this,it) }
        }

        private fun onItemClick(adapter: BranchListAdapter, holder: BranchViewHolder, view: View) {
            // Skips clicks on a row that no longer maps to an item.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return
            val data = adapter.branches.get(holder.adapterPosition)
            if (data != null) {
                adapter.onItemClickedListener.onBranchSelected(data,holder.adapterPosition)
            }
        }

        fun bind(branchList: BranchList) {
            binding.valueView.text = branchList.name
            binding.footerView.text = branchList.ifsc
            binding.titleView.text = branchList.address
        }
    }
}
