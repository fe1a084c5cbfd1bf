package com.ebay.kr.main.domain.home.content.section.viewholder.item

import action.ActionRegistry
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cardinfo.CardInfoFactory
import color.ColorParser
import com.bumptech.glide.Glide
import com.ebay.kr.common.ItemImageBinder
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemGridChildBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.extension.calculateTimeProgress
import com.ebay.kr.mage.common.extension.setMargin
import com.ebay.kr.mage.common.extension.showIf
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.main.domain.home.content.section.data.ContentItem2
import com.ebay.kr.main.domain.home.content.section.data.CouponItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import app.home.model2.ThemeDealInfo
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.manager.ItemSizeState
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ralmelix.gds.component.common.ItemScaleType
import intent.IntentSender
import action.ActionRegistry.openLink
import listener.ItemClickListener
import listener.ItemViewCallbacks
import logging.AppLogger
import java.util.UUID

/**
 * Grid 리스트에 사용할 아이템 ViewHolder입니다.
 */
@StabilityInferred(parameters = 0)
class GridItemChildViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    private val viewModel: ContentViewModel,
    intentSender: IntentSender? = null,
    binding: ItemGridChildBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_grid_child,
        parent,
        false
    ),

    //아이템 영역 리스트 목록 갱신시 사용
    private val reorderItems: (() -> Unit)? = null
) : TrackingViewHolder<ContentItem2, ItemGridChildBinding>(
    binding, viewLifecycleOwner, intentSender),

    ItemViewCallbacks,
    ItemClickListener,
    Observer<Any>,
    EventHandler {

    /**
     * Each holder instance gets its own id, which getUuid returns.
     */
    private val uuid = UUID.randomUUID().toString()

    init {
        binding.clickListener = this
        binding.viewCallbacks = this
    }

    /** 아이템의 기본 너비를 픽셀 단위로 계산합니다. (136dp를 픽셀로 변환) */
    private val itemWidthPx = (136 * Resources.getSystem().displayMetrics.density).toInt()
    /** 아이템의 기본 코너 반지름을 픽셀 단위로 계산합니다. (8dp를 픽셀로 변환) */
    private val cornerRadiusPx = (8 * Resources.getSystem().displayMetrics.density)
    /** ItemGalleryX3E 레이아웃에서의 아이템 너비를 픽셀 단위로 계산합니다. (104dp를 픽셀로 변환) */
    private val gallerySizePx = (104 * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * 쿠폰 이벤트를 처리하기 위한 EventObserver 인스턴스입니다.
     * 이 아이템 섹션의 쿠폰 목록을 bindCouponList로 전달합니다.
     */
    private val mapObserver =
        EventObserver<Map<String, List<CouponItem>>>(this) { map, _ ->
            bindCouponList(map?.get(data.sectionId))
        }

    /** ItemGalleryX2D인 경우 이미지 비율을 160:200으로 설정하고, 카드 코너 반지름을 갱신합니다. */
    private fun setupCardLayout() {
        val b = binding
        // Only ItemGalleryX2D is given this ratio. "H,160:200" derives the height from the width,
        // so a 320px-wide image becomes 400px high.
        if (data.contentType == ContentType.ItemGalleryX2D) {
            val variantLp = (b.ivItemImage.layoutParams) as ConstraintLayout.LayoutParams
            variantLp.dimensionRatio = "H,160:200"
            b.ivItemImage.layoutParams =  variantLp
        }
        // The radius is set in a posted runnable because measuredHeight is still 0 until the card
        // has been laid out.
        b.cvItemCard.post {
            updateCornerRadius(b.cvItemCard, this)
        }
    }

    /** 아이템의 코너 반지름을 업데이트하는 메서드입니다.
     * - isRounded인 경우 코너 반지름을 높이의 절반으로 설정
     * - 그 외의 경우 기본 cornerRadiusPx 사용
     * @param baseCard CardView 인스턴스
     * @param holder 데이터를 가진 ViewHolder
     */
    private fun updateCornerRadius(baseCard: CardView, holder: GridItemChildViewHolder) {
        // With isRounded, a card measured at 120px high gets a radius of 60px, which makes a pill
        // shape.
        baseCard.radius = if (holder.data.isRounded) {
            (baseCard.measuredHeight / 2).toFloat()
        } else {
            holder.cornerRadiusPx
        }
    }

    /** Resolve scale type based on size state (LargeSizeState, GridLayoutType.SmallSizeState => SMALL, others => MEDIUM) */
    private fun resolveScaleType(): ItemScaleType {
        // Card info and price share this, so both always use the same scale for a given size
        // state.
        return when (data.sizeState) {
            is ItemSizeState.LargeSizeState, is ItemSizeState.GridLayoutType.SmallSizeState -> ItemScaleType.SMALL
            else -> ItemScaleType.MEDIUM
        }
    }

    /** Bind card info using shared scale type */
    private fun bindCardInfo() {
        binding.cardInfoView.setCardInfo(
            CardInfoFactory.from(
                data.itemCard,
                resolveScaleType()
            )
        )
    }

    /** Bind price-with-coupon aligned to grid size state */
    private fun bindPriceWithCoupon() {
        binding.priceWithCouponView.setPriceWithCoupon(
            HomePriceWithCouponInfoSealed.from(
                data.itemCard,
                resolveScaleType()
            )
        )
    }

    /**
     * 쿠폰 목록에서 이 아이템에 해당하는 쿠폰 가격을 반영한 뒤 가격을 다시 표시합니다.
     *
     * @param coupons 업데이트할 쿠폰 리스트
    * */
    private fun bindCouponList(coupons: List<CouponItem>?) {
        // If itemIds repeat, associateBy keeps the last coupon. A null list applies nothing but
        // still rebinds the price.
        val couponsById = coupons?.associateBy { couponItem -> couponItem.itemId }

        couponsById?.get(data.itemCard.itemId)?.couponPrice?.let {
            data.itemCard.applyCouponPrice(it)
        }

        bindPriceWithCoupon()
    }

    // 현재 시각 기준으로 시작 전 문구, 종료 상태 또는 남은 시간을 표시합니다.
    private fun updateCountdown(currentTime: Long){
        // A holder that is no longer bound to an adapter position ignores the tick.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val itemDuration = data.endTime
        if (currentTime < data.startTime) {
            setProgressVisible(true)

            // Before the start time, a missing upcomingLabel leaves the timer view as it was.
            val labelToDisplay = data.itemCard.upcomingLabel ?: return

            binding.timerView.setLabel(null, labelToDisplay, false)
            binding.timerView.contentDescription = data.itemCard.upcomingLabelDescription
            return
        }

        if (currentTime >= itemDuration) {
            binding.timerView.setTime("00:00:00", context().getString(R.string.unit_time))
            binding.timerView.setBackgroundColor(ContextCompat.getColor(context(), R.color.text_disabled))
            when (data.itemCard.cardType) {
                ItemCardType.TimeDeal -> {
                    setProgressVisible(false)
                }
                else -> {
                    //do Nothing
                }
            }

            // This hides the price even for card types that skipped setProgressVisible(false)
            // above.
            binding.priceWithCouponView.visibility = View.GONE
            // A non-null timerText marks an item that has not yet been handled as ended. That
            // means reorderItems runs once per expiry and not on every later tick.
            if (data.timerText.value != null) {
                data.timerText.postValue(null)  // 이미 처리된 상태로 플래그 변경
                reorderItems?.invoke()
            }

            // Ticks stop here, so the ended state and the 100% progress stay fixed until the next
            // bind.
            TimeTickerLiveData.removeObserver(this)
            binding.progress = 100
            return
        }

        // 진행 중: 남은 시간 표시
        setProgressVisible(true)

        // For example, 3,725,000 ms left gives 3725 s, which is 1 hour, 2 minutes and 5 seconds.
        val leftedTimes = (itemDuration - currentTime) / 1000
        val leftedTimeHours = leftedTimes / 3600
        val leftedTimeMins = (leftedTimes  % 3600) / 60
        val leftedTimeSecond = leftedTimes  % 60

        val soldoutEndTimer = when (data.itemCard.cardType) {
            ItemCardType.SyroTro, ItemCardType.TimeDeal -> {
                String.format(
                    context().getString(R.string.grid_item_soldout_end_timer_prefix_hour),
                    leftedTimeHours, leftedTimeMins, leftedTimeSecond
                )
            }

            else -> {
                String.format(
                    context().getString(R.string.grid_item_soldout_end_timer_prefix),
                    leftedTimeHours, leftedTimeMins, leftedTimeSecond
                )
            }
        }

        // This is posted on every running tick, so timerText stays non-null until the item ends.
        data.timerText.postValue(soldoutEndTimer)

        binding.apply {
            // If setTime fails, the error is only logged. Progress and the digit fields below are
            // still updated.
            try {
                binding.timerView.setTime(soldoutEndTimer, context().getString(R.string.unit_time))
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
            progress = calculateTimeProgress(
                currentTime,
                data.startTime,
                data.endTime
            )
            // These three fields receive the hours, minutes and seconds in that order.
            txtDealTimeTens = leftedTimeHours.toString()
            txtDealTimeSeconds = leftedTimeMins.toString()
            txtDealTimeMiliSeconds = leftedTimeSecond.toString()
        }

    }

    /**
     * 아이템 노출 트래킹을 전송합니다.
     * ItemGalleryX3E는 PDS 노출 URL을 전송하지 않습니다.
     */
    private fun sendViewTrack()  {
        // Only ItemGalleryX3E skips the PDS impression URL. The UTS impression is always sent.
        if (!listOf(ContentType.ItemGalleryX3E).contains(data.contentType)) {
            data.itemCard.impressionUrl?.let { url ->
                PDSTracker.Companion.getInstance().trackUrl(url)
            }
        }
        viewModel.sendImpressionUts(data.itemCard.impressionUts)
    }

    private fun setProgressVisible(isProgress: Boolean) {
        // The price view and the deal-end view are always shown one at a time, never together.
        binding.priceWithCouponView.visibility = if(isProgress) View.VISIBLE else View.GONE
        binding.dealEndView.visibility = if(!isProgress) View.VISIBLE else View.GONE
    }

    private fun bindThemeDeal(themeDealInfo: ThemeDealInfo?){
        binding.tvThemeDeal.showIf(
            themeDealInfo?.themeText.isNullOrEmpty().not(),
        ) {

            // The background changes only when themeColor is present. A hex value that fails to parse
            // falls back to text_red.
            themeDealInfo?.themeColor?.let { hex ->

                val color =
                    ColorParser.parseColor(hex) ?: ContextCompat.getColor(context, R.color.text_red)

                setBackgroundColor(color)
            }

            binding.tvThemeDeal.text = (themeDealInfo?.themeText)
                ?.toCharSequence(
                    context = context,
                    preserveDirectValue = true)

        }

        // The timer is shown only when themeType is "TIME".
        binding.timerView.showIf(
            themeDealInfo?.themeType == "TIME",
        ) {
            themeDealInfo?.themeColor?.let { hex ->
                val background =
                    ColorParser.parseColor(hex) ?: ContextCompat.getColor(context, R.color.background_black_floating)
                setBackgroundColor(background)
            }
        }
    }

    /**
     * 아이템 너비를 설정하는 메서드입니다.
     * - ITEM_CURATION_A, ITEM_CURATION_B 타입인 경우 기본 너비(136dp) 사용
     * - ITEM_GALLERY_X3E 타입인 경우 소형 갤러리 크기(104dp) 사용
     * - 그 외의 경우 너비를 MATCH_PARENT로 설정
     */
    private fun updateWidth() {
        binding.apply {
            val layoutParams =  itemContainer.layoutParams
            val contentType =   data.contentType

            layoutParams.width = when(contentType) {
                ContentType.ItemCurationA, ContentType.ItemCurationB -> itemWidthPx
                ContentType.ItemGalleryX3E -> gallerySizePx
                else -> ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * 타이머 관련 설정하는 함수입니다.
     * 기존 타이머 관찰을 해제한 뒤, SyroTro 또는 TimeDeal 아이템인 경우에만 타이머를 시작합니다.
     */
    private fun startTimer() {
        // Removing the observer first keeps a rebound holder from holding two tick subscriptions.
        // Card types without a timer return below with no subscription at all.
        TimeTickerLiveData.removeObserver(this)
        val items = data
        val cardType = items.itemCard.cardType
        when (cardType) {
            ItemCardType.SyroTro -> {
                binding.isSyroTro = true
                binding.syroTroInfo = items.itemCard.syroTroInfo
            }

            ItemCardType.TimeDeal -> {
                // 추가 바인딩 없이 타이머만 시작
            }

            else -> {
                setProgressVisible(true)
                return
            }
        }
        // 타이머 시작
        TimeTickerLiveData.observe(lifecycleOwner, this)
        // This lets layout expressions that read LiveData, such as timerText, update with the
        // lifecycle.
        binding.lifecycleOwner = lifecycleOwner

        // Showing the countdown at once avoids stale text until the first tick arrives.
        updateCountdown(System.currentTimeMillis())
    }

    /**
     * 주어진 [ContentItem2]를 사용하여 뷰 홀더 바인드 수행
     *
     * @param item 아이템 데이터
     */
    override fun bindItem(item: ContentItem2) {
        val card = item.itemCard
        binding.apply {
            this.item = item
            this.itemCard = card

            // Holders are reused, so this flag is reset here. startTimer sets it back to true only
            // for SyroTro.
            this.isSyroTro = false
            this.timerText = item.timerText
        }
        binding.run {
            // 1. 그리드 마진 (ItemGalleryX3E는 6dp, 그 외 8dp)
            val padding = if (item.contentType == ContentType.ItemGalleryX3E) 6 else 8

            // 2. dp를 px로 변환
            val px = (padding * Resources.getSystem().displayMetrics.density).toInt()
            // 3. 레이아웃 쪽에 반영
            contentLayout.setMargin(
                end = px,
                bottom = px
            )
        }

        // 이미지 바인딩
        ItemImageBinder.bind(binding.ivItemImage, card, binding.vImageCover)

        // 섹션의 쿠폰 정보가 있으면 반영하여 가격을 표시합니다.
            viewModel.sectionItems?.get(item.sectionId)?.let {
                // bindCouponList returns Unit, so bindPriceWithCoupon runs on its own only when
                // the section has no coupon list. Both paths end up rebinding the price.
                bindCouponList(it)
            } ?: bindPriceWithCoupon()

        bindThemeDeal(card.themeDealInfo)
        updateWidth()
        setupCardLayout()
        bindCardInfo()

        startTimer()  // 타이머 시작

        val root = binding.root
        // This runs once, just before the next draw. If the root was measured too small, it asks
        // for one more layout pass.
        OneShotPreDrawListener.add(root) {
            if ((root.measuredHeightAndState and View.MEASURED_STATE_MASK) ==
                View.MEASURED_STATE_TOO_SMALL
            ) {
                root.requestLayout()
            }
        }

        // This applies the binding values right away instead of on the next frame, so a reused
        // view does not show the previous item.
        binding.executePendingBindings()
    }

    fun onTick(tick: Long) {
        updateCountdown(tick)
    }

    override fun getUuid(): String = uuid

    /**
     * OnStart3
     * 쿠폰 이벤트 Observer 등록
     */
    override fun onStart3() {
        super.onStart3()
        viewModel.couponEvent.observe(
            lifecycleOwner,
            mapObserver
        )
    }


    /**
     * OnStop3
     * 쿠폰 이벤트 Observer 해제
     */
    override fun onStop3() {
        super.onStop3()
        // This pairs with the registration in onStart3, so coupon events are received only between
        // start and stop.
        viewModel.couponEvent.removeObserver(mapObserver)
    }

    /**
     * 뷰 홀더가 재사용될 때 호출됩니다.
     * - 타이머 라이브데이터 관찰자를 제거하고
     * - Glide를 이용한 이미지 뷰 초기화
     */
    override fun onRecycle() {
        super.onRecycle()
        // The holder stops ticking once it is recycled. The Glide clears cancel pending loads into
        // the reused image views, and any failure there is swallowed.
        TimeTickerLiveData.removeObserver(this)
        runCatching {
            // 이미지 뷰 초기화
            Glide.with(binding.ivItemImage.context).clear(binding.ivItemImage)
            // 이미지 뷰 초기화
            Glide.with(binding.ivSubImage.context).clear(binding.ivSubImage)
        }
    }

    // ================================================================================
    // 클릭 처리
    // ================================================================================
    /**
     * 아이템 클릭 이벤트를 처리하는 메서드입니다.
     *
     * - landingUrl이 있으면 해당 링크로 이동합니다.
     * - 없으면 trackClick()으로 트래킹 전송 및 화면 이동을 수행합니다.
     *
     * @param v 클릭된 View 객체
     */
    override fun onClick(v: View) {
        val cardInfo = data.itemCard

        val clickUrl = cardInfo.landingUrl
        // A non-empty landingUrl opens that link and skips all click tracking. A null or empty
        // landingUrl falls through to trackClick.
        if (clickUrl?.isNotEmpty() ?: false) {
            ActionRegistry.openLink(
                context(),
                cardInfo.landingUrl,
            ).start(context())
            return
        }
        trackClick(v)
    }

    /**
     * 클릭 트래킹을 전송하고 아이템 링크로 이동합니다.
     *
     * @param v 클릭된 View 객체
     */
    override fun trackClick(v: View) {
        sendATrackingClick(context(), data.itemCard.aTrackingData?.click)
        val cardInfo = data.itemCard
        val url = cardInfo.linkUrl
        ActionRegistry.openLink(
            context(),
            url,
        ).start(context())

        sendUTSClick(v, cardInfo.utsClick)

        sendClickTracking(trackingModel()?.clickData)
    }

    // ================================================================================
    //라이프 사이클 감지 및 트래킹 정보 갱신 관련 함수 구간
    // ================================================================================

    /**
     * 타이머 LiveData 흐름에서 값이 변경될 때 호출되는 콜백입니다. onTick()를 호출합니다.
     * @param t 변경된 값
     */
    override fun onChanged(t: Any) {
        // Ticks must be a Number, because any other value throws on this cast.
        onTick(tick = (t as Number).toLong())
    }

    /**
     * 화면이 다시 활성화될 때 노출 트래킹을 전송합니다.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sendViewTrack()
    }

    /** The card trackClick reports: its PDS click log goes out as [sendViewTrack] sends the impression one. */
    private fun trackingModel(): com.ebay.kr.main.domain.home.content.section.data.ItemCard? = data.itemCard

    private val com.ebay.kr.main.domain.home.content.section.data.ItemCard.clickData: String?
        get() = pdsClickUrl

    /** Sends a card's PDS click URL; nothing without one. */
    private fun sendClickTracking(clickUrl: String?) {
        clickUrl?.let { PDSTracker.Companion.getInstance().trackUrl(it) }
    }
}
