/*
 * Binds one super-deal gallery card in search results and keeps its deal countdown running until
 * the deal ends. bind fills the price, tag, title, card info and coupon views, then
 * registerObserver connects time deals to dealLiveData. Any change there subscribes the holder to
 * TimeTickerLiveData, whose ticks arrive in onChanged. When onChanged sees the deal has expired,
 * it redraws the card in its ended form, emits the item on stateFlow and drops both subscriptions.
 * onAttached registers again and onDetached unregisters, so ticks only reach attached cards.
 */
package com.ebay.kr.main.domain.search.result.viewholders.deal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.base.BaseViewHolder
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ralmelix.gds.component.common.ItemScaleType
import app.search.viewholder.SrpCardInfoFactory as u_2
import app.device.CommonUtils
import app.ui.binding.ItemCardDealBinding
import app.diff2.DiffableItem
import kotlinx.coroutines.flow.MutableSharedFlow as L0_2
import kotlinx.coroutines.launch
import app.listing.RecommendSuperDealGalleryItem
import log.LogDispatcher
import item.display.ItemScaleTextModel as HiddenPriceInfo
import item.display.ItemCardGeneralUiData as ItemPriceInfo
import util.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.gone
import viewext.showIf

/**
 * The holder is itself the Observer<Long> for TimeTickerLiveData, so the same instance is passed
 * to observe and to removeObserver.
 */
class RecommendSuperDealGalleryViewHolder(
    viewGroup: ViewGroup,
    private val viewModel: SrpViewModel,
    lifecycleOwner: LifecycleOwner,
    private val dealLiveData: MutableLiveData<*>,
    private val stateFlow: L0_2<*>,
) :
    BaseViewHolder<ItemCardDealBinding>(
        DataBindingUtil.inflate<ItemCardDealBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.pelvator_recommend_super_deal_gallery,
            viewGroup,
            false
        ),
        lifecycleOwner,
        viewModel
    ), Observer<Long> {

    // 딜 상태가 바뀌면 시간 갱신을 구독
    private val observer = Observer<Any?> {
        // Any value from dealLiveData, even null, starts the per-tick updates; the value itself is
        // ignored.
        TimeTickerLiveData.observe(lifecycleOwner, this)
    }

    override fun bind(item: DiffableItem) {
        val recommendSuperDealGalleryItem = item as RecommendSuperDealGalleryItem

        binding.data = recommendSuperDealGalleryItem.data
        binding.setDealTag(this)

        val dealRate = recommendSuperDealGalleryItem.data.commonItemInfo?.price?.discountRate?.toInt() ?: 0

        val payCountString = recommendSuperDealGalleryItem.data.commonItemInfo?.score?.payCount?.text

        val contentDesc = if (isNotNullOrEmpty(payCountString)) {
            val title = itemView.context.getString(
                R.string.item_purchase_format,
                recommendSuperDealGalleryItem.data.commonItemInfo?.score?.payCountPrefix,
                recommendSuperDealGalleryItem.data.commonItemInfo?.score?.payCount?.text
            ).trim()

            val tagText = recommendSuperDealGalleryItem.data.commonItemInfo?.tags?.joinToString("")

            listOf(title, tagText).filter {
                isNotNullOrEmpty(it)
            }.joinToString(" · ")
        } else {

            val tagText = recommendSuperDealGalleryItem.data.commonItemInfo?.tags?.joinToString("")

            tagText
        }

        binding.dealTagView.setSuperDealTag(recommendSuperDealGalleryItem.data.superDealTag)

        registerObserver()

        val data = recommendSuperDealGalleryItem.data
        val size = ItemScaleType.MEDIUM

        val priceCouponInfo: CommonUtils? = when {
            // Hidden-price items get HiddenPriceInfo and every other item gets ItemPriceInfo; null
            // data leaves the price layout untouched.
            data == null -> null
            data.isPriceHidden == true -> HiddenPriceInfo(size)
            else -> ItemPriceInfo(data, true, size)
        }

        if (priceCouponInfo != null) {
            binding.priceLayout.setPriceWithCoupon(priceCouponInfo)
        }

        // 카드상단 타이틀 텍스트
        binding.titleText.apply {
            // The value is true when hookingTag is null or empty, so the title is hidden exactly
            // then and filled in only otherwise.
            val hasTagList = (recommendSuperDealGalleryItem.data.hookingTag?.isNotEmpty() != true)
            this.isGone = hasTagList
            if (!hasTagList) {
                text = toSpannableListDefault(
                    recommendSuperDealGalleryItem.data.hookingTag,
                    this.context,
                    false,
                    true,
                    10
                )
            }
        }

        // The last argument here is 44; the expired branch of onChanged rebuilds the card info
        // with 36 instead.
        val cardInfo = u_2.d((getItem() as RecommendSuperDealGalleryItem).data, size, false, 44)
        binding.cardInfoView.setCardInfo(cardInfo)

        // Only the first event tag is used, and the coupon text is shown only when that tag
        // exists.
        val couponText = (getItem() as RecommendSuperDealGalleryItem).data.eventTags?.getOrNull(0)
        binding.couponText.showIf(
            shouldVisible = couponText != null,
        ) {
            // 쿠폰텍스트가 보여지는 시점
            binding.couponText.text = couponText?.eventName
        }
    }

    override fun onAttached() {
        super.onAttached()

        // Registering again on attach resumes the countdown for a card shown again, because
        // onDetached removed both subscriptions.
        registerObserver()
    }

    override fun onDetached() {
        super.onDetached()

        dealLiveData.removeObserver(observer)
        TimeTickerLiveData.removeObserver(this)
    }

    /**
     * Only time deals are wired. Both subscriptions are removed first so that repeated calls from
     * bind and onAttached for the same card do not stack. An already expired deal skips the
     * subscription and goes straight to onChanged with the current time, which renders the ended
     * state.
     */
    private fun registerObserver() {
        val tag = (getItem() as RecommendSuperDealGalleryItem).data.superDealTag
        if (tag?.isTimeDeal == true) {
            dealLiveData.removeObserver(observer)
            TimeTickerLiveData.removeObserver(this)
            if (tag.isDealExpired) {
                onChanged(System.currentTimeMillis())
            } else {
                dealLiveData.observe(lifecycleOwner, observer)
            }
        }
    }

    /**
     * Receives each tick value as the current time; any exception is logged through LogDispatcher
     * instead of propagating out of the observer.
     */
    override fun onChanged(value: Long) {
        runCatching {
            binding.dealTagView.setTimeWithAnimation(value)

            val tag = (getItem() as RecommendSuperDealGalleryItem).data.superDealTag
            // Once expired, the card switches to its ended look: rebuilt card info, a hidden title
            // and the RecommendSuperDealItemInfo price view.
            if (tag?.isTimeDeal == true && tag.isDealExpired == true) {
                val cardInfo = u_2.d(
                    (getItem() as RecommendSuperDealGalleryItem).data,
                    ItemScaleType.MEDIUM,
                    false,
                    36
                )
                binding.cardInfoView.setCardInfo(cardInfo)
                binding.titleText.gone()

                val priceCouponInfo = RecommendSuperDealItemInfo(this)
                binding.priceLayout.setPriceWithCoupon(priceCouponInfo)

                // The emit runs in a coroutine because superDealGalleryOnChanged suspends and
                // onChanged does not.
                lifecycleOwner.lifecycleScope.launch {
                    superDealGalleryOnChanged()
                }

                // Removing both subscriptions stops further ticks; bind or onAttached would still
                // run this branch again through registerObserver, which calls onChanged for
                // expired deals.
                dealLiveData.removeObserver(observer)
                TimeTickerLiveData.removeObserver(this)
            }
        }.onFailure {
            LogDispatcher.error(it)
        }
    }

    /**
     * Tells the super-deal section that this card's deal has ended: the section holder
     * (RecommendSuperDealViewHolder) collects [stateFlow] and re-arranges its cards
     * (observeReArrangeEvent). The ended card's item is the event.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun superDealGalleryOnChanged() {
        (stateFlow as L0_2<Any?>).emit(item as RecommendSuperDealGalleryItem)
    }
}
