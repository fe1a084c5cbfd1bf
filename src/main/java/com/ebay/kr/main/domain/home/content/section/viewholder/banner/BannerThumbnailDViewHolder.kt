/*
 * Shows one thumbnail card in a horizontal row and shapes it by its place in that row. bindItem
 * sets the title and image, then picks LEFT for the first position, RIGHT for the last and NORMAL
 * otherwise. That choice sets both the clipping outline on the image and overlay and the outer
 * 16dp margin on the container. A click opens the curation link and sends the click event.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.banner

import action.ActionRegistry
import android.content.res.Resources
import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.databinding.DataBindingUtil
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemBannerThumbnailDBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder2
import com.ebay.kr.main.domain.home.content.section.data.BannerThumbnailDItem
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.core.tracker.api.sendUTSClick

class BannerThumbnailDViewHolder(
    parent: ViewGroup,
    override val binding: ItemBannerThumbnailDBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_banner_thumbnail_d,
        parent,
        false
    )
) : BaseViewHolder2<BannerThumbnailDItem, ItemBannerThumbnailDBinding>(binding.root) {

    /**
     * Chooses which side of the card CardOutlineProvider rounds.
     */
    enum class CardType {
        LEFT,
        RIGHT,
        NORMAL
    }

    override fun bindItem(item: BannerThumbnailDItem) {
        binding.handler = this
        binding.title = item.curation.title

        binding.ivThumbnail.displayImage(
            item.curation.imageUrl,
            imageOptions = ImageOptions().placeholder(com.ebay.kr.lottecube.R.drawable.bg_more_in_loading)
        )

        // itemCount is the row size. With a single item, position 0 is both first and last, and
        // the else-if chain then treats it as LEFT.
        val position = getLayoutPosition()
        val totalCount = item.itemCount
        val isLeft = (position == 0)
        val isRight = (position == totalCount - 1)

        // Every branch sets both views, because holders are reused and an outline from an earlier
        // position would otherwise stay. The 20f radius is in pixels and is not scaled by density.
        if (isLeft) {
            applyCardOutline(binding.ivThumbnail, 20f, CardType.LEFT)
            applyCardOutline(binding.vOverlay,20f, CardType.LEFT)
        } else if (isRight) {
            applyCardOutline(binding.ivThumbnail, 20f, CardType.RIGHT)
            applyCardOutline(binding.vOverlay,20f, CardType.RIGHT)
        } else {
            applyCardOutline(binding.ivThumbnail, 0f, CardType.NORMAL)
            applyCardOutline(binding.vOverlay,0f, CardType.NORMAL)
        }

        // Converts 16dp to pixels with the system density; at density 3.0 this gives 48px.
        val margin16dp = (16 * Resources.getSystem().displayMetrics.density).toInt()
        val layoutParams = binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
        if (isLeft) {
            layoutParams.setMargins(margin16dp, 0, 0, 0)
        } else if (isRight) {
            layoutParams.setMargins(0, 0, margin16dp, 0)
        } else {
            // Middle cards clear all margins so that a reused holder does not keep the edge margin
            // of an earlier position.
            layoutParams.setMargins(0, 0, 0, 0)
        }
        binding.clContainer.layoutParams = layoutParams
    }

    override fun onItemClick(v: View) {
        // With no link URL nothing happens, not even the click event.
        item.curation.linkUrl?.let { url ->
            ActionRegistry.open(context, url).handle(context)
            sendUTSClick(v, item.curation.clickUts)
        }
    }

    private fun applyCardOutline(target: View, radius: Float, type: CardType) {
        target.outlineProvider = CardOutlineProvider(type, radius)
        target.clipToOutline = true
    }

    private class CardOutlineProvider(
        private val type: CardType,
        private val radius: Float
    ) : ViewOutlineProvider() {

        override fun getOutline(view: View?, outline: Outline?) {
            view ?: return
            when (type) {
                // The rectangle runs radius pixels past the right edge, so after clipping only the
                // left corners look round. For a width of 300 and a radius of 20, it spans 0 to
                // 320, and the right corners fall outside the view.
                CardType.LEFT -> {
                    outline?.setRoundRect(
                        0,
                        0,
                        (view.width + radius).toInt(),
                        view.height,
                        radius
                    )
                }
                // Mirrors LEFT: starting at minus radius pushes the left corners outside the view,
                // so only the right corners are round.
                CardType.RIGHT -> {
                    outline?.setRoundRect(
                        -radius.toInt(),
                        0,
                        view.width,
                        view.height,
                        radius
                    )
                }
                CardType.NORMAL -> {
                    outline?.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        0f
                    )
                }
            }
        }
    }
}
