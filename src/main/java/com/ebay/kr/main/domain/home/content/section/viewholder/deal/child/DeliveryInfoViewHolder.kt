/*
 * Composes each delivery row as a single spannable string: the label, a separating space, then the
 * plain text.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal.child

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.home.content.section.data.DeliveryInfoItem
import com.ebay.kr.main.domain.home.content.section.viewholder.common.textRowView

/** One delivery row of a super deal card: its label in bold, then its text. */
class DeliveryInfoViewHolder(parent: ViewGroup) :
    MageViewHolder<DeliveryInfoItem>(textRowView(parent)) {

    override fun bindItem(item: DeliveryInfoItem) {
        val label = item.data.label.orEmpty()
        (itemView as AppCompatTextView).text = SpannableStringBuilder(label).apply {
            // The bold span covers exactly the label; with an empty label it has zero length and
            // styles nothing.
            setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The space is added only after a label. Label "Free" with text "tomorrow" gives "Free
            // tomorrow" with "Free" in bold, while an unlabelled row begins directly with its
            // text.
            if (label.isNotEmpty()) append(' ')
            append(item.data.text.orEmpty())
        }
    }
}
