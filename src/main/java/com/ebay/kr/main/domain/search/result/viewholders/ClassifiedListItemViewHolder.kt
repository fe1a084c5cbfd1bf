/*
 * Binds one carousel product: its price with coupon, the item card info, the item card data and
 * its first tag, plus a root click that sends UTS, A-tracking and optional click-code tracking
 * before sending an openVip event to the global cart manager. The price and card info helpers read
 * currentItem rather than the bind argument, and the tag setup runs only when itemCard is present.
 * Each bind ends by forcing pending data bindings and, before the next draw, re-requesting layout
 * if the root was measured too small.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ClassifiedListItemBinding
import com.ebay.kr.main.domain.search.result.data.CarouselItemData
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.sendEvent
import com.ebay.kr.mage.common.extension.setOptionalClickListener
import com.ralmelix.gds.component.common.ItemScaleType
import color.ColorParser
import intent.IntentSender
import itemcard.ItemCardInfo
import price.ItemPriceInfo

class ClassifiedListItemViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender?,
    binding: ClassifiedListItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.classified_list_item,
        parent, false
    )
) : SearchBaseTrackingViewHolder<CarouselItemData, ClassifiedListItemBinding>(
    binding,
    viewLifecycleOwner,
    aTrackingIntentSender
) {

    /**
     * Card info uses the MEDIUM scale, with the live badge and market plus flags both forced to
     * false.
     */
    private fun bindCardInfo() {
        binding.cardInfoView.setCardInfo(
            ItemCardInfo.from(
                data = currentItem.itemData,
                scaleType = ItemScaleType.MEDIUM,
                showLiveBadge = false,
                isMarketPlusAvailable = false,
            )
        )
    }

    private fun bindPriceWithCoupon() {
        // create may return null, in which case priceView is not updated and keeps what it showed
        // before.
        ItemPriceInfo.create(currentItem.itemData, false, ItemScaleType.MEDIUM)?.also {
            binding.priceView.setPriceWithCoupon(it)
        }
    }

    /**
     * Only the first tag is used; with no tags eventTag is null and the optional click listener is
     * passed false.
     */
    private fun bindTintButton() {
        val trackingInfo = currentItem.itemData
        val eventTag = trackingInfo?.tags?.getOrNull(0)
        binding.tvTag.setOptionalClickListener(eventTag != null) {
            binding.setItemTag(eventTag)
            eventTag?.backgroundColor?.let { optionString ->
                val optionStates = arrayOf(intArrayOf())
                val optionColors = intArrayOf(
                    ColorParser.parseColorOrNull(optionString)
                        ?: ContextCompat.getColor(it.context, ralmelix.resources.R.color.crimson_400)
                )
                it.backgroundTintList = ColorStateList(optionStates, optionColors)
            }
        }
    }

    override fun bindItem(item: CarouselItemData) {
        bindPriceWithCoupon()
        bindCardInfo()
        item.itemData?.itemCard?.let { cardData ->
            binding.setItemCard(cardData)
            // Click order is UTS click, A-tracking click, the optional tracking code, then the
            // openVip event; trackClick runs only when tracking is enabled and the code is
            // non-empty.
            binding.root.setOnClickListener {
                viewModel.sendUTSClickPelvaTor(it, cardData.trackingData)
                sendATrackingClick(viewContext(), cardData.trackingData?.aTrackingData?.click)
                if (item.isTrackingEnabled) {
                    item.itemData?.clickInfo?.trackingCode?.let { track ->
                        if (track.isNotEmpty()) viewModel.trackClick(track)
                    }
                }
                viewModel.globalCartManager.sendEvent(openVip(cardData))
            }
            bindTintButton()
        }

        // Request a new layout when the root was measured too small
        binding.root.doOnPreDraw {
            // MEASURED_STATE_MASK keeps only the state bits of the measured height, and the
            // too-small bit means the root was given less height than it asked for.
            if ((it.measuredHeightAndState and View.MEASURED_STATE_MASK) == View.MEASURED_STATE_TOO_SMALL) {
                it.requestLayout()
            }
        }
        // Applies the bound values now instead of on the next frame, so a recycled view shows this
        // item's data at once.
        binding.executePendingBindings()
    }
}
