/*
 * Shows one cart item's header: its image with 8-unit rounded corners and a name line. The name
 * line is an optional highlight prefix in the primary color, followed by the plain title. The
 * binding is created lazily from the recycled item view on first use.
 */
package com.ebay.kr.smiledelivery.simpleoption.viewholders

import viewdata.ItemInfoViewData
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemInfoBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.ImageOptions

class NewItemInfoViewHolder(parent: ViewGroup) : MageViewHolder<ItemInfoViewData>(parent, R.layout.item_info) {

    private val binding: ItemInfoBinding by lazy { ItemInfoBinding.bind(itemView) }

    override fun bindItem(item: ItemInfoViewData) {
        with(binding) {
            imgIcon.displayImage(
                item.cartInfo?.imgUrl,
                option = ImageOptions().withCornerRadius(8),
            )

            val title = item.cartInfo?.title
            // The highlight becomes an empty string when missing or empty; otherwise it gets a
            // trailing space so it never runs into the title. For example, "Sale" becomes "Sale ".
            val highlightTitle: CharSequence = item.cartInfo?.highlightTitle
                ?.takeIf { it.isNotEmpty() }
                ?.let { SpannableStringBuilder(it).append(" ") } ?: ""

            val highlightTextStartIndex = 0
            // The colored range ends at the highlight's length, space included. With "Sale " it
            // covers indices 0 to 5 and leaves the title in its default color.
            val highlightTextLastIndex = highlightTitle.length
            txtName.text = SpannableStringBuilder().apply {
                append(highlightTitle)
                append(title ?: "")
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary)),
                    highlightTextStartIndex,
                    highlightTextLastIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }
}
