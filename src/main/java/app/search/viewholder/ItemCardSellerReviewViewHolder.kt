package app.search.viewholder

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.listing.EpinData
import com.ebay.kr.ralmelix.R

/**
 * One chip of the compare item card's catalog list (the group catalog type): the entry's name, its
 * value in black and its sub value in red, kept together by no-break spaces, as the card's
 * simple catalog line writes each entry.
 */
class ItemCardSellerReviewViewHolder(
    parent: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
) : GroupedViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_card_seller_review, parent, false)
) {
    private val textView = itemView as AppCompatTextView

    override fun bindData(item: DiffableItem) {
        val info = (item as EpinData).data
        val context = itemView.context
        val text = SpannableStringBuilder()
        info.name?.text?.takeIf { it.isNotEmpty() }?.let { name ->
            text.append(name).append("\u00a0")
        }
        text.append(colored(info.value.orEmpty(), context.getColor(com.ebay.kr.base.R.color.catalog_black)))
        text.append("\u00a0")
        text.append(colored(info.subValue.orEmpty(), context.getColor(com.ebay.kr.base.R.color.catalog_red)))
        textView.text = text
        textView.contentDescription = text.toString()
    }

    private fun colored(value: String, color: Int): SpannableString =
        SpannableString(value).apply {
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
