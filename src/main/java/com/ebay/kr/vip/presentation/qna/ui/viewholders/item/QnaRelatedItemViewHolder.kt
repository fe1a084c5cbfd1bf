/*
 * Binds one related-item row in the Q&A list: it shows the title, subtitle and an image with
 * rounded corners, and colors both texts by whether the item is selected. It also marks the
 * container as selected for accessibility. Tapping the row passes the tapped view, the item's
 * index and its category code to the optional callback.
 */
package com.ebay.kr.vip.presentation.qna.ui.viewholders.item

import U2.QnaRelatedItem
import bindingholder.BindingHolder
import g4.HasItemView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.QnaRelatedItemBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.common.extension.isTalkBackEnabled
import com.ebay.kr.mage.common.sendFocusThisView
import com.ebay.kr.common.extension.displayImage

class QnaRelatedItemViewHolder(parent: ViewGroup, private val itemClick: ((View, SelectedItemIdx: Int, Selected7LevelCtgCode: String) -> Unit)?) :
    MageViewHolder<QnaRelatedItem>(parent, R.layout.qna_related_item),
    HasItemView,
    BindingHolder<QnaRelatedItemBinding> {

    /**
     * Bound once from itemView when the holder is created, so every later bind reuses the same
     * views.
     */
    override var binding: QnaRelatedItemBinding? = QnaRelatedItemBinding.bind(itemView)

    override val rootView: View?
        get() = binding?.root

    override fun bindItem(item: QnaRelatedItem) {
        withBinding { binding ->
            val textColor = if (item.isSelected) R.color.brand_glamour_green else R.color.mono_gray_100

            with(binding) {
                // Focus moves to a row only when TalkBack is on and the row is selected; in every
                // other case isSelected is reset, so a recycled view does not keep the previous
                // row's selected state.
                if (context.isTalkBackEnabled && item.isSelected) {
                    container.sendFocusThisView()
                    container.isSelected = true
                } else {
                    container.isSelected = false
                }

                title.apply {
                    text = item.title
                    setTextColor(
                        ContextCompat.getColor(context, textColor)
                    )
                }
                subtitle.apply {
                    text = item.subtitle
                    setTextColor(
                        ContextCompat.getColor(context, textColor)
                    )
                }
                image.displayImage(url = item.imageUrl, imageOptions = ImageOptions().radius(8))
                // The listener is set again on each bind so it captures this item's index and
                // category code; with a null callback a tap does nothing.
                container.setOnClickListener { itemClick?.invoke(it, item.index, item.categoryCode) }
            }
        }
    }
}
