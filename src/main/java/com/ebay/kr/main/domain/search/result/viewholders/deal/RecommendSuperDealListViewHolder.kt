/*
 * Binds one super-deal item card from search results into its layout and keeps the deal's time tag
 * current. bindItem fills the binding, sub text, price, badge and card, then calls
 * updateSuperDealState to choose how the tag is driven. An upcoming super deal is drawn once in
 * its opening state. Any other super deal observes parentViewAttachedLiveData, whose observer
 * registers this holder on TimeTickerLiveData only while the parent is attached, so each tick
 * reaches displaySuperDealState through onChanged. Visibility callbacks rerun or drop these
 * subscriptions, and clicks on upcoming deals show a dialog instead of tracking and opening the
 * item.
 */
package com.ebay.kr.main.domain.search.result.viewholders.deal

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.RecommendSuperDealListBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.sendEvent
import com.ebay.kr.mage.common.extension.showIf
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import app.listing.RecommendSuperDealListItem
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ralmelix.gds.component.common.ItemScaleType
import color.ColorParser
import intent.IntentSender
import itemcard.ItemCardInfo
import itemprice.ItemPriceInfo
import logging.AppLogger
import pricedisplay.DisplayTextList

/**
 * The holder is itself an Observer<Long>, so the same instance is added to and removed from
 * TimeTickerLiveData. The default binding is inflated from the parent's context without being
 * attached to it.
 */
class RecommendSuperDealListViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    private val intentSender: IntentSender,
    viewLifecycleOwner: LifecycleOwner,
    private val parentViewAttachedLiveData: LiveData<Boolean>,
    binding: RecommendSuperDealListBinding = RecommendSuperDealListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : SearchBaseTrackingViewHolder<RecommendSuperDealListItem, RecommendSuperDealListBinding>(binding, viewLifecycleOwner, intentSender), Observer<Long> {
    // Listens to the clock ticker only while the parent view is attached
    private val parentViewAttachedObserver = Observer<Boolean> { isAttached ->
        if (isAttached) {
            // Removing first leaves a single registration if true is emitted again.
            TimeTickerLiveData.removeObserver(this)
            TimeTickerLiveData.observe(viewLifecycleOwner, this)
        } else {
            TimeTickerLiveData.removeObserver(this)
        }
    }

    override fun bindItem(item: RecommendSuperDealListItem) {
        val b = getBinding()
        b.setData(item.itemCard)
        b.setViewHolder(this)
        // A missing sales count counts as 0, so the sales line appears only for a count above
        // zero.
        val curQty = item.itemCard.itemInfo?.sales?.count?.toInt() ?: 0
        b.setHasSalesCount(curQty > 0)

        val secondaryText = item.itemCard.itemInfo?.let { info ->
            val shipManageCode = info.delivery?.arrival?.text
            // With arrival text, the formatted pickup string and the joined tags are kept only
            // when non-empty and are joined by " · ": "A" and "B" give "A · B", and null tags give
            // just "A". Without arrival text, the tags are concatenated with no separator, or the
            // result is "".
            val addition =
                if (shipManageCode.isNotNullOrEmpty()) listOf(applicationContext.getString(R.string.gd_fast_pickup_delivery, info.delivery?.label, info.delivery?.arrival?.text).trim(), info.tagTexts?.joinToString(""))
                    .filter { it.isNotNullOrEmpty() }
                    .joinToString(" \u00b7 ")
                else info.tagTexts?.joinToString("") ?: ""
            addition
        } ?: ""
        b.setSubText(secondaryText)
        b.superDealTagView.setSuperDealTag(item.itemCard.themeDealTag)
        // Runs after the tag view is set, because an upcoming deal then overwrites the card and
        // price set below.
        updateSuperDealState()
        ItemPriceInfo.from(item.itemCard, itemScaleType = ItemScaleType.MEDIUM)?.let {
            b.priceView.setPriceWithCoupon(it)
        }
        b.extraInfoText.showIf(!item.itemCard.extraInfoTexts.isNullOrEmpty()) { view ->
            b.extraInfoText.text = item.itemCard.extraInfoTexts.toCharSequence(view.context, applyStyle = true)
        }
        b.itemCardView.setCardInfo(ItemCardInfo.from(item.itemCard, ItemScaleType.MEDIUM, isShowLabel = false))
        val firstChip = item.itemCard.badges?.getOrNull(0)
        // Only the first badge is shown. A colour that ColorParser cannot read falls back to
        // black.
        b.badgeText.showIf(firstChip != null) { view ->
            b.setBadge(firstChip)
            firstChip?.backgroundColor?.let {
                // One empty state set applies this tint in every view state.
                view.backgroundTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(ColorParser.parseColor(it) ?: ContextCompat.getColor(view.context, R.color.black)))
            }
        }
    }

    /**
     * Both subscriptions are cleared first, so a recycled holder never keeps observers from its
     * previous item. Items that are not super deals stay unsubscribed.
     */
    private fun updateSuperDealState() {
        val superDealTag = item.itemCard.themeDealTag
        unObserveVisibleStatus()
        if(superDealTag != null) {
            if(superDealTag.isSuperDeal) {
                unObserveVisibleStatus()
                if(superDealTag.isUpcoming) {
                    // Upcoming deals are drawn once with the current time and get no ticker.
                    displaySuperDealState(System.currentTimeMillis())
                } else {
                    parentViewAttachedLiveData.observe(lifecycleOwner, this.parentViewAttachedObserver)
                }
            }
        }
    }

    private fun unObserveVisibleStatus() {
        this.parentViewAttachedLiveData.removeObserver(this.parentViewAttachedObserver)
        TimeTickerLiveData.removeObserver(this)
    }

    override fun getImpressionIntentSender(): IntentSender {
        return this.intentSender
    }

    /**
     * Subscriptions are re-evaluated each time visibility changes.
     */
    override fun onVisibilityChange() {
        super.onVisibilityChange()
        updateSuperDealState()
    }

    /**
     * Invisible holders stop receiving attachment and tick updates.
     */
    override fun onInvisible() {
        super.onInvisible()

        unObserveVisibleStatus()
    }

    override fun onChanged(value: Long) {
        displaySuperDealState(value)
    }

    /**
     * For an upcoming super deal, this redraws the card without badges or labels, hides the extra
     * info and replaces the price with the opening tag. It then unsubscribes, since ticking adds
     * nothing. The tag time is updated in every case. Any exception is logged rather than thrown.
     */
    fun displaySuperDealState(currentTime: Long) {
        try {
            val binding = getBinding()
            val superDealTag = item.itemCard.themeDealTag
            if(superDealTag != null && superDealTag.isSuperDeal && superDealTag.isUpcoming) {
                binding.itemCardView.setCardInfo(ItemCardInfo.from(item.itemCard, ItemScaleType.MEDIUM, isShowBadge = false, isShowLabel = false))
                binding.extraInfoText.gone()

                // Price area shows only the opening tag; everything else keeps the interface defaults
                binding.priceView.setPriceWithCoupon(object : DisplayTextList {
                    override val itemScaleType: ItemScaleType
                        get() = ItemScaleType.MEDIUM

                    override val priceTexts: List<DisplayText>
                        get() = listOf(
                            DisplayText(applicationContext.getString(R.string.common_super_deal_opening_tag), 16, "#424242", true, DisplayText.FontType.RalmelixSans)
                        )
                })

                unObserveVisibleStatus()
            }

            binding.superDealTagView.setTimeWithAnimation(currentTime)
        } catch(e: Throwable) {
            AppLogger.error(e)
        }
    }

    fun onItemClicked(view: View) {
        val superDealTag = item.itemCard.themeDealTag
        // Upcoming deals cannot be opened. The dialog's button handler is empty, and no tracking
        // is sent.
        if(superDealTag != null && superDealTag.isSuperDeal && superDealTag.isUpcoming) {
            AlertDialogBuilder(applicationContext)
                .setMessage(applicationContext.getString(R.string.super_deal_information_invalid_cell_click_desc))
                .setPositiveButton(applicationContext.getString(R.string.item_card_group_cancel)) { dialog, which ->  }
                .show()

            return
        }

        // Tracking runs in order: the viewModel click call, the ad click log for a non-empty URL,
        // and then the click tracking data. After that, the item page is opened through
        // startActivityEvent.
        viewModel.sendUTSClickPelvaTor(view, item.itemCard.itemInfo?.clickTracking)
        item.itemCard.adInfo?.clickLogUrl?.let {
            if (it.isNotEmpty()) {
                viewModel.sendAdClickLog(it)
            }
        }

        item.itemCard.itemInfo?.clickTracking?.trackingData?.click?.let { sendClickTracking(applicationContext, it) }

        val event = viewModel.startActivityEvent
        val vipEvent = openVip(item.itemCard.itemInfo)
        event.sendEvent(vipEvent)
    }
}
