/*
 * Binds a super-deal card in search results: bindData fills the deal tag, price, hooking title,
 * card info and first event tag from a RecommendSuperDealListItem, then starts countdown updates.
 * For a time deal, startLiveUpdates registers liveTimeObserver on the lifecycle trigger, and ticks
 * that arrive through onChanged reach updateTime, which refreshes the tag's time. Once the deal
 * has expired, updateTime swaps in an expired layout and removes both observers, as stopAnimation
 * also does. The trigger is either shared with a carousel or owned by the card, and only an owned
 * trigger is set by attach and detach.
 */
package com.ebay.kr.main.domain.search.result.viewholders.deal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewHolder
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.ralmelix.gds.component.common.ItemScaleType
import app.search.viewholder.SrpCardInfoFactory as u_2
import app.ui.binding.ThemeDealTagBinding
import app.diff2.DiffableItem
import app.listing.RecommendSuperDealListItem
import log.TLog
import app.home.section2.SectionObserver
import item.display.ItemCardGeneralUiData
import item.display.ItemScaleTextModel
import util.AppUtils
import util.ViewUtils

class DealViewHolder(
    group: ViewGroup,
    val viewModel: SrpViewModel,
    lifecycleOwner: LifecycleOwner,
    val lifecycle: MutableLiveData<Any?>,
) : BaseViewHolder<ThemeDealTagBinding>(
    DataBindingUtil.inflate<ThemeDealTagBinding>(
        LayoutInflater.from(group.context),
        2131558729,
        group,
        false
    ),
    lifecycleOwner,
    viewModel
), Observer<Any?> {

    /**
     * Registered on lifecycle by startLiveUpdates, and removed by stopAnimation, by updateTime on
     * expiry and by startLiveUpdates itself before it registers again.
     */
    val liveTimeObserver = SectionObserver(this, 5, lifecycleOwner)

    /**
     * A deal card standing in the result list itself (ResultViewHolderFactory) rather than in a
     * super-deal carousel: no carousel shares its attach state with it, so the card gets a trigger
     * of its own, which it sets as it is attached to and detached from the window (as the carousel
     * does for its cards), so its countdown ticks only while it is attached.
     */
    constructor(group: ViewGroup, lifecycleOwner: LifecycleOwner, viewModel: SrpViewModel) :
        this(group, viewModel, lifecycleOwner, MutableLiveData<Any?>()) {
        // The secondary constructor body runs after the primary constructor's property
        // initializers, so the false initializer of ownsAttachState cannot overwrite this value.
        ownsAttachState = true
    }

    /** Whether [lifecycle] is this card's own trigger (set on attach and detach here). */
    private var ownsAttachState = false

    override fun onViewAttached() {
        super.onViewAttached()
        // A trigger passed in by a caller is left for that caller to set.
        if (ownsAttachState) {
            lifecycle.value = true
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        if (ownsAttachState) {
            lifecycle.value = false
        }
    }

    override fun bindData(listItem: DiffableItem) {
        // Any list item other than a RecommendSuperDealListItem throws at this cast.
        listItem as RecommendSuperDealListItem
        binding.superDealData = listItem.data
        binding.setDealTag(this)

        val discountRate = listItem.data.getCommonItemInfo()?.getPrice()?.getDiscountRate()?.toInt()
        val rejectInfo = listItem.data.getCommonItemInfo()?.let { info ->
            if (AppUtils.isNotNullOrEmpty(info.getScore()?.getPayCount()?.text)) {
                val payCount = itemView.context.getString(
                    2131887470,
                    info.getScore()?.getPayCountPrefix(),
                    info.getScore()?.getPayCount()?.getText()
                ).trim()
                val tags = info.getTags()?.joinToString("")
                listOf<String?>(payCount, tags).filter { AppUtils.isNotNullOrEmpty(it) }
                    .joinToString(" · ")
            } else {
                info.getTags()?.joinToString("")
            }
        }
        binding.themeDealTagView.setSuperDealTag(listItem.data.getSuperDealTag())
        // A sold-out card gets a MEDIUM text model in place of the full price data; a null payload
        // yields null, and the price layout is then left as it was.
        val priceData = when {
            listItem.data as ItemCardGeneralViewModelData? == null -> null
            ((listItem.data as ItemCardGeneralViewModelData?)?.getSoldOut() ?: false) -> {
                ItemScaleTextModel(type = ItemScaleType.MEDIUM)
            }

            else -> {
                ItemCardGeneralUiData(
                    itemCardData = (listItem.data as ItemCardGeneralViewModelData?)!!,
                    showExtraLabels = true,
                    itemScaleType = ItemScaleType.MEDIUM
                )
            }
        }
        priceData?.run {
            binding.priceWithCouponLayout.setPriceWithCoupon(this)
        }
        val hookingTag = listItem.data.getHookingTag()
        // A null hook tag counts as empty, so the title is hidden and its text is left unset.
        val areEmpty = hookingTag?.let { tag -> tag.isEmpty() } ?: true
        binding.titleText.isVisible = !areEmpty
        if (!areEmpty) {
            binding.titleText.text = toSpannableListDefault(
                listItem.data.getHookingTag(),
                binding.titleText.context,
                isPaintSpCalculated = false,
                isDpSpUnit = true,
                mask = 10
            )
        }

        val scaleType = (item as RecommendSuperDealListItem).data.run {
            ItemScaleType.MEDIUM
        }
        val cardInfo = u_2.d((item as RecommendSuperDealListItem).data, scaleType, false, 44)
        binding.cardInfoView.setCardInfo(cardInfo)

        // Only the first event tag is shown; with none, the description text is hidden and not
        // filled.
        val eventTag = (item as RecommendSuperDealListItem).data.getEventTags()?.getOrNull(0)
        ViewUtils.bindVisibility(binding.descriptionText, eventTag != null) {
            binding.descriptionText.text = eventTag?.text
        }
        // Started last, so the expired layout an ended time deal gets here is not bound over.
        startLiveUpdates()
    }

    /**
     * Runs again on each showing, so a deal that expired while off screen switches to its expired
     * layout.
     */
    override fun onShown() {
        super.onShown()
        startLiveUpdates()
    }

    override fun stopAnimation() {
        super.stopAnimation()
        lifecycle.removeObserver(liveTimeObserver)
        TimeTickerLiveData.removeObserver(this)
    }

    fun updateTime(time: Long) {
        // A failure while refreshing is logged rather than thrown, so one bad tick does not crash
        // the list.
        runCatching {
            val tag = (item as RecommendSuperDealListItem).data.getSuperDealTag()
            // An ended time deal is rebuilt here: card info is built with a different last
            // argument than in bindData, the title is hidden, the price is replaced and both
            // observers are removed so no more ticks arrive. The time is still passed to the tag
            // view below.
            if (tag?.isTimeDeal() == true && tag.isDealExpired()) {
                val cardInfo = u_2.d((item as RecommendSuperDealListItem).data, ItemScaleType.MEDIUM, false, 36)
                binding.cardInfoView.setCardInfo(cardInfo)
                ViewUtils.hideView(binding.titleText)
                binding.priceWithCouponLayout.setPriceWithCoupon(DealTextItemCompact(this))
                lifecycle.removeObserver(liveTimeObserver)
                TimeTickerLiveData.removeObserver(this)
            }
            binding.themeDealTagView.setTimeWithAnimation(time)
        }.onFailure {
            TLog.error(it)
        }
    }

    fun startLiveUpdates() {
        val tag = (item as RecommendSuperDealListItem).data.getSuperDealTag()
        // A card that is not a time deal gets no live updates.
        if (tag?.isTimeDeal() == true) {
            // Observers are removed first, so bindData followed by onShown does not register
            // liveTimeObserver twice.
            lifecycle.removeObserver(liveTimeObserver)
            TimeTickerLiveData.removeObserver(this)
            // An already expired deal is switched to the expired layout at once with the current
            // time, without waiting for a tick.
            if (tag.isDealExpired()) {
                updateTime(System.currentTimeMillis())
            } else {
                // 타이머 옵저버 등록
                lifecycle.observe(lifecycleOwner, liveTimeObserver)
            }
        }
    }

    override fun onChanged(value: Any?) {
        // The tick must be a Number; null or any other type throws here, outside updateTime's
        // runCatching.
        updateTime((value as Number).toLong())
    }

    companion object {
        const val DEFAULT_FLAG = 0

    }
}
