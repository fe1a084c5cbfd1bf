/*
 * Builds a bottom navigation bar view that sends taps on its tabs and floating buttons either to
 * screens or to a host listener, and records a click-tracking entry for most taps. It also runs
 * three overlays, each with its own animations: a floating group (top button, item button and ad
 * circle), a bottom banner fed by the view model's floating-alert state, and a center speech
 * bubble fed by its GNB area state. Boolean "animating" fields stop each animation from starting
 * twice, and alertDisplayed plus the view model's main flags decide whether the banner and bubble
 * may appear. The host sets viewModel before calling the show methods, because most data is read
 * through it, and onDetachedFromWindow cancels pending runnables and animators.
 */
package com.ebay.kr.gmarketui.common.bottom

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import view.holder.SingleMapBuilder
import com.ebay.kr.main.domain.home.content.section.viewholder.StringProvider
import tracking.AreaBuilder
import app.shared.ClickTracker
import color.ColorParser
import util.AppUtils
import databinding.NavigationBarBinding
import event.Event
import app.navigation.UrlExecutorFactory
import app.campaign.AdCircleFloating
import app.campaign.HomeFloatingButton
import gnb.AlertDisplayedEvent
import app.gnb.GnbCenterAreaUiModel
import gnb.FloatingAlertData
import gnb.HideCenterAlertEvent
import app.image.ImageUtils
import app.navigationbar.support.BindingFactoryHolder
import navbar.FloatingAlertProvider
import app.navigationbar.support.FloatingButtonAnimatorListener
import app.navigationbar.support.NavigationBarAnimationListener
import app.navigationbar.support.NavigationBarClickHandler
import app.navigationbar.support.NavigationBarFactory
import app.navigationbar.support.NavigationBarObserver
import app.navigationbar.support.NavigationBarRunnable
import app.navigationbar.support.PopupDismissListener
import app.navigationbar.support.TouchAreaListener
import com.ebay.kr.mage.core.tracker.PDSTracker
import app.coachmark.CoachMarkHelper
import app.dispatch.ActionClickListener
import app.dispatch.TrackingOriginSupplier
import util.ViewUtils
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.base.activity.GMKTBaseWithGnbActivity
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.lupin.popcorn.NavBarAnimationListener
import com.ebay.kr.ralmelix.main.data.GnbCenterAreaUiModel.GnbCenterAreaAlertClickType
import com.ebay.kr.ralmelix.main.manager.coachmark.ModeAnimatorListener
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import com.ebay.kr.ralmelix.recentitem.RecentItemManager
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.OriginTrackingBuilder
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity
import com.ebay.kr.main.domain.search.search.ui.SearchFragment
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity
import com.ebay.kr.montelena.TitleBuilder
import com.taobao.analysis.v3.b_2
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout

/**
 * Takes both a context and attributes, so it is created from XML layouts. The bar is its own click
 * listener for most child buttons, and onClick dispatches on the view id.
 */
class GMKTNavigationBar constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), View.OnClickListener {
    /**
     * Inflated into this view and attached on first access. The init block touches it, so
     * inflation happens during construction.
     */
    val binding: NavigationBarBinding by lazy {
        NavigationBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each overlay has a hide/show animation pair, loaded on first use. The same Animation
     * instance is reused, so setting a listener on it replaces the previous listener.
     */
    private val bottomDownHideAnimBottomBanner by lazy { AnimationUtils.loadAnimation(context, R.anim.bottom_down_hide) }
    private val bottomUpShowAnimBottomBanner by lazy { AnimationUtils.loadAnimation(context, R.anim.bottom_up_show) }

    private val bottomDownHideAnimTopBtn by lazy { AnimationUtils.loadAnimation(context, R.anim.top_btn_down_hide) }
    private val bottomUpShowAnimTopBtn by lazy { AnimationUtils.loadAnimation(context, R.anim.top_btn_up_show) }

    private val bottomDownHideAnimFloatingBtn by lazy { AnimationUtils.loadAnimation(context, R.anim.bottom_floating_hide) }
    private val bottomUpShowAnimFloatingBtn by lazy { AnimationUtils.loadAnimation(context, R.anim.bottom_floating_show) }

    /** The home floating button's data (the app info's homeFloatingButton), as the floating views' click handler reads it. */
    @JvmField
    var homeFloatingButton: HomeFloatingButton? = null
    /**
     * Private alias of homeFloatingButton, so reading or writing either one sees the same value.
     * It decides whether the floating item button is shown and supplies its landing URL and
     * tracking.
     */
    private var floatingButton: HomeFloatingButton?
        get() = homeFloatingButton
        set(value) {
            homeFloatingButton = value
        }
    /**
     * Ad-circle data. When it is null, updateFloatingButtons hides the ad circle button, and the
     * button's click and tracking do nothing.
     */
    @JvmField var adCircleFloating: AdCircleFloating? = null

    /**
     * Kept so that hideCenterAlert and onDetachedFromWindow can cancel a bubble show animation
     * that is still running.
     */
    private var centerAlertShowAnimatorSet: AnimatorSet? = null
    @JvmField var centerAlertAnimator: ObjectAnimator? = null
    @JvmField var centerAlertShowAnimating: Boolean = false
    private var centerAlertHideAnimatorSet: AnimatorSet? = null
    var hideCenterAlertAnimating: Boolean = false

    /**
     * The four floating-button flags are set to true just before their animation starts. While a
     * flag is set, updateFloatingButtons will not start the same animation again.
     */
    var topBtnShowAnimating: Boolean = false
    var topBtnHideAnimating: Boolean = false
    var floatingBtnShowAnimating: Boolean = false
    var floatingBtnHideAnimating: Boolean = false
    var hideBottomBannerAnimating: Boolean = false

    /**
     * Setting the view model also installs a default floating-alert provider built on this bar,
     * unless a provider of another type is already in place. getFloatingAlertData then reads
     * banner data back through that provider.
     */
    var viewModel: RalmelixMainViewModel? = null
        set(value) {
            field = value

            val existingFloatingAlertDataProvider = floatingAlertDataProvider
            if (existingFloatingAlertDataProvider is BindingFactoryHolder || existingFloatingAlertDataProvider == null) {
                floatingAlertDataProvider = BindingFactoryHolder(NavigationBarFactory(this, 0))
            }
        }

    /**
     * Set by updateSelectedState. When true, a tap on the btm_nav_btn_md_pick tab is forwarded to
     * bottomGnvOnClickListener instead of opening a page.
     */
    private var onlyMygUrl: Boolean = false
    /**
     * Set to true once showFloatingAlert builds a banner. While it is true, showFloatingAlert will
     * not build the banner again and showCenterAlert keeps the bubble hidden.
     */
    @JvmField var alertDisplayed: Boolean = false
    /**
     * When false, onClick returns at once, so neither navigation nor click tracking happens.
     */
    var clickableFlag: Boolean = true

    /**
     * Receives taps on a tab whose own screen is already open, as if the host's tab had been
     * tapped.
     */
    var bottomGnvOnClickListener: View.OnClickListener? = null
    /**
     * Removed from the message queue when the view is detached.
     */
    val centerAlertRunnable: Runnable = NavigationBarRunnable(this, 1)
    private val modeAnimatorListener = ModeAnimatorListener(this, 5)
    @JvmField
    var web = false

    /** Marks the bar as shown over a web page ([web]). */
    fun setWeb(web: Boolean) {
        this.web = web
    }
    /**
     * Source of the bottom banner data. The viewModel setter replaces it when it is null or of the
     * default type.
     */
    var floatingAlertDataProvider: FloatingAlertProvider? = null
    /**
     * Delay before the first banner slides up. It starts at 2000 ms, and showFloatingAlert sets it
     * to 0, so later banners start at once.
     */
    var bottomBannerAnimationStartDelay: Long = 2000
    /**
     * Cancelled by hideBottomBanner and on detach, together with bottomBannerShowRunnable.
     */
    @JvmField val bottomBannerRunnable: NavigationBarRunnable = NavigationBarRunnable(this, 0)
    /**
     * Posted with the start delay by showFloatingAlert. It plays the show animation whose listener
     * that method has just set.
     */
    private val bottomBannerShowRunnable = Runnable { startBottomBannerShow(binding.bottomBanner, this) }
    @JvmField
    var announcementEnabled = true

    /**
     * Wires every button before any data arrives. The search button gets its own handler, and the
     * smile home button also gets the touch listener from setBottomCenterTouchArea.
     */
    init {
        binding.homeButton.setOnClickListener(this)
        binding.searchButton.setOnClickListener { NavigationBarClickHandler(this, 2).invoke(it) }
        binding.smileHomeButton.run {
            setBottomCenterTouchArea(this)
            setOnClickListener(this@GMKTNavigationBar)
        }
        binding.myPageButton.setOnClickListener(this)
        binding.recentViewButton.setOnClickListener(this)
        binding.smileHomeLottie.run {
            setOnClickListener(this@GMKTNavigationBar)
        }
        binding.topButton.run {
            setOnClickListener(this@GMKTNavigationBar)
        }
        binding.floatingItemButton.setOnClickListener(this)
        binding.adCircleButton.setOnClickListener(this)
        binding.floatingCloseButton.setOnClickListener(this)
        binding.centerAlertContainer.setOnClickListener(this)
        // Replaces the label of the top button's click action with the move-to-top string, so
        // accessibility services announce that label.
        ViewCompat.replaceAccessibilityAction(
            binding.topButton,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            context.getString(R.string.common_message_move_to_top),
            null
        )
        // Lottie load failures go to this listener instead of the view's default failure handling.
        binding.smileHomeLottie.setFailureListener(PopupDismissListener(this, 0) as LottieListener<Throwable>)

        // Both observers are bound to the hosting activity's lifecycle. When the context does not
        // resolve to an AppCompatActivity, neither LiveData is observed.
        val activity = context.findAppCompatActivity()

        activity?.let {
            CoachMarkHelper.sharedTracker.observe(it, NavigationBarObserver(this, 0))
            RecentItemManager.recentItemsLiveData.observe(it, NavigationBarObserver(this, 1))
        }
    }

    /**
     * Returns null when the host is not a GMKTBaseWithGnbActivity. onClick turns that null into an
     * empty pre_url.
     */
    private fun getCurrentPath(): String? {
        return (context.findAppCompatActivity() as? GMKTBaseWithGnbActivity)?.getCurrentPath
    }

    /**
     * Slides the top button and the floating group in when showBtn is true, and out when it is
     * false. Each animation runs only if the view is not already in the target visibility and no
     * animation in the same direction is flagged. Showing also calls hideBottomBanner(true).
     */
    fun updateFloatingButtons(showBtn: Boolean) {
        when (showBtn) {
            true -> {
                // A visible top button, or a show that is already flagged, skips this step, so
                // repeated calls do not restart the animation.
                if (!(binding.topButton.visibility == View.VISIBLE) && !topBtnShowAnimating) {
                    binding.topButton.run {
                        topBtnShowAnimating = true
                        bottomUpShowAnimTopBtn.setAnimationListener(NavigationBarAnimationListener(this@GMKTNavigationBar, 4))
                        startAnimation(bottomUpShowAnimTopBtn)
                    }
                }

                if (!(binding.floatingButtonContainer.visibility == View.VISIBLE) && !floatingBtnShowAnimating) {
                    // A button is shown (and its images loaded) only when its data is present. The
                    // floating item needs floatingButton, and the ad circle needs adCircleFloating.
                    ViewUtils.showIf(
                        binding.floatingItemButton,
                        floatingButton != null
                    ) { NavigationBarClickHandler(this, 0).invoke(it) }

                    ViewUtils.showIf(
                        binding.adCircleButton,
                        adCircleFloating != null
                    ) { NavigationBarClickHandler(this, 1).invoke(it) }

                    floatingBtnShowAnimating = true
                    bottomUpShowAnimFloatingBtn.setAnimationListener(NavigationBarAnimationListener(this, 3))
                    binding.floatingButtonContainer.startAnimation(bottomUpShowAnimFloatingBtn)
                }

                // keepHidden = true is passed through to the banner's hide listener.
                hideBottomBanner(true)
            }
            false -> {
                // Hiding mirrors showing: only a visible view with no hide already flagged is
                // animated.
                if (binding.topButton.visibility == View.VISIBLE && !topBtnHideAnimating) {
                    topBtnHideAnimating = true
                    bottomDownHideAnimTopBtn.setAnimationListener(NavigationBarAnimationListener(this, 1))
                    binding.topButton.startAnimation(bottomDownHideAnimTopBtn)
                }

                if (binding.floatingButtonContainer.visibility == View.VISIBLE && !floatingBtnHideAnimating) {
                    floatingBtnHideAnimating = true
                    bottomDownHideAnimFloatingBtn.setAnimationListener(NavigationBarAnimationListener(this, 0))
                    binding.floatingButtonContainer.startAnimation(bottomDownHideAnimFloatingBtn)
                }
            }
        }
    }

    /** The main view model ([viewModel]), as the floating banner's click reads it. */
    val mainViewModel: RalmelixMainViewModel?
        get() = viewModel

    /** After the floating banner has opened its page: the banner is hidden ([hideBottomBanner]). */
    fun updateState(keepHidden: Boolean) = hideBottomBanner(keepHidden)

    /**
     * Removes both queued banner runnables first, so a banner still waiting out its start delay
     * never appears. The slide-down then runs only when the banner is visible and not already
     * hiding, and keepHidden is passed unchanged to the hide listener.
     */
    fun hideBottomBanner(keepHidden: Boolean) {
        removeCallbacks(bottomBannerRunnable)
        removeCallbacks(bottomBannerShowRunnable)
        if (binding.bottomBanner.visibility == View.VISIBLE && !hideBottomBannerAnimating) {
            binding.bottomBanner.run {
                hideBottomBannerAnimating = true
                bottomDownHideAnimBottomBanner.setAnimationListener(
                    NavBarAnimationListener(this@GMKTNavigationBar, 1, keepHidden)
                )
                startAnimation(bottomDownHideAnimBottomBanner)
            }
        }
    }

    /**
     * Selects tabs from the type and URL flags of the given activity. A null activity clears every
     * tab and onlyMygUrl. onClick later reads these selections both to route taps and to set the
     * tracked type.
     */
    fun updateSelectedState(activity: GMKTBaseWithGnbActivity?) {
        binding.homeButton.isSelected = activity is sydaRenRalmelixActivity
        binding.searchButton.isSelected = activity is SearchResultActivity
        binding.myPageButton.isSelected =
            activity is CommonWebViewActivity && (activity as CommonWebViewActivity).isStartsWithMmygUrl
        binding.recentViewButton.isSelected = activity is CommonWebViewActivity && (activity as CommonWebViewActivity).isRecentView
        binding.smileHomeButton.isSelected = activity is CommonWebViewActivity && (activity as CommonWebViewActivity).isSmileHome
        onlyMygUrl = activity is CommonWebViewActivity && (activity as CommonWebViewActivity).isOnlyMygUrl
    }

    // 하단 배너
    fun showFloatingAlert() {
        // Shows the bottom banner when allowed, or otherwise reports through AlertDisplayedEvent
        // whether a banner is displayed. The banner is built only when the top button is hidden,
        // the banner is neither blocked nor visible, the image URL is non-empty and alertDisplayed
        // is false. That build path returns without sending an event. Every other path, including
        // this early return, reaches the final send with the current alertDisplayed.
        if (binding.topButton.visibility == View.VISIBLE) return // 탑버튼이 올라 오는거 찾기 탑버튼 먼저

        if (viewModel?.mainFlags?.bottomBannerBlocked != true &&
            binding.bottomBanner.visibility != View.VISIBLE
        ) {
            // The image URL and the banner data come from two separate calls to
            // getFloatingAlertData. A missing or empty URL skips the banner entirely.
            val imageUrl = getFloatingAlertData()?.bannerData?.imageUrl

            if (AppUtils.isNotNullOrEmpty(imageUrl) && !alertDisplayed) {
                val alertData = getFloatingAlertData()?.bannerData
                // If the banner data is gone by the second read, the view model is told that no
                // alert is displayed.
                if (alertData != null) {
                    // impUrl is passed to logMessage while the banner is being set up, before the
                    // banner is visible.
                    alertData.impUrl?.let {
                        logMessage(it)
                    }

                    // A missing, empty or unparsable bgColor falls back to the fixed ARGB
                    // constant.
                    val backgroundColor = if (alertData.bgColor.orEmpty().isNotEmpty()) {
                        alertData.bgColor?.let { ColorParser.parse(it) } ?: 0xFF00C400.toInt()
                    } else {
                        0xFF00C400.toInt()
                    }

                    binding.bottomBanner.run {
                        // Set before the delayed show, so a second call during the delay does not
                        // build the banner again.
                        alertDisplayed = true
                        bottomUpShowAnimBottomBanner.setAnimationListener(NavigationBarAnimationListener(this@GMKTNavigationBar, 2))
                        // With the initial 2000 ms delay, the banner slides up two seconds later.
                        // If hideBottomBanner runs first, it removes this runnable.
                        this@GMKTNavigationBar.postDelayed(bottomBannerShowRunnable, bottomBannerAnimationStartDelay)

                        // Tints the existing background drawable instead of replacing it, so the
                        // drawable's shape stays.
                        background.setTint(backgroundColor)

                        // Tracking fields are set only when bannerUts has a non-empty areaCode.
                        // The origin is added on top of that only when its origin is non-empty.
                        // The click listener is set in every case.
                        val bannerArea = AreaBuilder(this)
                        alertData.bannerUts?.let { uts ->
                            val areaCode = uts.areaCode
                            if (areaCode != null && areaCode.isNotEmpty()) {
                                bannerArea.areaCode = StringProvider(areaCode, 7)
                                if (uts.origin?.isNotEmpty() == true) {
                                    bannerArea.origin = TrackingOriginSupplier(uts, 3)
                                }
                            }
                        }
                        bannerArea.clickListener = ActionClickListener(this@GMKTNavigationBar, 28, alertData, this)
                        bannerArea.build()
                    }

                    binding.bottomBannerImage.run { // 상품이미지
                        alertData.imageUrl?.let {
                            ImageUtils.loadImageWithOptions(this, it, null, null, false, 124)
                        }
                    }

                    // A missing altText fills the description format with an empty string.
                    binding.bottomBanner.contentDescription =
                        String.format(context.getString(R.string.recent_update_banner_description), alertData.altText ?: "")

                    binding.bottomBannerClose.run { // 닫기
                        // Follows the same rule as the banner area, using closeUts.
                        val closeArea = AreaBuilder(this)
                        alertData.closeUts?.let { uts ->
                            val areaCode = uts.areaCode
                            if (areaCode != null && areaCode.isNotEmpty()) {
                                closeArea.areaCode = StringProvider(areaCode, 5)
                                if (uts.origin?.isNotEmpty() == true) {
                                    closeArea.origin = OriginTrackingBuilder(uts, 1)
                                }
                            }
                        }
                        closeArea.clickListener = CPPCategoryClickListener(this@GMKTNavigationBar, 17)
                        closeArea.build()
                    }
                } else {
                    viewModel?.let { it.introComponentIntentReceiver.sendIntent(AlertDisplayedEvent(false)) }
                }

                // Reached whether or not the banner data was still there, so any later build skips
                // the start delay.
                bottomBannerAnimationStartDelay = 0
                return
            }
        }

        viewModel?.let { it.introComponentIntentReceiver.sendIntent(AlertDisplayedEvent(alertDisplayed)) }
    }

    /**
     * Returns null when no provider is set. Otherwise the value is read through the provider's
     * factory, its bar and that bar's view model, which for the default provider is this bar's own
     * view model.
     */
    fun getFloatingAlertData(): FloatingAlertData? {
        val provider = floatingAlertDataProvider ?: return null
        return (provider as BindingFactoryHolder).factory.bar.viewModel?.floatingAlertState?.value?.value
    }

    /**
     * Null until the view model and its GNB area state hold a value.
     */
    fun getGnbCenterAreaUiModel(): GnbCenterAreaUiModel? {
        return viewModel?.gnbAreaState?.value?.value
    }

    // 가운데 멘트
    fun showCenterAlert() {
        // The bubble may appear only when the banner is not visible, no banner has been displayed
        // and the bubble is not blocked. Text and colors are applied whenever the model exists,
        // even if the later checks keep the bubble hidden.
        if (!(binding.bottomBanner.visibility == View.VISIBLE) && // 하단 배너가 올라 오는거 찾기
            !alertDisplayed &&
            viewModel?.mainFlags?.centerAlertBlocked != true
        ) {
            val gnbCenterAreaUiModel = getGnbCenterAreaUiModel()

            val canShowFloatingAlert =
                gnbCenterAreaUiModel?.isVisible == true && gnbCenterAreaUiModel?.speechBubble?.isVisible == true

            gnbCenterAreaUiModel?.let {
                binding.centerAlertText.text = toSpannableListDefault(it.speechBubble.texts, context, false, true, 10)

                val gradient = binding.centerAlertBackground
                // Unparsable colors are dropped first. Two or more remaining colors give a
                // top-to-bottom gradient, one gives a solid color, and none leaves the background
                // unchanged. For example, ["#FF0000", "#0000FF"] fades from red at the top to blue
                // at the bottom.
                it.speechBubble.backgroundColors.mapNotNull(ColorParser::parse).let { colorList ->
                    if (colorList.size >= 2) {
                        gradient.background = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM, // 그라디언트 방향
                            colorList.toIntArray()
                        )
                    } else if (colorList.size == 1) {
                        gradient.setBackgroundColor(colorList[0]) // 1개일 때는 단색
                    }
                }

                // The logo tint uses the first raw entry. If that entry fails to parse, the tint
                // is left unchanged, even when later entries parsed.
                val logoColor = ColorParser.parse(it.speechBubble.backgroundColors.firstOrNull())
                logoColor?.let { color ->
                    binding.centerAlertLogo.imageTintList = ColorStateList.valueOf(color)
                }
            }

            // Besides a model, showing needs both its area and its speech bubble to be visible, no
            // earlier dismissal, a container that is not yet visible and no show already running.
            if (gnbCenterAreaUiModel != null &&
                viewModel?.mainFlags?.centerAlertDismissed != true &&
                binding.centerAlertContainer.visibility != View.VISIBLE &&
                canShowFloatingAlert &&
                !centerAlertShowAnimating
            ) {
                binding.centerAlertContainer.run {
                    visibility = View.VISIBLE
                    isClickable = true
                    centerAlertShowAnimating = true

                    // Density converts the 10 dp offset to pixels. At density 3, the bubble starts
                    // 30 px below its resting place and rises to 0 while fading in over 500 ms.
                    val displayMetrics = context.resources.displayMetrics
                    val dpToPx = displayMetrics.density

                    // 페이드인 및 위로 슬라이드 애니메이션을 추가
                    val controlX1 = 0f
                    val controlY1 = 0f
                    val controlX2 = 0.4f
                    val controlY2 = 1f

                    // Cubic curve with control points (0, 0) and (0.4, 1): it starts fast and
                    // eases into the end.
                    val interpolator = PathInterpolator(controlX1, controlY1, controlX2, controlY2)

                    val set = AnimatorSet()
                    val translate =
                        ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 10f * dpToPx, 0f)
                            .apply {
                                duration = 500
                                this.interpolator = interpolator
                            }
                    val alpha = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
                        .apply {
                            duration = 500
                            this.interpolator = interpolator
                        }
                    set.playTogether(translate, alpha)
                    set.addListener(FloatingButtonAnimatorListener(this@GMKTNavigationBar, this, dpToPx))
                    set.start()

                    // Stored so that hideCenterAlert or a detach can cancel it mid-run.
                    centerAlertShowAnimatorSet = set
                }
            }
        }
    }

    /**
     * Restores the smile home button's default look. It clears the view model's cguid and the
     * button image, resets size and margins from dimension resources, and sets the default
     * background back. showSmileIcon runs first, so the view model's hidden flag still keeps the
     * button hidden.
     */
    fun resetSmileIcon() {
        showSmileIcon()
        viewModel?.cguid = null
        binding.smileHomeButton.setImageDrawable(null)
        context.resources.getDimensionPixelSize(R.dimen.gnb_smile_button_image_size).let {
            ViewUtils.setSize(binding.smileHomeButton, it, it)
        }
        context.resources.getDimensionPixelSize(R.dimen.gnb_smile_button_margin).let {
            ViewUtils.setMarginStart(binding.smileHomeButton, it)
        }
        ViewUtils.setMarginEnd(binding.smileHomeButton, context.resources.getDimensionPixelSize(R.dimen.gnb_smile_button_margin_normal))
        ViewUtils.setMarginBottom(binding.smileHomeButton, context.resources.getDimensionPixelSize(R.dimen.gnb_smile_button_margin_normal))
        binding.smileHomeButton.setBackgroundResource(R.drawable.main_btm_ic_hm_select)
    }

    fun showSmileIcon() {
        // The view model's smileIconHidden flag takes priority. This method only ever makes the
        // button visible and never hides it.
        if (viewModel?.smileIconHidden == true) return
        binding.smileHomeButton.visibility = View.VISIBLE
    }

    // CommonWebViewActivity 띄우기 전에 태그 상태값 확인 및 animation
    fun openSmileHomeWebView(context: Context, targetType: GnbCenterAreaAlertClickType?) {
        // The dismissed flag is set before the bubble is hidden, so showCenterAlert will not bring
        // the bubble back after the page opens.
        viewModel?.mainFlags?.centerAlertDismissed = true
        hideCenterAlert()
        // Picks the link for the clicked element. A null type, an empty link or a missing model
        // falls back to the default smile home URL. For example, SPEECH_BUBBLE with linkUrl ""
        // opens the default page.
        val url = getGnbCenterAreaUiModel()?.let {
            val link = when (targetType) {
                GnbCenterAreaAlertClickType.FIXED_ICON -> it.staticIcon.linkUrl
                GnbCenterAreaAlertClickType.LOTTIE_ICON -> it.dynamicIcon.linkUrl
                GnbCenterAreaAlertClickType.SPEECH_BUBBLE -> it.speechBubble.linkUrl
                else -> null
            }?.takeIf { linkUrl -> linkUrl.isNotEmpty() }
            link ?: "https://smsvcs.shop.example/smilehome"
        } ?: "https://smsvcs.shop.example/smilehome" // url 수신 실패 대비
        // Uses the context parameter, which shadows the view's own context.
        CommonWebViewActivity.buildSpmIntent(context, url, true, null, "ANIM_TYPE_PUSH")
    }

    /**
     * Returns early when the bubble is not visible or is already hiding, so repeated calls start
     * only one hide.
     */
    fun hideCenterAlert() {
        if (binding.centerAlertContainer.visibility != View.VISIBLE || hideCenterAlertAnimating) {
            return
        }
        hideCenterAlertAnimating = true

        // Clearing the show flag and cancelling the running show lets the hide take over from
        // wherever the show stopped.
        centerAlertShowAnimating = false

        binding.centerAlertContainer.run {
            isClickable = false
            centerAlertShowAnimatorSet?.cancel()
            centerAlertShowAnimatorSet = null

            centerAlertAnimator?.cancel()
            centerAlertAnimator = null

            val displayMetrics = context.resources.displayMetrics
            val dpToPx = displayMetrics.density

            val controlX1 = 0.6f
            val controlY1 = 0f
            val controlX2 = 1f
            val controlY2 = 1f

            val interpolator = PathInterpolator(controlX1, controlY1, controlX2, controlY2)

            val set = AnimatorSet()
            // The hide starts from the current translation and alpha instead of fixed values, so a
            // bubble hidden mid-show still moves smoothly. Over 300 ms it drops to 10 dp below its
            // resting place (30 px at density 3) and fades to 0 on the ease-in curve (0.6, 0, 1,
            // 1).
            val translate =
                ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translationY, 10f * dpToPx).apply {
                    duration = 300
                    this.interpolator = interpolator
                }
            val alpha = ObjectAnimator.ofFloat(this, View.ALPHA, alpha, 0f)
                .apply {
                    duration = 300
                    this.interpolator = interpolator
                }
            set.playTogether(translate, alpha)
            // hideCenterAlertAnimating is not cleared anywhere in this method; the listener
            // receives the container and the bar.
            set.addListener(CenterAlertHideListener(this, this@GMKTNavigationBar))
            set.start()

            centerAlertHideAnimatorSet = set
        }
    }

    /**
     * Works in two stages: first navigation for the tapped id, then click tracking for the same
     * id. A tab whose screen is already open is forwarded to bottomGnvOnClickListener instead of
     * being opened again.
     */
    override fun onClick(v: View) {
        if (!clickableFlag) return

        if (v.id == R.id.btm_nav_btn_today) {
            sydaRenRalmelixActivity.open(v.context)
        } else if (v.id == R.id.btm_nav_btn_ebay_search) {
            SearchFragment.open(v.context)
        } else if (v.id == R.id.btm_nav_btn_link_smileHome || v.id == R.id.btm_nav_btn_link_top_btn) {
            // 스마일홈 동적/고정 자산
            val activity = context.findAppCompatActivity()
            // On the smile home web view, both smile home ids act like tapping the host's tab.
            // Elsewhere they open the page with the click type that matches the id.
            if (activity is CommonWebViewActivity && activity.isSmileHome) {
                bottomGnvOnClickListener?.onClick(v) // 탭을 인위적으로 클릭하듯이
            } else {
                val clickType = when (v.id) {
                    R.id.btm_nav_btn_link_smileHome -> {
                        GnbCenterAreaAlertClickType.FIXED_ICON
                    }

                    R.id.btm_nav_btn_link_top_btn -> {
                        GnbCenterAreaAlertClickType.LOTTIE_ICON
                    }

                    else -> null
                }

                openSmileHomeWebView(v.context, clickType)
            }
        } else if (v.id == R.id.btm_nav_btn_md_pick) {
            // When onlyMygUrl is false, a user who is neither authenticated nor logged in goes
            // through the login web view, whose last argument depends on web; other users open the
            // page directly. When onlyMygUrl is true, the tap is forwarded.
            if (!onlyMygUrl) {
                if (!LoginPreferences.isAuthenticated() &&
                    !LoginPreferences.isLoggedIn()
                ) {
                    LoginWebViewActivity.buildSpmIntent(
                        v.context,
                        "https://my.shop.example/ko/mo/Main",
                        if (web) 7001 else 7000
                    )
                } else {
                    CommonWebViewActivity.buildSpmIntent(
                        v.context,
                        "https://my.shop.example/ko/mo/Main",
                        true,
                        null,
                        "ANIM_TYPE_PUSH"
                    )
                }
            } else {
                bottomGnvOnClickListener?.onClick(v) // 탭을 인위적으로 클릭하듯이
            }
        } else if (v.id == R.id.btm_nav_btn_order) {
            // The selected state of the recent-view tab, set by updateSelectedState, decides
            // between opening the page and forwarding the tap.
            if (!binding.recentViewButton.isSelected) {
                CommonWebViewActivity.buildSpmIntent(
                    v.context,
                    "https://m.shop.example/n/recent-views",
                    true,
                    null,
                    "ANIM_TYPE_PUSH"
                )
            } else {
                bottomGnvOnClickListener?.onClick(v) // 탭을 인위적으로 클릭하듯이
            }
        } else if (v.id == R.id.navi_btn_close) {
            // Slides the floating group away, then passes the view model's secondFlag and
            // Event(true) to b_2.h.
            updateFloatingButtons(false)
            viewModel?.let { b_2.h(it.secondFlag, Event(true, null)) }
        } else {
            if (v.id == R.id.btm_nav_btn_link_item) {
                // A missing item or landing URL makes the tap do nothing here. Tracking below
                // still runs.
                floatingButton?.landingUrl?.let {
                    UrlExecutorFactory.instance.resolveExecutorFromString(context, it, false, true).execute(context)
                }
            } else if (v.id == R.id.btm_nav_btn_link_popUp) {
                adCircleFloating?.landingUrl?.let {
                    UrlExecutorFactory.instance.resolveExecutorFromString(context, it, false, true).execute(context)
                }
            } else if (v.id == R.id.bottom_announcement_close_button) {
                // Sends HideCenterAlertEvent to the view model instead of hiding the bubble
                // directly.
                viewModel?.let { it.introComponentIntentReceiver.sendIntent(HideCenterAlertEvent) }
            } else {
                if (v.id == R.id.smi_home_alert_container) {
                    openSmileHomeWebView(context, GnbCenterAreaAlertClickType.SPEECH_BUBBLE)
                }
            }
        }

        // onClick never changes selection, so this reflects what updateSelectedState last set. The
        // first match wins, and smile home is read from the activity rather than from a button.
        // For example, with the home tab selected, tapping search tracks type "0"; when nothing
        // matches, the value is empty and no origin is attached.
        val clickedStatus = when {
            binding.homeButton.isSelected -> "0"
            binding.searchButton.isSelected -> "1"
            context.findAppCompatActivity()
                .let { it is CommonWebViewActivity && it.isSmileHome } -> "2"

            binding.myPageButton.isSelected -> "3"
            binding.recentViewButton.isSelected -> "4"
            else -> ""
        }

        // pre_url is empty when the host has no current path.
        val preUrl = getCurrentPath().orEmpty()
        val params = hashMapOf("pre_url" to preUrl)

        // Tab taps build an area record with the id as its area code. The center-area taps send
        // tracking data from the GNB area model together with pre_url, and the floating taps use
        // their own uts.
        when (v.id) {
            // 고정/동적 탭
            R.id.btm_nav_btn_link_smileHome -> {
                ClickTracker.track(
                    view = this,
                    data = getGnbCenterAreaUiModel()?.staticIcon?.tracking,
                    params = params
                )
            }

            R.id.btm_nav_btn_today -> {
                // 홈
                val area = AreaBuilder(v)
                area.areaCode = TitleBuilder { "btm_nav_btn_today" }
                if (clickedStatus.isNotEmpty()) {
                    area.origin = SingleMapBuilder(4, hashMapOf("type" to clickedStatus))
                }
                area.send()
            }

            R.id.btm_nav_btn_md_pick -> {
                val area = AreaBuilder(v)
                area.areaCode = TitleBuilder { "btm_nav_btn_md_pick" }
                if (clickedStatus.isNotEmpty()) {
                    area.origin = SingleMapBuilder(3, hashMapOf("type" to clickedStatus))
                }
                area.send()
            }

            R.id.btm_nav_btn_order -> {
                val area = AreaBuilder(v)
                area.areaCode = TitleBuilder { "btm_nav_btn_order" }
                if (clickedStatus.isNotEmpty()) {
                    area.origin = SingleMapBuilder(1, hashMapOf("type" to clickedStatus))
                }
                area.send()
            }

            R.id.btm_nav_btn_ebay_search -> {
                val area = AreaBuilder(v)
                area.areaCode = TitleBuilder { "btm_nav_btn_ebay_search" }
                if (clickedStatus.isNotEmpty()) {
                    area.origin = SingleMapBuilder(4, hashMapOf("type" to clickedStatus))
                }
                area.send()
            }

            // Besides the uts, both ATS click URLs are passed to logMessage, which skips any that
            // are null.
            R.id.btm_nav_btn_link_popUp -> {
                adCircleFloating?.uts?.let {
                    ClickTracker.track(
                        view = v,
                        data = it,
                    )
                }
                logMessage(adCircleFloating?.backgroundAtsClickUrl)
                logMessage(adCircleFloating?.logoAtsClickUrl)
            }

            R.id.btm_nav_btn_link_item -> {
                floatingButton?.uts?.let {
                    ClickTracker.track(
                        view = v,
                        data = it,
                    )
                }
            }
            // 유도닫기
            R.id.bottom_announcement_close_button -> {
                ClickTracker.track(
                    view = this,
                    data = getGnbCenterAreaUiModel()?.speechBubble?.closeTracking,
                    params = params
                )
            }

            R.id.btm_nav_btn_link_top_btn -> {
                ClickTracker.track(
                    view = this,
                    data = getGnbCenterAreaUiModel()?.dynamicIcon?.tracking,
                    params = params
                )
            }
            // 말풍선 탭
            R.id.smi_home_alert_container -> {
                ClickTracker.track(
                    view = this,
                    data = getGnbCenterAreaUiModel()?.speechBubble?.openTracking,
                    params = params
                )
            }

            R.id.navi_btn_close -> {
                val area = AreaBuilder(v)
                area.areaCode = TitleBuilder { "navi_btn_close" }
                if (clickedStatus.isNotEmpty()) {
                    area.origin = SingleMapBuilder(2, hashMapOf("type" to clickedStatus))
                }
                area.send()
            }
        }
    }

    /**
     * Cancels every pending runnable and animator and clears the center alert flags, so a view
     * attached again can run the bubble animations from the start. The Lottie animation is also
     * stopped and its listeners removed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        removeCallbacks(centerAlertRunnable)

        centerAlertShowAnimating = false

        centerAlertShowAnimatorSet?.cancel()
        centerAlertShowAnimatorSet = null

        centerAlertAnimator?.cancel()
        centerAlertAnimator = null

        centerAlertHideAnimatorSet?.cancel()
        centerAlertHideAnimatorSet = null

        hideCenterAlertAnimating = false

        binding.smileHomeLottie.run {
            cancelAnimation()
            removeAllAnimatorListeners()
        }

        removeCallbacks(bottomBannerRunnable)
        removeCallbacks(bottomBannerShowRunnable)
    }

    /**
     * Installs a TouchAreaListener built from two dimension resources: the button image size, and
     * that size plus the button margin. For a 48 px image and an 8 px margin, the listener gets 48
     * and 56.
     */
    fun setBottomCenterTouchArea(v: View) {
        val extraOffset = v.context.resources.getDimensionPixelSize(R.dimen.gnb_smile_button_margin)
        val offsetSnb = v.context.resources.getDimensionPixelSize(R.dimen.gnb_smile_button_image_size)
        v.setOnTouchListener(
            TouchAreaListener(
                offsetSnb,
                offsetSnb + extraOffset
            )
        )
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        /**
         * Static so the show runnable can call it. It plays the bar's banner show animation on the
         * layout, with whatever listener was last set on that animation.
         */
        @JvmStatic
        fun startBottomBannerShow(layout: RelativeLayout, bar: GMKTNavigationBar) {
            layout.startAnimation(bar.bottomUpShowAnimBottomBanner)
        }

        /**
         * Sends the URL to PDSTracker. A null message is ignored, so callers can pass optional
         * fields straight in.
         */
        @JvmStatic
        fun logMessage(message: String?) {
            message?.let {
                PDSTracker.instance.trackUrl(it)
            }
        }
    }
}
