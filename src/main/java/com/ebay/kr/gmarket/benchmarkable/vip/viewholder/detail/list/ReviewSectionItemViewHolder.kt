/*
 * Binds a numbered review entry to a view-binding layout. Optional text fields hide themselves
 * when empty, and dividers and the content line limit follow from which fields ended up visible.
 * The block also loads the entry's image with zoom enabled. A click sends UTS tracking and then
 * runs the supplied onClick callback.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import bindingholder.BindingHolder
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.ReviewSectionItemBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.ReviewSectionMarker
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.common.extension.bindImage
import app.image.loadImage
import com.ebay.kr.mage.common.extension.setTextOrGone
import com.ebay.kr.mage.common.extension.toImageUrl
import com.ebay.kr.mage.core.tracker.api.sendUTSClick

internal class ReviewSectionItemViewHolder(
    parent: ViewGroup,
    val onClick: () -> Unit
) : MageViewHolder<ReviewSectionMarker>(parent, AppResources.LayoutIds.review_section_item), BindingHolder<ReviewSectionItemBinding> {

    override var binding: ReviewSectionItemBinding? = ReviewSectionItemBinding.bind(itemView)

    override fun bindItem(item: ReviewSectionMarker) {
        runOnBinding {
            // Wrapped in a string template, so the text view receives whatever string form
            // displayNumber() returns.
            tvNumber.text = "${item.displayNumber()}"
            tvLabel.setTextOrGone(item.labelText())
            tvTitle.setTextOrGone(item.title)
            tvContent.run {
                // This runs after tvTitle is bound, so it sees the current item's title
                // visibility. Without a title, the content gets three lines instead of two.
                maxLines = if(tvTitle.isVisible) 2 else 3
                setTextOrGone(item.content)
            }
            tvPrimaryInfo.setTextOrGone(item.primaryInfoText())
            tvSecondaryInfo.setTextOrGone(item.secondaryInfoText())
            // Both dividers read the visibility set above, so they must stay after those
            // setTextOrGone calls.
            vLabelDivider.isVisible = tvLabel.isVisible
            // The info divider appears only when both info texts are shown.
            vInfoDivider.isVisible = tvPrimaryInfo.isVisible && tvSecondaryInfo.isVisible


            // The block loads item.imageUrl into ivImage with zoom enabled.
            cvImage.bindImage(item.imageUrl.toImageUrl()) {
                ivImage.loadImage(item.imageUrl, ImageOptions().apply { isEnableZoom = true })
            }

            // The listener is replaced on every bind, so it captures the current item. The click
            // tracking, whose data may be null, is sent before onClick runs.
            itemView.setOnClickListener { view ->
                sendUTSClick(view, item.tracking?.utsTrackingData())
                onClick()
            }
        }
    }

}
