/*
 * Binds one item card in a three-column grid with its image tracking, listing info, card info and
 * a coupon-adjusted price, drawn at SMALL scale. Clicks open the card's link and send UTS click
 * tracking only; the holder does not observe any lifecycle, so it sends no visibility or
 * impression tracking. Each bindItem registers a coupon event observer on the view lifecycle
 * owner, and each observer applies coupons to the holder's item at the time of delivery. All price
 * drawing goes through applyCoupons, which looks up this card's itemId in the coupon list stored
 * under the item's couponKey.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import binder.ItemInfoBinder
import cardinfo.CardInfo
import com.ebay.kr.common.ItemTrackerHelper
import com.ebay.kr.gmarket.databinding.ItemCardGrid3xBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder2
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.mage.core.tracker.api.Tracker
import com.ebay.kr.main.domain.home.content.section.data.CouponItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemCardWrapper
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ralmelix.gds.component.common.ItemScaleType
import handler.DefaultHandler
import java.util.UUID

/**
 * 3열 그리드 상품 카드 뷰홀더
 *
 * - 상품 카드, 카드 정보, 쿠폰 적용 가격을 바인딩한다.
 * - 쿠폰 이벤트를 관찰하여 쿠폰 그룹 정보가 바뀌면 가격을 다시 표시한다.
 * - 클릭 시 링크로 이동하고 UTS 클릭 트래킹을 전송한다.
 */
class ItemCardGrid3xViewHolder(
    parent: ViewGroup,
    val viewModel: ContentViewModel,
    val viewLifecycleOwner: LifecycleOwner,
    override val binding: ItemCardGrid3xBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131558656, parent, false)
) : BaseViewHolder2<ItemCardWrapper.ItemCardWrapperGridThreeX, ItemCardGrid3xBinding>(binding.root), LifecycleObserver, EventHandler {
    /**
     * A random id made once per holder instance and returned by getUuid; EventObserver receives
     * this holder as its EventHandler.
     */
    private val uuid = UUID.randomUUID().toString()

    override fun getUuid() = uuid

    init {
        // Gives the layout's binding expressions a reference to this holder.
        binding.setViewHolder(this)
    }

    /** With the default binding inflated into [parent], as the Java carousel factory builds it. */
    constructor(parent: ViewGroup, viewModel: ContentViewModel, viewLifecycleOwner: LifecycleOwner) :
        this(parent, viewModel, viewLifecycleOwner, DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131558656, parent, false))

    override fun onClick(v: View) {
        DefaultHandler.create(context, item.itemCard.linkUrl).handle(context)
        Tracker.sendUTSClick(v, item.itemCard.clickUts)
    }

    override fun bindItem(item: ItemCardWrapper.ItemCardWrapperGridThreeX) {
        binding.apply {
            setItem(item.itemCard)
            val itemCard = item.itemCard
            ItemTrackerHelper.bind(imgItem, itemCard, itemInfo)
            bindBindCardInfoOf(itemCard)
            ItemInfoBinder.bind(itemInfo, item.listingInfo)
            // Sets the card info again from CardInfo.from at SMALL scale, after bindBindCardInfoOf
            // has already set the view's visibility and content.
            binding.cardInfo.setCardInfo(CardInfo.from(item.itemCard, ItemScaleType.SMALL))
            // The first price comes from the section items the view model already holds; a missing
            // map or key gives null, so the card's own price is shown.
            applyCoupons(viewModel.getSectionItems()?.let { it[item.couponKey] })
            // The lambda reads item when an event arrives, not when it is registered, so it always
            // applies coupons to the item bound at that moment.
            viewModel.getCouponEvent().observe(viewLifecycleOwner, EventObserver(this@ItemCardGrid3xViewHolder) { onCoupon, _ ->
                applyCoupons(onCoupon?.let { it[item.couponKey] })
            })
        }
    }

    private fun bindPriceWithCoupon(itemCard: ItemCard) {
        // Always uses SMALL scale, so prices drawn with and without a coupon have the same size.
        binding.priceWithCoupon.setPriceWithCoupon(
            HomePriceWithCouponInfoSealed.from(itemCard, ItemScaleType.SMALL)
        )
    }

    // 카드 정보가 비어 있지 않을 때만 보여준다.
    private fun bindBindCardInfoOf(itemCard: ItemCard) {
        // Built at MEDIUM scale with 2; the view is shown and filled only when the result is not
        // empty.
        val cardInfo = CardInfo.create(itemCard, ItemScaleType.MEDIUM, 2)
        binding.cardInfo.visibleIf(!cardInfo.isEmpty()) { view ->
            view.setCardInfo(cardInfo)
        }
    }

    /**
     * Maps itemId to coupon, keeping the last coupon when itemIds repeat; for coupons on items "A"
     * and "B" and a card with itemId "A", A's groupInfo is copied into the card.
     */
    private fun applyCoupons(couponItems: List<CouponItem>?) {
        val cacheCouponMap = couponItems?.let { items ->
            linkedMapOf<String?, CouponItem>().apply {
                items.forEach {
                    put(it.itemId, it)
                }
            }
        }
        // 상품에 맞는 쿠폰 그룹 정보가 있으면 반영한 카드로, 없으면 원래 카드로 가격을 표시한다.
        cacheCouponMap?.get(item.itemCard.itemId)?.groupInfo?.run {
            bindPriceWithCoupon(
                item.itemCard.copy(
                    groupInfo = this
                )
            )
        } ?: run {
            // Reached when couponItems is null, no coupon matches the itemId, or the matching
            // coupon has no groupInfo.
            bindPriceWithCoupon(item.itemCard)
        }
    }

}
