/*
 * Binds one item card in a two-column grid, with its image tracking, listing info, card info and a
 * coupon-adjusted price. On the first bind it subscribes to the view model's coupon event, so
 * later coupon updates redraw the price of whatever item is bound then. The holder observes the
 * view lifecycle only between onViewAttached and onViewDetached, so onResume sends visibility
 * tracking only while the card is attached. All price drawing goes through applyCoupons, which
 * looks up this card's itemId in the coupon list stored under the item's couponKey.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import binder.ItemInfoBinder
import cardinfo.CardInfo
import com.ebay.kr.common.ItemTrackerHelper
import com.ebay.kr.gmarket.databinding.ItemCardGrid2xBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder2
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.mage.core.tracker.PDSTracker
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
 * 2열 그리드 상품 카드 뷰홀더
 *
 * - 상품 카드, 카드 정보, 쿠폰 적용 가격을 바인딩한다.
 * - 쿠폰 이벤트를 관찰하여 쿠폰 그룹 정보가 바뀌면 가격을 다시 표시한다.
 * - 뷰가 붙어 있는 동안 생명주기를 관찰하여 onResume 시 노출 트래킹을 전송한다.
 */
class ItemCardGrid2xViewHolder(
    parent: ViewGroup,
    val viewModel: ContentViewModel,
    val viewLifecycleOwner: LifecycleOwner,
    override val binding: ItemCardGrid2xBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131558655, parent, false)
) : BaseViewHolder2<ItemCardWrapper.ItemCardGrid2xContent, ItemCardGrid2xBinding>(binding.root), LifecycleObserver, EventHandler, DefaultLifecycleObserver {
    /**
     * A random id made once per holder instance and returned by getUuid, because EventObserver
     * takes this holder as its EventHandler.
     */
    private val uuid = UUID.randomUUID().toString()

    /**
     * Stays true once the coupon observer is registered, so rebinding never adds a second
     * observer; the observer reads the current item, so it does not need to be registered again
     * for each new item.
     */
    private var isCouponEventObserved = false

    override fun getUuid() = uuid

    init {
        // Gives the layout's binding expressions a reference to this holder.
        binding.setViewHolder(this)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // A lifecycle observer added to an owner that is already resumed is moved up to the
        // current state at once, so attaching a card on a visible screen calls onResume and sends
        // tracking right away.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Removing the observer here stops detached, recycled cards from sending visibility
        // tracking on later resumes.
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onClick(v: View) {
        DefaultHandler.create(context, item.itemCard.linkUrl).handle(context)
        Tracker.sendUTSClick(v, item.itemCard.clickUts)
        PDSTracker.instance.track(item.itemCard.clickPds)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reads item, so the holder must have been bound before it is attached and resumed.
        trackVisibility(item)
    }

    override fun bindItem(item: ItemCardWrapper.ItemCardGrid2xContent) {
        bindItemData(item)
    }

    private fun bindItemData(item: ItemCardWrapper.ItemCardGrid2xContent) {
        binding.setItem(item.itemCard)
        val itemCard = item.itemCard
        ItemTrackerHelper.bind(binding.imgItem, itemCard, binding.itemInfo)
        bindBindCardInfoOf(itemCard)
        ItemInfoBinder.bind(binding.itemInfo, item.listingInfo)
        binding.cardInfo.setCardInfo(CardInfo.from(item.itemCard, ItemScaleType.MEDIUM))
        // The first price comes from the section items the view model already holds; if the map or
        // the key is missing, this passes null and the card's own price is shown.
        applyCoupons(viewModel.getSectionItems()?.let { it[item.couponKey] })
        if (!isCouponEventObserved) {
            isCouponEventObserved = true
            observeCouponEvent()
        }
    }

    // Registered once per holder; outside bindItemData, item is the holder's currently bound item.
    private fun observeCouponEvent() {
        viewModel.getCouponEvent().observe(viewLifecycleOwner, EventObserver(this) { onCoupon, _ ->
            applyCoupons(onCoupon?.let { it[item.couponKey] })
        })
    }

    private fun bindPriceWithCoupon(itemCard: ItemCard) {
        binding.priceWithCoupon.setPriceWithCoupon(
            HomePriceWithCouponInfoSealed.from(itemCard, ItemScaleType.MEDIUM)
        )
    }

    // 카드 정보가 비어 있지 않을 때만 보여준다.
    private fun bindBindCardInfoOf(itemCard: ItemCard) {
        val cardInfo = CardInfo.create(itemCard, ItemScaleType.MEDIUM, 2)
        binding.cardInfo.visibleIf(!cardInfo.isEmpty()) { view ->
            view.setCardInfo(cardInfo)
        }
    }

    /**
     * Maps itemId to coupon, keeping the last coupon when itemIds repeat; for coupons on items "A"
     * and "B" and a card with itemId "B", B's groupInfo is copied into the card before drawing.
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
            // Reached when couponItems is null, no coupon matches the itemId, or the match has no
            // groupInfo.
            bindPriceWithCoupon(item.itemCard)
        }
    }

    // 노출 트래킹은 매번 전송하고, 최초 노출 트래킹은 한 번만 전송한다.
    private fun trackVisibility(
        itemData: ItemCardWrapper.ItemCardGrid2xContent
    ) {
        itemData.itemCard.apply {
            // The visibility event is sent on every resume while the card is attached.
            PDSTracker.instance.track(visiblePds)
            if (isImpressionTracked.not()) {
                PDSTracker.instance.track(impressionPds)
                // The flag is stored on the ItemCard itself, so a card rebound with the same
                // object does not send its impression again.
                isImpressionTracked = true
            }
        }
    }

}
