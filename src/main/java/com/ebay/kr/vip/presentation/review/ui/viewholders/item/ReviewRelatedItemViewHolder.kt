/*
 * Binds one related item in the review screen's list. The title and subtitle are tinted according
 * to whether the item is selected, and the image loads with rounded corners. Taps on the item
 * layout go to the optional itemClick callback with the item's review key and goods code. When
 * accessibility is enabled, the selected item's layout also takes focus and is marked selected
 * during binding.
 */
package com.ebay.kr.vip.presentation.review.ui.viewholders.item

import bindingholder.BindingHolder
import review.ReviewRelatedItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ReviewRelatedItemBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.sendFocusThisView

class ReviewRelatedItemViewHolder(
    parent: ViewGroup,
    private val itemClick: ((view: View, reviewKey: Int, goodsCode: String) -> Unit)?
) : MageViewHolder<ReviewRelatedItem>(
    parent,
    R.layout.review_related_item
),
    BindingHolder<ReviewRelatedItemBinding> {

    /**
     * Bound once from itemView at construction, so every bindItem call on a recycled holder reuses
     * the same view references.
     */
    override var binding: ReviewRelatedItemBinding? = ReviewRelatedItemBinding.bind(itemView)

    override fun bindItem(item: ReviewRelatedItem) {
        withBinding {
            // The title and subtitle both use this color, so a selected item shows both lines in
            // the selected color and every other item shows them in the other.
            val color = when (item.isSelected) {
                true -> R.color.greenBlue_047989
                else -> R.color.grey_1a1a1a_8c000000
            }

            /** 리뷰 접근성 설정 시 상품 선택 및 포커스 */
            if (context.isAccessibilityEnabled() && item.isSelected) {
                it.itemLayout.sendFocusThisView()
                it.itemLayout.isSelected = true
            }

            it.tvTitle.apply {
                text = item.title
                setTextColor(ContextCompat.getColor(context, color))
            }
            it.tvSubTitle.apply {
                text = item.subTitle
                setTextColor(ContextCompat.getColor(context, color))
            }
            it.ivItemImage.displayImage(item.imageUrl, imageOptions = ImageOptions().cornerRadius(8))
            // The listener is replaced on each bind, so a recycled holder reports the current
            // item's keys. When itemClick is null, taps do nothing.
            it.itemLayout.setOnClickListener { view ->
                itemClick?.invoke(view, item.reviewKey, item.goodsCode)
            }
        }
    }
}
