/*
 * Shows support contacts as numbered rows with a name, an optional email and an optional mobile
 * number. Each field that SessionChecker.isValid accepts is shown and made tappable, to send an
 * email or place a call through ContactSupportDetailsActivity; a rejected field is hidden but
 * keeps its space. Dividers are set from the row's position, so there is no top line above the
 * first row and no bottom line below the last.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactItemBase
import util.SessionChecker
import `in`.dravivo.leadrapp.ui.home.ContactSupportDetailsActivity
import `in`.dravivo.network.requests.SupportContact

class SupportContactAdapter(contactSupportList: ArrayList<SupportContact>, private val context: Context) :
    RecyclerView.Adapter<SupportContactAdapter.ContactViewHolder>() {

    /**
     * Same list the caller passed in; the adapter itself never changes it.
     */
    private val contacts: ArrayList<SupportContact> = contactSupportList

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(contacts[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding =
            ContactItemBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    inner class ContactViewHolder(private val binding:ContactItemBase) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every visibility is set in both branches because holders are recycled and would
         * otherwise keep the previous row's state.
         */
        fun bind(contactItem: SupportContact, position: Int) {
            binding.name.text = contactItem.name
            if(SessionChecker.isValid(contactItem.email)) {
                binding.emailContainer.visibility = View.VISIBLE
                binding.email.text = contactItem.email
                binding.emailContainer.setOnClickListener {
                    ContactSupportDetailsActivity.sendEmail(contactItem.email, context)
                }

            }else{
                // INVISIBLE rather than GONE, so a row keeps the same height and alignment whether
                // or not an email is present.
                binding.emailContainer.visibility = View.INVISIBLE
            }
            if(SessionChecker.isValid(contactItem.mobileNumber)) {
                binding.mobileContainer.visibility = View.VISIBLE
                binding.mobile.text = contactItem.mobileNumber
                binding.mobileContainer.setOnClickListener {
                    ContactSupportDetailsActivity.callNumber(contactItem.mobileNumber, context)
                }

            }else{
                binding.mobileContainer.visibility = View.INVISIBLE
            }

            // Serial numbers are 1-based, so position 0 shows "1".
            binding.serial.text = (position+1).toString()
            // Both dividers are reset to visible first, since a recycled holder may have been the
            // first or last row before.
            binding.topDivider.visibility = View.VISIBLE
            binding.bottomDivider.visibility = View.VISIBLE
            if(position == 0)
            {
                binding.topDivider.visibility = View.INVISIBLE
            }
            // With a single contact both dividers end up hidden, since position 0 is also
            // itemCount - 1.
            if(position == itemCount-1)
            {
                binding.bottomDivider.visibility = View.INVISIBLE
            }
        }

    }
}
