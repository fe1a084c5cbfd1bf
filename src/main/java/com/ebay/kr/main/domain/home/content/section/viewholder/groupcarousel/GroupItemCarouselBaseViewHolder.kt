/*
 * Binds a home carousel section made of a title, a tab strip or single tab title, and a promotion
 * card holding a banner image or a video. bindData hides the card regions, calls refreshTitle,
 * then applyPromotionLayout, which sizes the card from the selected tab's ratio, fills it and
 * schedules a guideline refresh when the tab or the card height changed. lastSelectedIndex,
 * lastCardHeight and appliedVideoHeight carry state from one bind to the next so repeat binds skip
 * resizing. onShown and stopAnimation register and unregister the lifecycle observer and
 * configuration callbacks as a pair, and onDetached releases the player and clears images.
 * Subclasses supply updateGuidelines, the view model and the guideline container.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import app.diff2.GroupedAdapter
import app.diff2.CallbackPair
import app.diff2.ItemRegistry
import base.BaseTrackingViewHolderBase
import callback.GuidelineRefreshAction
import databinding.GroupItemCarouselBinding
import app.decoration.GridSpacingItemDecoration
import layout.GlobalLayoutListener
import log.LogDispatcher
import app.home.model2.BrandPromotionTemplateModel
import app.home.model2.GroupItemCarouselBase
import app.player.info.PlayerInfo
import util.AppUtils
import viewext.ViewVisibility

import android.content.ComponentCallbacks
import android.content.Context
import app.analytics.events.ExposureKeyHolder
import app.analytics.events.TrackingEvent
import com.ebay.kr.mage.core.tracker.atrack.ATrackIntent
import intent.IntentSender
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ebay.kr.gmarket.feature.media.GMKTExoPlayerManager
import com.ebay.kr.gmarket.feature.media.base.GMKTExoPlayer
import com.ebay.kr.ralmelix.feature.media.info.GMKTExoPlayerType
import com.ebay.kr.mage.common.extension.GlideImageOptions
import com.ebay.kr.main.common.widget.BottomComponentButton
import com.ebay.kr.main.domain.home.content.section.data.PromotionType
import com.ebay.kr.main.domain.home.content.section.viewholder.names.imageUrl
import com.ebay.kr.main.domain.home.content.section.viewholder.names.promotion
import com.ebay.kr.main.domain.home.content.section.viewholder.names.ratio
import com.ebay.kr.main.domain.home.content.section.viewholder.names.selectedIndex
import com.ebay.kr.main.domain.home.content.section.viewholder.names.tabComponent
import com.ebay.kr.main.domain.home.content.section.viewholder.names.tabs
import com.ebay.kr.main.domain.home.content.section.viewholder.names.thumbnailUrl
import com.ebay.kr.main.domain.home.content.section.viewholder.names.title
import com.ebay.kr.main.domain.home.content.section.viewholder.names.titleArea
import com.ebay.kr.main.domain.home.content.section.viewholder.names.tracking
import com.ebay.kr.main.domain.home.content.section.viewholder.names.videoUrl
import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.DealItemDispatcher
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper
import com.google.android.material.card.MaterialCardView

/**
 * 그룹 아이템 캐러셀 내용물의 공통 UX 및 뷰모델 연결.
 */
abstract class GroupItemCarouselBaseViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    viewModel: ContentViewModel
) : BaseTrackingViewHolderBase<GroupItemCarouselBase, GroupItemCarouselBinding>(
    inflateBinding(parent),
    lifecycleOwner,
    viewModel
) {
    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * 레이아웃을 인플레이트하고 필수 뷰를 찾아 바인딩을 만든다.
         * 필수 뷰가 없으면 해당 ID 이름과 함께 NullPointerException 을 던진다.
         */
        private fun inflateBinding(parent: ViewGroup): GroupItemCarouselBinding {
            // attachToRoot is false because the RecyclerView attaches item views itself; passing
            // parent still gives the root correct layout params.
            val view = LayoutInflater.from(parent.context).inflate(2131558938, parent, false)
            // missingId is moved forward before each lookup, so when a lookup returns null the
            // exception below names the exact view that was absent.
            var missingId = 2131361984
            val videoPlayer: BrandVideoPlayerView? = ViewBindings.findChildViewById(view, 2131361984)
            if (videoPlayer != null) {
                missingId = 2131362126
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362126) != null) {
                    missingId = 2131362130
                    val bottomButton: BottomComponentButton? = ViewBindings.findChildViewById(view, 2131362130)
                    if (bottomButton != null) {
                        missingId = 2131362408
                        val promotionCard: MaterialCardView? = ViewBindings.findChildViewById(view, 2131362408)
                        if (promotionCard != null) {
                            missingId = 2131362426
                            val composeView: ComposeView? = ViewBindings.findChildViewById(view, 2131362426)
                            if (composeView != null) {
                                missingId = 2131362728
                                val guideline: Guideline? = ViewBindings.findChildViewById(view, 2131362728)
                                if (guideline != null) {
                                    missingId = 2131362861
                                    val iconImage: AppCompatImageView? = ViewBindings.findChildViewById(view, 2131362861)
                                    if (iconImage != null) {
                                        missingId = 2131362862
                                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362862) != null) {
                                            missingId = 2131362908
                                            val bannerImage: AppCompatImageView? = ViewBindings.findChildViewById(view, 2131362908)
                                            if (bannerImage != null) {
                                                missingId = 2131363683
                                                val tabList: RecyclerView? = ViewBindings.findChildViewById(view, 2131363683)
                                                if (tabList != null) {
                                                    missingId = 2131363722
                                                    val itemList: RecyclerView? = ViewBindings.findChildViewById(view, 2131363722)
                                                    if (itemList != null) {
                                                        missingId = 2131364041
                                                        val tabTitleText: AppCompatTextView? =
                                                            ViewBindings.findChildViewById(view, 2131364041)
                                                        if (tabTitleText != null) {
                                                            missingId = 2131364042
                                                            val titleText: AppCompatTextView? =
                                                                ViewBindings.findChildViewById(view, 2131364042)
                                                            if (titleText != null) {
                                                                // The root is cast to ConstraintLayout, so a layout
                                                                // whose root is another type fails here with
                                                                // ClassCastException.
                                                                return GroupItemCarouselBinding(
                                                                    view as ConstraintLayout,
                                                                    videoPlayer,
                                                                    bottomButton,
                                                                    promotionCard,
                                                                    composeView,
                                                                    guideline,
                                                                    iconImage,
                                                                    bannerImage,
                                                                    tabList,
                                                                    itemList,
                                                                    tabTitleText,
                                                                    titleText
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups returned null; getResourceName turns the
            // stored ID into its resource name for the message.
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
            )
        }
    }

    /**
     * Set on every applyPromotionLayout from the selected tab's promotion; null when the selected
     * index is out of range or the tab has no promotion.
     */
    var promotionType: PromotionType? = null
    @JvmField
    val cardShape = GridSpacingItemDecoration(16f, 16f, 1f, 0f, 56)
    private val focusedCardShape = GridSpacingItemDecoration(16f, 16f, 8f, 0f, 56)
    /** The card list's 8-dp spacing ([focusedCardShape]), under the name CarouselItemBinder reads. */
    @JvmField
    val cardDecoration = focusedCardShape
    /**
     * Cleared in bindData whenever the view model reports needsLayoutMeasure, just before a new
     * global layout listener is attached.
     */
    @JvmField
    val layoutCache = mutableMapOf<Any, Any>()
    /**
     * Starts at -1 so the first applyPromotionLayout always sees a changed index and height and
     * schedules a guideline refresh.
     */
    private var lastSelectedIndex: Int = -1
    private var lastCardHeight: Int = -1
    /**
     * Height last written by applyCardHeight; used for both image and video cards to skip resizing
     * when the height is unchanged.
     */
    private var appliedVideoHeight: Int = -1

    init {
        // A tap on the player recomputes the guidelines through the subclass, since the player's
        // layout may change.
        binding.videoPlayer.setOnPlayerViewClick {
            updateGuidelines()
        }
    }

    /**
     * Called at the end of each applyPromotionLayout and on every player click, after the card's
     * visibility and size are set.
     */
    abstract fun updateGuidelines()

    /**
     * Source of needsLayoutMeasure and sendImpression for this holder.
     */
    abstract fun getViewModel(): ContentViewModel

    /**
     * Target of the one-shot pre-draw guideline refresh scheduled in applyPromotionLayout.
     */
    abstract fun getGuidelineContainer(): ViewGroup

    /**
     * Held as one instance for the holder's life so the callbacks registered in onShown are the
     * same object unregistered in stopAnimation.
     */
    private val configurationCallbacks: ComponentCallbacks =
        ConfigurationChangeCallbacks(binding, this, 0)

    @JvmField
    val subscriptions = GroupedAdapter(
        ItemRegistry().apply {
            // 카드 뷰홀더 타입 참조
            GroupItemCarouselItemCardViewHolder::class
            // The registry holds one entry, a CallbackPair of two DealItemDispatcher instances
            // built with 11 and 12.
            addEntry(CallbackPair(DealItemDispatcher(11), DealItemDispatcher(12)))
        }
    )

    /**
     * Built with kind 0; refreshTitle builds a separate CarouselItemBinder with kind 1 for the tab
     * list.
     */
    val carouselCallback = CarouselItemBinder(this, 0)

    /** The tab strip's click listener ([carouselCallback], kind 0: a tab position), as CarouselItemBinder hands it to the tabs. */
    @JvmField
    val visibilityListener: CarouselItemBinder = carouselCallback

    /**
     * Sends a click's A-tracking (CarouselTrackingHandler) as the home's tracked rows do: to the
     * section view model when it takes view intents; no data, or data marked ignore, sends nothing.
     */
    fun sendATrackClick(context: Context, trackingData: TrackingEvent?) {
        // A null ignore flag counts as send; only an explicit true drops the event. When the
        // tracking view model is not an IntentSender, nothing is sent.
        val data = trackingData?.takeUnless { it.ignore == true } ?: return
        (trackingViewModel as? IntentSender)?.send(ATrackIntent.Click(context, data))
    }

    /** Sends an exposure's A-tracking for [exposureItem], the same way as [sendATrackClick]. */
    fun sendATrackExposure(context: Context, trackingData: TrackingEvent?, exposureItem: ExposureKeyHolder?) {
        // exposureItem is passed through as given, including null.
        val data = trackingData?.takeUnless { it.ignore == true } ?: return
        (trackingViewModel as? IntentSender)?.send(ATrackIntent.Exposure(context, data, exposureItem))
    }

    override fun bindData(item: GroupItemCarouselBase) {
        binding.run {
            // 카드/배너/동영상 영역은 우선 숨기고 프로모션 형태에 따라 다시 노출.
            promotionCard.visibility = View.GONE
            // The banner and player are hidden together with the card, so a promotion type that
            // shows neither leaves all three gone.
            bannerImage.visibility = View.GONE
            videoPlayer.visibility = View.GONE

            // 타이틀.
            val componentTitle = item.titleArea?.title
            // Null or empty titles hide titleText and leave its old text in place; the name
            // badgeVisibility is the title's visibility.
            val badgeVisibility = if (AppUtils.isNotNullOrEmpty(componentTitle)) View.VISIBLE else View.GONE
            titleText.run {
                visibility = badgeVisibility
                if (badgeVisibility == View.VISIBLE) text = item.titleArea?.title
            }
            // Runs before applyPromotionLayout, so tab visibility is settled before guidelines are
            // recomputed.
            refreshTitle()

            // 선택된 탭의 프로모션 형태에 따라 카드 영역 구성
            applyPromotionLayout()

            // The listener is attached only when the view model asks for a measure pass, and the
            // cache is emptied first so stale entries are not read.
            if (getViewModel().needsLayoutMeasure) {
                layoutCache.clear()
                promotionCard.viewTreeObserver.addOnGlobalLayoutListener(
                    GlobalLayoutListener(binding, 2, this@GroupItemCarouselBaseViewHolder)
                )
            }
            // The action runs once, right before the next draw after the layout changes above,
            // then removes itself.
            OneShotPreDrawListener.add(root, ConstraintLayoutRelayout(root, 1))
        }
    }

    override fun onShown() {
        super.onShown()
        // Adding the observer while the owner is already resumed makes the lifecycle replay
        // onResume at once, sending impressions and starting the selected video.
        lifecycleOwner.lifecycle.addObserver(this)
        // Paired with the unregister in stopAnimation; both use the same configurationCallbacks
        // instance.
        itemView.context.registerComponentCallbacks(configurationCallbacks)
    }

    override fun stopAnimation() {
        super.stopAnimation()
        lifecycleOwner.lifecycle.removeObserver(this)
        LogDispatcher.instance.logDebug("[playerInfo] onDetachedFromWindow is called")
        // Without this call the context would keep a reference to the callbacks after the holder
        // stops.
        itemView.context.unregisterComponentCallbacks(configurationCallbacks)
    }

    override fun onDetached() {
        binding.videoPlayer.run {
            ((playerBinding.playerView as PlayerView).player as? GMKTExoPlayer)?.let {
                GMKTExoPlayerManager.detachPlayer(it, true)
                GMKTExoPlayerManager.unbindView(it)
            }
        }
        binding.run {
            // Clears through the application context's request manager, so the clear does not
            // depend on an Activity or Fragment being alive.
            Glide.with(itemView.context.applicationContext).clear(bannerImage)
            videoPlayer.setThumbnailVisible(false)
        }
    }

    override fun onMeasured(perfectIndex: Int) {
        // Only an index of 0 is checked for autoplay; other indices do nothing.
        if (perfectIndex == 0) {
            val playerView: View = binding.videoPlayer
            val rect = Rect()
            val isVisible = playerView.getGlobalVisibleRect(rect)
            // Example: a 1000x500 player has area 500000; a visible strip of 1000x40 gives ratio
            // 0.08 and no play, while 1000x60 gives 0.12 and plays.
            val area = playerView.height * playerView.width
            val visibleArea = rect.height() * rect.width()
            // Guards the division when the player is not yet measured, so zero area yields ratio 0
            // instead of NaN.
            val ratio = if (area > 0) visibleArea.toFloat() / area else 0f
            LogDispatcher.instance.logDebug(
                "[playerInfo] isVisibleEnough -> isVisible=$isVisible, rect=$rect, w=${playerView.width}" +
                    " h=${playerView.height}, visibleArea=$visibleArea, ratio=$ratio"
            )
            // 화면에 10% 이상 보일 때만 자동 재생
            val isVisibleEnough = if (isVisible) {
                ratio >= 0.1f
            } else {
                // When getGlobalVisibleRect reports not visible, playback also needs the view laid
                // out, shown, attached and with non-zero areas, on top of the 10% ratio.
                playerView.isLaidOut && playerView.isShown && playerView.isAttachedToWindow &&
                    area > 0 && visibleArea > 0 && ratio >= 0.1f
            }
            if (isVisibleEnough) {
                binding.videoPlayer.player?.play()
            }
        }
    }

    fun refreshTitle() {
        // A missing tab component or tab list counts as zero tabs.
        val totalTabCount = (item.tabComponent?.tabs ?: emptyList()).size

        when {
            // With no tabs, both the tab strip and the single-tab title are hidden.
            totalTabCount == 0 -> {
                binding.tabList.isGone = true
                binding.tabTitleText.isGone = true
            }
            totalTabCount == 1 -> {
                // 탭이 1개면 탭 리스트 숨기고 title을 tabTitleText에 둠
                binding.tabList.isGone = true
                binding.tabTitleText.isVisible = true
                // The text is the first tab's promotion title and may be null, which leaves the
                // view blank.
                binding.tabTitleText.text = item.tabComponent?.tabs
                    ?.firstOrNull()
                    ?.promotion
                    ?.title
            }
            else -> {
                // 탭이 여러개 있을때는 탭 리스트 노출
                ViewVisibility.setVisibleIf(
                    binding.tabList,
                    true,
                    CarouselItemBinder(this, 1)
                )
            }
        }
    }

    /**
     * 선택된 탭의 프로모션 형태(배너/동영상)에 따라 카드 영역을 구성한다.
     */
    fun applyPromotionLayout() {
        val views = binding
        // selected is null when selectedIndex is outside the tabs, for example index 3 with three
        // tabs, or -1.
        val selected = item.tabComponent
            ?.tabs
            ?.takeIf { item.selectedIndex in it.indices }
            ?.get(item.selectedIndex)
        val model = selected?.promotion
        // A missing ratio defaults to 0.5625 and anything under 0.01 is raised to 0.01, so the
        // card never collapses to zero height.
        val ratio = (model?.ratio ?: 0.5625f).let { value ->
            if (value < 0.01f) 0.01f else value
        }
        // Example: an available width of 1080 with ratio 0.5625 gives 607.5, truncated to 607; the
        // result is at least 1.
        val cardHeight = (getAvailableWidth() * ratio).toInt().coerceAtLeast(1)

        // Compared against the last bind so a guideline refresh is scheduled only when the tab or
        // the height really changed.
        val shouldResetList = item.selectedIndex != lastSelectedIndex
        val cardHeightChanged = cardHeight != lastCardHeight
        val contentType = model?.promotionType
        promotionType = contentType
        when (contentType) {
            PromotionType.IMAGE -> {
                // Resizes only when the height differs from the one last applied, or when the card
                // is hidden, for example after bindData or a NONE tab hid it.
                if (appliedVideoHeight != cardHeight || !views.promotionCard.isVisible) {
                    applyCardHeight(model)
                }
                views.videoPlayer.isGone = true
                views.videoPlayer.setThumbnailVisible(false)

                val imageView = views.bannerImage
                val bannerUrl = model?.imageUrl
                imageView.visibility = View.VISIBLE
                // With no URL, any pending load is cancelled and the click target removed so the
                // previous banner cannot be shown or tapped.
                if (bannerUrl.isNullOrEmpty()) {
                    Glide.with(imageView.context.applicationContext).clear(imageView)
                    imageView.setOnClickListener(null)
                } else {
                    // 카드 레이아웃이 끝난 뒤 카드 크기로 이미지 로드
                    views.promotionCard.doOnLayout { card ->
                        val options = GlideImageOptions().apply {
                            imageWidth = card.width
                            imageHeight = card.height
                        }
                        SpdyConnectionHelper.loadImageWithPlaceholder(imageView, bannerUrl, options)
                    }
                    imageView.setOnClickListener(SectionClickListener(model, 8, imageView))
                }
            }
            PromotionType.VIDEO -> {
                // The same resize rule as the image branch applies to video.
                if (appliedVideoHeight != cardHeight || !views.promotionCard.isVisible) {
                    applyCardHeight(model)
                }
                views.bannerImage.isGone = true
                Glide.with(itemView.context.applicationContext).clear(views.bannerImage)
                views.videoPlayer.visibility = View.VISIBLE

                val playerContainer = views.promotionCard
                // Falls back to the computed width when the card is unmeasured; for height,
                // example: width 1080 with ratio 0.5625 gives 607.
                val containerWidth = playerContainer.width.takeIf { it > 0 } ?: getAvailableWidth()
                val containerHeight = playerContainer.height.takeIf { it > 0 } ?: run {
                    val fallbackRatio = model?.ratio ?: 0.5625f
                    (containerWidth * fallbackRatio).toInt()
                }

                views.videoPlayer.apply {
                    // An empty thumbnail URL is treated like null, so the thumbnail image is
                    // cleared instead of shown.
                    thumbnailUrl = model?.thumbnailUrl.takeUnless { it.isNullOrEmpty() }
                    videoWidth = containerWidth
                    videoHeight = containerHeight

                    if (thumbnailUrl != null) {
                        setThumbnailVisible(true)
                    } else {
                        Glide.with(context.applicationContext).clear(playerBinding.thumbnailImage)
                    }

                    playVideo(model?.videoUrl)
                }
            }
            PromotionType.NONE -> {
                // NONE hides the whole card; the banner load is cancelled and the thumbnail
                // hidden.
                views.promotionCard.isGone = true
                Glide.with(itemView.context.applicationContext).clear(views.bannerImage)
                views.videoPlayer.setThumbnailVisible(false)
            }
            else -> {
                // A null promotion type leaves the card's visibility as bindData set it, which is
                // gone.
                Glide.with(itemView.context.applicationContext).clear(views.bannerImage)
                views.videoPlayer.setThumbnailVisible(false)
            }
        }
        // Runs after every branch so guidelines follow the final card visibility and size.
        updateGuidelines()

        // Apply bottom button component to action buttons
        val actionComponent = selected?.bottomButton
        views.bottomButton.run {
            // apply calls markClicked on the component before it is handed to the button; without
            // a component the button gets null.
            setBottomButtonComponent(actionComponent?.apply { markClicked() })
            // The click callback is reset on every bind, including with a null component.
            setClickCallback(BottomButtonClickAction(actionComponent, this, 1))
        }

        if (shouldResetList || cardHeightChanged) {
            LogDispatcher.instance.logDebug("call refreshGuidelinePosition()")
            val container = getGuidelineContainer()
            // The refresh is posted to run once before the container's next draw, after the new
            // card height has been laid out.
            OneShotPreDrawListener.add(container, GuidelineRefreshAction(container, this, 25))
        }
        // Recorded only after the comparisons above, so the next bind compares against this one.
        lastSelectedIndex = item.selectedIndex
        lastCardHeight = cardHeight
    }

    /**
     * loadPlayer 를 먼저 실행한 후 자동으로 재생하도록 한다.
     */
    fun playVideo(source: String?) {
        val currentVideoTag = source
        val shouldPlay = true
        binding.videoPlayer.run {
            LogDispatcher.instance.logDebug("[playerInfo] setupPlayer shouldPlay : $shouldPlay")

            // playerInfos is keyed by tab index; getOrPut below creates a PlayerInfo only the
            // first time an index is seen, so sourceId keeps the URL from that first call.
            val playerInfo = item.playerInfos.value
            val itemIndex = item.selectedIndex
            LogDispatcher.instance.logDebug("[playerInfo] loadPlayer is called")
            // A null source does nothing: no loading animation and no playback call.
            if (currentVideoTag != null) {
                setLottieVisible(true)

                val videoId = currentVideoTag
                val playerView = playerBinding.playerView as PlayerView

                val info = playerInfo.getOrPut(itemIndex) {
                    PlayerInfo().apply {
                        playerType = GMKTExoPlayerType.Common
                        sourceId = videoId
                    }
                }
                // The mediaItem is read from videoPlayer and copied onto the stored info on every
                // call before playMedia.
                info.mediaItem = mediaItem
                GMKTExoPlayerManager.playMedia(playerView, info, shouldPlay)
            }
        }
    }

    /**
     * Tries the card's measured width, then the root width minus the card's start and end margins,
     * then the screen width minus those margins; each result is at least 1.
     */
    private fun getAvailableWidth(): Int {
        val measured = binding.promotionCard.measuredWidth
        if(measured > 0) {
            return measured
        }
        // 좌우 마진 합산
        val marginStart = (binding.promotionCard.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        val marginEnd = (binding.promotionCard.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
        val totalMargin = marginStart + marginEnd
        // 1) ConstraintLayout 자체 너비
        val parentMeasured = binding.root.width
        if (parentMeasured > 0) {
            // Example: a root 1080 wide with margins 16 and 16 gives 1048.
            val avail = parentMeasured - totalMargin
            return if (avail < 1) 1 else avail
        }
        // 2) 최종 fallback: 화면 너비 사용
        val screenWidth = binding.root.resources.displayMetrics.widthPixels
        val avail = screenWidth - totalMargin
        return if (avail < 1) 1 else avail
    }

    /**
     * 가용 너비에 비율을 곱한 만큼 카드 높이를 설정하고 보여준다.
     */
    private fun applyCardHeight(model: BrandPromotionTemplateModel?) {
        // Uses the same default of 0.5625 and floor of 0.01 as applyPromotionLayout, so both
        // compute the same height for a given width.
        val aspectRatio = (model?.ratio ?: 0.5625f).let { ratio ->
            if (ratio < 0.01f) 0.01f else ratio
        }
        val width = getAvailableWidth()
        val targetHeight = (width * aspectRatio).toInt().coerceAtLeast(1)
        val params = binding.promotionCard.layoutParams
        // layoutParams is reassigned only when the height changes, since reassigning it requests a
        // new layout pass.
        if (params.height != targetHeight) {
            params.height = targetHeight
            binding.promotionCard.layoutParams = params
        }
        binding.promotionCard.isGone = false
        // Stored so applyPromotionLayout can skip this call while the height stays the same.
        appliedVideoHeight = targetHeight
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Sends the title area's impression first, then the tab component's impression if it has
        // one.
        item.titleArea?.tracking?.let { extensionTrackingData ->
            getViewModel().sendImpression(extensionTrackingData)
        }
        item.tabComponent?.let { componentModel ->
            componentModel.tracking.uts?.impression?.let { componentModelTrackingData ->
                getViewModel().sendImpression(componentModelTrackingData)
            }
        }
        // Then restarts the selected tab's video, but only when the index is in range and the URL
        // is non-empty.
        item.tabComponent
            ?.tabs
            ?.takeIf { item.selectedIndex in it.indices }
            ?.get(item.selectedIndex)
            ?.promotion
            ?.videoUrl
            ?.takeIf { it.isNotEmpty() }
            ?.let { playVideo(it) }
    }

    override fun onPause(owner: LifecycleOwner) {}
}
