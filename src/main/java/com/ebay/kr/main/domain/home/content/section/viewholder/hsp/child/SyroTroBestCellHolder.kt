/*
 * Binds one ranked best-seller card into the home shopping best cell. The item and this holder go
 * into the data binding, the card view gets its card info, and the price line is built as styled
 * text. A click on the cell opens the card's link through ActionRegistry and then sends click
 * tracking.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.hsp.child

import action.ActionRegistry
import cardinfo.CardInfoData
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.ebay.kr.common.TrackingHelper
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.HomeShoppingBestCellBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.common.extension.makePriceSpanText
import com.ebay.kr.main.domain.home.content.section.data.SyroTroBestItem
import com.ralmelix.gds.component.common.ItemScaleType

class SyroTroBestCellHolder(parent: ViewGroup) : BindingViewHolder<SyroTroBestItem, HomeShoppingBestCellBinding>(parent, R.layout.home_shopping_best_cell) {

    private val binding = lazy { DataBindingUtil.bind<HomeShoppingBestCellBinding>(itemView) }

    override fun bindItem(item: SyroTroBestItem) {
        binding.value?.run {
            data = item
            handler = this@SyroTroBestCellHolder

            with(TrackingHelper) { nameView.bindContentDescriptionOfItemNameWithRank(item.card) }
            cardView.setCardInfo(CardInfoData.from(item.card, ItemScaleType.MEDIUM))

            // The font size is 16 sp turned into pixels with the system scaled density, so a
            // scaled density of 2.0 gives 32 px; toInt drops any fraction.
            priceView.text = String.format(context.getString(R.string.toss_price_format), item.card.title).makePriceSpanText(
                    (priceFontSize * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                    ResourcesCompat.getFont(context, R.font.noto_sans_regular),
                    true
            )

            // Flushing now keeps a recycled view from showing the previous item's values until the
            // next frame.
            if (hasPendingBindings()) {
                executePendingBindings()
            }
        }
    }

    override fun getBinding(): HomeShoppingBestCellBinding? = binding.value

    override fun onClick(v: View) {
        // With no link URL the click neither navigates nor sends tracking.
        item.card.linkUrl?.let { link ->
            ActionRegistry.create(context, link).execute(context)

            trackClick(v, item.card.trackingData)
        }
    }

    companion object {
        private val priceFontSize = 16f
    }
}
