/*
 * Shows activated cards in a RecyclerView, one ItemCardBinding row per card, with the card number
 * and a partner logo chosen from two URLs given at construction.
 */
package cardactivation.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanravio.R
import `in`.dravivo.network.responses.ActivatedCard

class ActivatedCardAdapter(
    private val context: Context,
    private var activatedCardList: List<ActivatedCard>,
    private val axisLogoUrl: String,
    private val kvbLogoUrl: String
) : RecyclerView.Adapter<ActivatedCardAdapter.CardViewHolder>() {

    inner class CardViewHolder(private val binding: ItemCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindCard(activatedCard: ActivatedCard) {
            binding.valueText.text = activatedCard.card_number

            // Only a partner equal to exactly KVB, compared case-sensitively, gets kvbLogoUrl;
            // every other value falls back to axisLogoUrl.
            if (activatedCard.partner.equals("KVB")) {
                loadLogo(kvbLogoUrl, binding)
            } else {
                loadLogo(axisLogoUrl, binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        val binding = ItemCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bindCard(activatedCardList[position])
    }

    override fun getItemCount(): Int = activatedCardList.size

    /**
     * Glide caches both the source and the decoded image on disk, shows ic_bank_account until the
     * bitmap loads, and ties the request to the adapter's context.
     */
    private fun loadLogo(logoUrl: String, binding: ItemCardBinding) {
        Glide.with(context)
            .asBitmap()
            .load(logoUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_bank_account)
            .into(binding.image)
    }
}
