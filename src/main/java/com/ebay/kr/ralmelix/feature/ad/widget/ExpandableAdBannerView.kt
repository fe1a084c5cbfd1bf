/*
 * Drives an inflated ad banner whose MotionLayout moves between a start state, a sliding layer
 * state (end1) and an expanded state (end2), while subclasses supply the banner content through
 * abstract hooks. setData binds the cover and expanded items and plays the tooltip; on a first
 * bind the tooltip then starts a hint animator that bounces the layout. initViewTransition2 later
 * restores the layout from the ids that were written to the data object through setCurrentPage and
 * setHeight. The tooltip opens the layer on a click when accessibility is on; otherwise a drag
 * listener, installed after the first pre-draw, maps horizontal drags to layout progress and stops
 * ViewPager and RecyclerView ancestors from taking the gesture. The transition listener writes the
 * reached ids back to data and keeps isRunningAnimation current, and clicks and drags check that
 * flag.
 */
package com.ebay.kr.ralmelix.feature.ad.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.gmarket.feature.ad.info.ExpandableAdBannerViewInfo
import com.ebay.kr.mage.common.CommonConfig
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.extension.visible
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.ui.R
import com.ebay.kr.mage.ui.databinding.ViewAdvertisementBannerBinding
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import dispatcher.DispatcherProvider
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import com.ebay.kr.vip.data.AdItem

abstract class ExpandableAdBannerView<V : AdItem, T : ExpandableAdBannerViewInfo<out V>> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the banner layout becomes this FrameLayout's child.
     * Property initializers and init blocks run in declaration order, so binding already exists
     * when the init block calls bindView.
     */
    protected val binding: ViewAdvertisementBannerBinding = DataBindingUtil.inflate<ViewAdvertisementBannerBinding>(
        LayoutInflater.from(context),
        R.layout.view_advertisement_banner,
        this,
        true,
    )

    /**
     * Lazy, so the screen-width check and the hiding of the unused tooltip view happen on first
     * access, not at inflation. Every later access returns the same chosen view.
     */
    protected val toolTipView: LottieAnimationViewEx by lazy { selectToolTipView(this) }

    /**
     * Each call launches a fresh coroutine on the IO dispatcher. data is read when the coroutine
     * runs, not when the call is made, so a setData that lands in between makes it report the
     * newer cover item's impression URL.
     */
    protected open fun sendImpression() {
        CoroutineScope(DispatcherProvider.io()).launch {
            PDSTracker.instance.trackUrl(data?.coverItem?.impressionUrl)
        }
    }

    /**
     * Same pattern as sendImpression, but it reports the cover item's click URL.
     */
    fun sendClickAts() {
        CoroutineScope(DispatcherProvider.io()).launch {
            PDSTracker.instance.trackUrl(data?.coverItem?.clickUrl)
        }
    }

    /**
     * Reports the expanded item's impression URL on an IO coroutine. data is read when the
     * coroutine runs.
     */
    fun sendExpandImpression() {
        CoroutineScope(DispatcherProvider.io()).launch {
            PDSTracker.instance.trackUrl(data?.expandedItem?.impressionUrl)
        }
    }

    /**
     * Reports the expanded item's click URL on an IO coroutine. data is read when the coroutine
     * runs.
     */
    fun sendExpandClickAts() {
        CoroutineScope(DispatcherProvider.io()).launch {
            PDSTracker.instance.trackUrl(data?.expandedItem?.clickUrl)
        }
    }

    /** [확장형 배너]
     * 				 화면 레이아웃 처리 로직
     * 				 > 닫기(x) 버튼을 눌렀을 때
     * 				 > 작은 배너만 보이도록 처리
     */
    protected open fun onCloseClicked(btnClose: View) {
        // The layout is reset to the collapsed expand state before the listener hears of the
        // close, so the listener already sees the small banner.
        this.applyState(true)
        this.viewInfo?.onCloseClick(btnClose)
    }


    /** [확장형 배너]
     * 				상위 레이아웃의 Touch Event에 반응하지 않도록 설정
     * 				@param isBlock -> true : 상위 레이아웃의 Touch Event 무시
     */
    internal fun requestParentDisallowIntercept(isBlock: Boolean) {
        // The walk starts at binding.root's parent, which is this FrameLayout. It then climbs
        // every ancestor up to the top of the hierarchy.
        var parentViewGroup: ViewParent? = binding.root.parent
        while (parentViewGroup != null) {
            // Every ViewPager and RecyclerView on the path is told, not only the nearest one, so
            // nested pagers and lists are all blocked or released together.
            if (parentViewGroup is ViewPager || parentViewGroup is RecyclerView) {
                (parentViewGroup as ViewGroup).requestDisallowInterceptTouchEvent(isBlock)
            }
            // The loop ends when getParent returns null at the top of the hierarchy.
            parentViewGroup = parentViewGroup.parent
        }
    }

    /**
     * A drag stays READY until it moves more than 10 px on one axis. It is then locked to that
     * axis until the next ACTION_DOWN.
     */
    enum class ScrollOrientationType {
        READY, VERTICAL, HORIZONTAL
    }

    /**
     * Gates every cardElevation write in this class. It is changed only through setIsShadowed.
     */
    private var isShadowed: Boolean = false

    /**
     * Receives cover, content, close and layer events. While it is null, those events are dropped.
     */
    var viewInfo: AdBannerEventListener? = null

    /**
     * Animates from -1 to 2, and each update is clamped into progress 0..1. A value of -1 gives 0,
     * 0.5 gives 0.5, and 2 gives 1, so progress rests at each end for part of every pass. A
     * repeatCount of 3 with REVERSE gives four 800 ms passes (forward, back, forward, back), so
     * the run lasts 3200 ms and ends at -1, which leaves progress at 0.
     */
    private val progressAnimator: ValueAnimator = ValueAnimator.ofFloat(-1f, 2f).apply {
        duration = 800
        repeatCount = 3
        repeatMode = ValueAnimator.REVERSE
        addUpdateListener { animator ->
            (animator.animatedValue as? Float)?.let {
                // Clamping keeps MotionLayout's progress inside its valid 0..1 range even though
                // the animator overshoots on both sides.
                binding.mlRootLayout.progress = max(min(it, 1f), 0f)
            }
        }
    }

    /**
     * Replaced only by a non-null setData argument. Passing null to setData keeps the previous
     * item.
     */
    private var data: T? = null

    protected fun getData(): T? = data

    /**
     * The binding order matters: the animation flag is cleared first, then the start-state jump is
     * scheduled, then content and cover are bound, then the tooltip plays, and finally the item is
     * marked with isExpanded. A null argument does nothing.
     */
    open fun setData(data: T?) {
        data?.let {
            this.data = data
            AppLogger.d("[MotionLayout] this@ExpandableAdBannerView.data.toString()")
            val isExpandable = data.getBannerType() == ExpandableAdBannerViewInfo.BannerType.EXPAND
            // Cleared so that a flag left over from a previous item, for example in a recycled
            // view, does not make playTooltipAnimation return early.
            isRunningAnimation = false
            AppLogger.d("[MotionLayout] binding.mlRootLayout.currentState = ${binding.mlRootLayout.currentState}")
            // Runs only for an EXPAND item that this method has not yet marked with isExpanded,
            // and only while the layout is away from the start state. The jump is deferred to the
            // next pre-draw, so it happens after layout.
            if (!data.isExpanded && isExpandable && binding.mlRootLayout.currentState != R.id.advertisement_banner_start) {
                scheduleInitialLayout()
            }

            // With both items present, the expanded item fills the content card and the cover
            // fills the cover card. With only a cover, the layout is pinned to end2_motion and the
            // cover is bound as content with isStateExpanded false. With no cover, nothing is
            // bound.
            data.coverItem?.let { coverBannerItem ->
                data.expandedItem?.let { contentBannerItem ->
                    setContentBanner2(contentBannerItem, isExpandable, data.isLayerVisible)
                    setCoverBanner(coverBannerItem)
                    // The first bind passes false, so the tooltip plays after a delay and then
                    // starts the hint animator. Later binds of the same item pass true, so it
                    // plays at once and no hint follows.
                    playTooltipAnimation(data.isExpanded)
                    // The close button's description comes from the expanded item, not the cover.
                    binding.ivClose.contentDescription = contentBannerItem.closeDescription
                } ?: run {
                    // Setting the start and the end to the same id at progress 1 fixes the layout
                    // in that constraint set, and no animation runs.
                    applyEndState()
                    setContentBanner2(coverBannerItem, isExpandable, false)
                }
            }
            // Marks the item as already shown. Later setData calls therefore skip the start-state
            // jump and the hint animator, and initViewTransition2 will act on it.
            data.isExpanded = true
        }
    }

    /**
     * True while initViewTransition2 restores a saved expanded state. The transition listener
     * reads it to hold back onExpandAnimationStarted and onExpandReady. It is cleared in the end2
     * completion post, in applyState(true), and in the restore path that returns to the start
     * state.
     */
    private var isViewStateInitializing: Boolean = false
    /**
     * Set when a MotionLayout transition starts or the tooltip begins. Cleared on transition
     * completion, on tooltip end and in setData. Content and close clicks and drag ACTION_DOWN are
     * ignored while it is true.
     */
    protected var isRunningAnimation: Boolean = false

    /**
     * Posted after an end2 transition completes for an EXPAND item. It is skipped while a saved
     * state is being restored.
     */
    abstract fun onExpandReady()

    /**
     * Called when any transition starts toward an end id other than end2, which includes the hint
     * and slide transitions.
     */
    abstract fun onCollapseStateReached()

    /**
     * Called when a transition starts toward end2, unless a saved state is being restored.
     */
    abstract fun onExpandAnimationStarted()

    /**
     * Called as the last step of applyState(true), after the layout, tooltip and attributes have
     * been reset.
     */
    abstract fun onExpandFinished()

    /**
     * Holds the listener installed on mlRootLayout. Assigning this property by itself does not
     * install a listener on the layout.
     */
    var transitionListener: MotionLayout.TransitionListener? = null

    /**
     * bindView only installs listeners, so no abstract hook runs while subclass properties are
     * still uninitialized.
     */
    init {
        bindView()
    }

    abstract fun onBindRequired()

    /**
     * Called from setContentBanner2 for EXPAND items only. It receives the content item and the
     * item's isLayerVisible value, or false when there is no expanded item.
     */
    abstract fun bindBanner(bannerItem: AdItem, isStateExpanded: Boolean)

    /**
     * Can be called again. It re-sets the click listeners and swaps in a new transition listener,
     * then returns the inflated root.
     */
    fun bindView(): View {
        setupClickListeners()
        attachTransitionListener()

        return binding.root
    }

    /**
     * Cover clicks are forwarded even during an animation. Content and close clicks are dropped
     * while isRunningAnimation is true, so a tap cannot start work midway through a transition.
     */
    private fun setupClickListeners() {
        binding.cdCoverBanner.setOnClickListener {
            viewInfo?.onCoverBannerClick(it)
        }
        binding.cdContentBanner.setOnClickListener {
            if (isRunningAnimation) {
                return@setOnClickListener
            }
            onBannerClick()
        }
        binding.ivClose.setOnClickListener {
            if (isRunningAnimation) {
                return@setOnClickListener
            }
            onCloseClicked(it)
        }
    }

    /**
     * Clears the layout's listener when one was stored, then builds and installs a fresh one, so
     * repeated calls leave a single active listener.
     */
    private fun attachTransitionListener() {
        val layout = binding.mlRootLayout
        if (transitionListener != null) {
            layout.setTransitionListener(null)
        }
        AppLogger.d("transitionListener before is $transitionListener")
        transitionListener = getExpandTransitionListener()

        AppLogger.d("transitionListener after is $transitionListener")
        layout.setTransitionListener(transitionListener)
    }

    private fun getExpandTransitionListener(): MotionLayout.TransitionListener? {
        var transitionListener: MotionLayout.TransitionListener? = null
        transitionListener = object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                AppLogger.d("[MotionLayout] onTransitionStarted(motionLayout: MotionLayout?, $startId: Int, $endId: Int), isViewStateInitialzing = ${isViewStateInitializing}")
                // MotionLayout reports -1 for an unset start, and resource ids are positive, so
                // only real states are written to data.
                if (startId > 0) {
                    data?.setCurrentPage(startId)
                    data?.setHeight(endId)
                }
                AppLogger.d("[MotionLayout] R.id.advertisement_banner_start = ${R.id.advertisement_banner_start}")
                AppLogger.d("[MotionLayout] R.id.advertisement_banner_start_motion = ${R.id.advertisement_banner_start_motion}")
                AppLogger.d("[MotionLayout] R.id.advertisement_banner_end1 = ${R.id.advertisement_banner_end1}")
                AppLogger.d("[MotionLayout] R.id.advertisement_banner_end2 = ${R.id.advertisement_banner_end2}")
                AppLogger.d("[MotionLayout] data?.startId = $startId")
                AppLogger.d("[MotionLayout] data?.endId = $endId")
                AppLogger.d("[MotionLayout] data = $data")
                isRunningAnimation = true
                // An end2 target counts as expansion. Every other target, such as start, end1 or
                // the hint state, reports onCollapseStateReached at the start of the transition.
                when (endId) {
                    R.id.advertisement_banner_end2 -> {
                        if (!isViewStateInitializing) {
                            onExpandAnimationStarted()
                        }
                    }

                    else -> {
                        onCollapseStateReached()
                    }
                }
            }

            // Only logs the chevron's current translation, alpha and visibility. Nothing is
            // changed here.
            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                AppLogger.d("[MotionLayout] onTransitionChange(motionLayout: MotionLayout?, $startId: Int, $endId: Int, $progress: Float)")
                with(binding.ivBannerChevron) {
                    AppLogger.d("[MotionLayout] ivBannerChevron(translationX = ${binding.ivBannerChevron.translationX}, alpha = ${binding.ivBannerChevron.alpha}, visibility = ${binding.ivBannerChevron.visibility})")
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                AppLogger.d("[MotionLayout] onTransitionCompleted(motionLayout: MotionLayout?, $currentId: Int)")
                isRunningAnimation = false
                when (currentId) {
                    // end1 means the layer slide has finished. For a LAYER item, onLayerExpanded
                    // fires after 200 ms and applyState(false) follows at 700 ms. For any other
                    // type, the layout chains on toward end2 after 50 ms.
                    R.id.advertisement_banner_end1 -> {
                        val isLayerVisible =
                            data?.getBannerType() == ExpandableAdBannerViewInfo.BannerType.LAYER
                        if (isLayerVisible) {
                            postDelayed({
                                viewInfo?.onLayerExpanded()
                            }, 200)
                        }
                        postDelayed(
                            { applyTransitionEnd(isLayerVisible, motionLayout, currentId) },
                            if (isLayerVisible) 700 else 50
                        )
                    }

                    // Writes end2 as both the page and the height, so a later initViewTransition2
                    // restores the expanded state.
                    R.id.advertisement_banner_end2 -> {
                        data?.setCurrentPage(R.id.advertisement_banner_end2)
                        data?.setHeight(R.id.advertisement_banner_end2)
                        // 4 dp converted with the system density. For example, a density of 2.75
                        // gives 11 px.
                        if (isShadowed) {
                            binding.cdContentBanner.cardElevation =
                                4 * Resources.getSystem().displayMetrics.density
                        }
                        AppLogger.d("[MotionLayout] data?.startId = R.id.advertisement_banner_end2(${R.id.advertisement_banner_end2})")
                        AppLogger.d("[MotionLayout] data?.endId = R.id.advertisement_banner_end2(${R.id.advertisement_banner_end2})")
                        AppLogger.d("[MotionLayout] motionLayout?.progress = ${motionLayout?.progress}")
                        AppLogger.d("[MotionLayout] data = ${data}, isViewStateInitialzing = ${isViewStateInitializing}")

                        // Only an EXPAND item gets the follow-up. Every other type, or a missing
                        // item, completes end2 with no further call.
                        when (data?.getBannerType() ?: -1) {
                            ExpandableAdBannerViewInfo.BannerType.EXPAND -> {
                                // Posted so that it runs after the transition callback returns.
                                // The flag is read before it is cleared, so only the restore pass
                                // skips onExpandReady and later real expansions call it.
                                // requestLayout remeasures the content card in its final state.
                                post {
                                    if (!isViewStateInitializing) {
                                        onExpandReady()
                                    }
                                    isViewStateInitializing = false
                                    binding.cdContentBanner.requestLayout()
                                    onViewStateReady()
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
                /** 메서드 오버라이딩 */
            }
        }

        return transitionListener
    }

    /**
     * Runs after the end1 delay. A LAYER item rewinds to the slide transition at progress 0. Any
     * other type animates on from end1 to end2, provided the layout reference is not null.
     */
    private fun applyTransitionEnd(
        isLayerVisible: Boolean,
        layout: MotionLayout?,
        currentId: Int
    ) {
        if (isLayerVisible)
            applyState(false)
        else if (layout != null) {
            // Chaining from the reached end1 state to end2 turns a single drag-open into a
            // two-stage expansion.
            layout.setTransition(currentId, R.id.advertisement_banner_end2)
            data?.setCurrentPage(currentId)
            data?.setHeight(R.id.advertisement_banner_end2)
            AppLogger.d("[MotionLayout] data?.startId = $currentId")
            AppLogger.d("[MotionLayout] data?.endId = R.id.advertisement_banner_end2(${R.id.advertisement_banner_end2})")
            AppLogger.d("[MotionLayout] data = $data")
            layout.transitionToEnd()
        }
    }

    /**
     * Called on drag ACTION_DOWN. It stops the hint animator so the animator cannot overwrite drag
     * progress, and rewinds the hint transition to 0.
     */
    internal fun resetTransition() {
        progressAnimator.cancel()
        binding.mlRootLayout.setTransition(R.id.transition_banner_hint)
        data?.setCurrentPage(R.id.advertisement_banner_start)
        data?.setHeight(R.id.advertisement_banner_start_motion)
        binding.mlRootLayout.progress = 0f
    }

    /**
     * A content-card tap is forwarded as a content click for EXPAND items. It is forwarded as a
     * cover click for BASIC items, whose image sits in the content card. Other types, or no data,
     * do nothing.
     */
    private fun onBannerClick() = with(binding) {
        data?.let {
            when (data?.getBannerType()) {
                ExpandableAdBannerViewInfo.BannerType.EXPAND -> {
                    viewInfo?.onContentBannerClick(binding.cdContentBanner)
                }

                ExpandableAdBannerViewInfo.BannerType.BASIC -> {
                    viewInfo?.onCoverBannerClick(binding.cdCoverBanner)
                }

                else -> {}
            }
        }
    }


    /**
     * Used for a tap or accessibility click on the tooltip. It runs the slide transition from
     * start to end1, and its completion is handled by the end1 branch of the transition listener.
     * The listener is told that the layer is shown once the animation has been started.
     */
    internal fun showLayerBanner() = with(binding.mlRootLayout) {
        setTransition(R.id.transition_banner_slide)
        data?.setCurrentPage(R.id.advertisement_banner_start)
        data?.setHeight(R.id.advertisement_banner_end1)
        AppLogger.d("[${javaClass.simpleName}] data?.startId = R.id.advertisement_banner_start(${R.id.advertisement_banner_start})")
        AppLogger.d("[${javaClass.simpleName}] data?.endId = R.id.advertisement_banner_end1(${R.id.advertisement_banner_end1})")
        transitionToEnd()
        viewInfo?.onLayerBannerShown(toolTipView)
    }

    /**
     * The tooltip's x and y at ACTION_DOWN. Move distances are measured from here.
     */
    protected var downX = 0f
    protected var downY = 0f

    /**
     * The view position minus the raw pointer position at ACTION_DOWN, so rawX plus offsetX keeps
     * the grab point under the finger. For example, a view at x 900 grabbed at rawX 950 gives -50.
     */
    protected var offsetX = 0f
    protected var offsetY = 0f

    /**
     * The tooltip x that the current drag implies, clamped to 0..xMax. dragY is not clamped.
     */
    protected var dragX = 0f
    protected var dragY = 0f

    /**
     * Shared with DragTouchSetupRunnable. It is reset to READY on each ACTION_DOWN.
     */
    protected var scrollOrientation = ScrollOrientationType.READY
    private fun applyEndState() {
        binding.mlRootLayout.setTransition(R.id.advertisement_banner_end2_motion, R.id.advertisement_banner_end2_motion)
        binding.mlRootLayout.progress = 1f
    }

    /**
     * The content card's description is always taken from the given item. EXPAND items are bound
     * by the subclass. Other types only get the shadow, and the basic image view is given the
     * non-expand condition together with the image load.
     */
    private fun setContentBanner2(
        contentData: AdItem,
        isExpandType: Boolean,
        isStateExpanded: Boolean
    ) {
        AppLogger.d("[MotionLayout]fun setContentBanner($contentData: ExpandableAdBannerItemViewInfo, $isExpandType: Boolean, $isStateExpanded: Boolean)")
        with(binding) {
            with(cdContentBanner) {
                contentDescription = contentData.description
            }
            if (isExpandType) {
                bindBanner(contentData, isStateExpanded)
            } else {
                if(isShadowed) {
                    binding.cdContentBanner.cardElevation =
                        4 * Resources.getSystem().displayMetrics.density
                }
            }
            visibleIf(ivBasicBanner, !isExpandType) {
                displayImage(ivBasicBanner, contentData.imageUrl)
            }
        }
    }

    /**
     * Returns early while another animation runs. The listener removes itself on end, and on a
     * first display it then starts the hint animator. An already expanded item plays at once;
     * otherwise play is delayed by 1000 ms.
     */
    private fun playTooltipAnimation(isExpanded: Boolean) {
        val tooltipView = toolTipView
        if (isRunningAnimation)
            return
        isRunningAnimation = true
        tooltipView.stop()
        tooltipView.addAnimationListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isRunningAnimation = false
                tooltipView.removeAnimationListener(this)
                if (!isExpanded)
                    startTransitionAnimator()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        if (isExpanded)
            tooltipView.play()
        else
            tooltipView.postDelayed({ playTooltipLottie(tooltipView) }, 1000)
    }

    /**
     * Forces the layout into the start state by setting a transition from the current state to
     * start at progress 1.
     */
    private class ShowStartStateRunnable(
        private val view: View,
        private val layout: MotionLayout,
        private val banner: ExpandableAdBannerView<*, *>
    ) :
        Runnable {
        override fun run() {
            layout.setTransition(layout.currentState, R.id.advertisement_banner_start)
            layout.progress = 1f

            // currentState is -1 while it is unset, so the page is written only for a real state
            // id.
            if (layout.currentState > 0) {
                banner.data?.setCurrentPage(layout.currentState)
                banner.data?.setHeight(R.id.advertisement_banner_start)
            }
            AppLogger.d("[${layout.javaClass.simpleName}] data?.startId = ${layout.currentState}")
            AppLogger.d("[${layout.javaClass.simpleName}] data?.endId = R.id.advertisement_banner_start(${R.id.advertisement_banner_start})")
        }
    }

    /**
     * OneShotPreDrawListener runs the runnable once, just before the next draw, then removes
     * itself, so the start-state jump happens after the layout has been measured.
     */
    private fun scheduleInitialLayout() {
        val layout = binding.mlRootLayout
        OneShotPreDrawListener.add(
            layout,
            ShowStartStateRunnable(layout, layout, this),
        )
    }


    /**
     * Puts each child into the state implied by the two flags. A collapsed EXPAND item shows the
     * chevron, tooltip and cover with a 9 dp z-lift and hides the close button. An expanded EXPAND
     * item hides the chevron, tooltip and cover and shows the close button at alpha 1 with 9 dp
     * elevation. Any other type hides all of them and clContent.
     */
    private fun applyViewAttributes(
        binding: ViewAdvertisementBannerBinding,
        isExpandType: Boolean,
        isStateExpanded: Boolean
    ) {
        AppLogger.d(
            """[MotionLayout] ViewAdvertisementBannerBinding.initViewAttributes(
        $isExpandType: Boolean,
        $isStateExpanded: Boolean
    )"""
        )
        with(binding.mlRootLayout) {
            with(binding.ivBannerChevron) {
                visibility = when {
                    isExpandType -> {
                        when {
                            isStateExpanded -> View.GONE
                            else -> View.VISIBLE
                        }
                    }
                    else -> View.GONE
                }
                // The chevron keeps a 9 dp translationZ in every case except an expanded EXPAND
                // item, so it draws above the cover card.
                translationZ = when {
                    isExpandType -> {
                        when {
                            isStateExpanded -> 0f
                            else -> 9 * Resources.getSystem().displayMetrics.density
                        }
                    }
                    else -> 9 * Resources.getSystem().displayMetrics.density
                }
                AppLogger.d("[MotionLayout] ivBannerChevron(${visibility}, ${translationZ})")
            }
            with(toolTipView) {
                visibility = when {
                    isExpandType -> {
                        when {
                            isStateExpanded -> View.GONE
                            else -> View.VISIBLE
                        }
                    }
                    else -> View.GONE
                }
                translationZ = when {
                    isExpandType -> {
                        when {
                            isStateExpanded -> 0f
                            else -> 9 * Resources.getSystem().displayMetrics.density
                        }
                    }
                    else -> 0f
                }
                elevation = when {
                    isExpandType -> {
                        when {
                            isStateExpanded -> 0f
                            else -> 9 * Resources.getSystem().displayMetrics.density
                        }
                    }
                    else -> 0f
                }
                // The tooltip's progress is set to 1 here, whatever the flags are.
                setProgress(1f)
                AppLogger.d("[MotionLayout] toolTipView(${visibility}, ${translationZ}, ${progress})")
            }
            with(binding.ivClose) {
                visibility = when {
                    isExpandType -> {
                        when {
                            isStateExpanded -> View.VISIBLE
                            else -> View.GONE
                        }
                    }
                    else -> View.GONE
                }

                alpha = when {
                    isExpandType -> {
                        when {
                            isStateExpanded -> 1f
                            else -> 0f
                        }
                    }
                    else -> 0f
                }
                elevation = when {
                    isExpandType -> {
                        when {
                            isStateExpanded -> 9 * Resources.getSystem().displayMetrics.density
                            else -> 0f
                        }
                    }
                    else -> 0f
                }
                AppLogger.d("[MotionLayout] ivClose(${visibility}, ${translationZ}, ${alpha}, ${elevation})")
            }
            // With shadows on, exactly one card carries 4 dp: the content card when expanded,
            // otherwise the cover card.
            if(isShadowed) {
                binding.cdContentBanner.cardElevation = when {
                    isExpandType -> {
                        when {
                            isStateExpanded -> 4 * Resources.getSystem().displayMetrics.density
                            else -> 0f
                        }
                    }
                    else -> 0f
                }
                binding.cdCoverBanner.cardElevation = when {
                    isExpandType -> {
                        when {
                            isStateExpanded -> 0f
                            else -> 4 * Resources.getSystem().displayMetrics.density
                        }
                    }
                    else -> 4 * Resources.getSystem().displayMetrics.density
                }
            }
            binding.cdCoverBanner.visibility = when {
                isExpandType -> {
                    when {
                        isStateExpanded -> View.GONE
                        else -> View.VISIBLE
                    }
                }

                else -> View.GONE
            }
            binding.clContent.isVisible = isExpandType
            AppLogger.d(
                "[MotionLayout] cdContentBanner(${binding.cdContentBanner.visibility}, ${binding.cdContentBanner.translationZ}, ${binding.cdContentBanner.alpha})"
            )
            AppLogger.d(
                "[MotionLayout] cdCoverBanner(${binding.cdCoverBanner.visibility}, ${binding.cdCoverBanner.translationZ}, ${binding.cdCoverBanner.alpha})"
            )
            AppLogger.d(
                "[MotionLayout] clContent(${binding.clContent.visibility}, ${binding.clContent.translationZ}, ${binding.clContent.alpha})"
            )
        }
    }

    /**
     * Loads the cover image and restores full alpha on the cover and chevron, which may have been
     * left faded by an earlier transition.
     */
    private fun setCoverBanner(coverData: AdItem) {
        with(binding) {
            AppLogger.d("[MotionLayout] setCoverBanner($coverData: ExpandableAdBannerItemViewInfo)")

            displayImage(ivCoverBanner, coverData.imageUrl)
            cdCoverBanner.contentDescription = coverData.description
            cdCoverBanner.alpha = 1f
            if(isShadowed) {
                cdCoverBanner.cardElevation = 4 * Resources.getSystem().displayMetrics.density
            }
            with(ivBannerChevron) {
                visibility = View.VISIBLE
                alpha = 1f
                translationZ =
                    9 * Resources.getSystem().displayMetrics.density
            }
            AppLogger.d("[MotionLayout] cdCoverBanner(visibility = ${cdCoverBanner.visibility}, alpha = ${cdCoverBanner.alpha}, width = ${cdCoverBanner.width})")
            AppLogger.d("[MotionLayout] ivCoverBanner(visibility = ${ivCoverBanner.visibility}, alpha = ${ivCoverBanner.alpha}, width = ${ivCoverBanner.width}, drawable = ${ivCoverBanner.drawable})")
        }
    }


    /**
     * Only later binds and transitions read the flag. Elevations that are already set stay as they
     * are.
     */
    fun setIsShadowed(isShadow : Boolean){
        isShadowed = isShadow
    }

    fun initViewTransition2() {
        // True when data is null or already marked by setData. For null data the type check fails
        // and the layout is pinned to end2_motion. For an item that is not yet marked, nothing
        // happens.
        if (data?.isExpanded != false) {
            val isExpandType =
                data?.getBannerType() == ExpandableAdBannerViewInfo.BannerType.EXPAND
            if (isExpandType) {
                data?.let { data ->
                    AppLogger.d(
                        "[MotionLayout] initViewTransition() with $data"
                    )
                    with(binding.mlRootLayout) {
                        AppLogger.d("[MotionLayout] advertisement_banner_start = ${R.id.advertisement_banner_start}")
                        AppLogger.d("[MotionLayout] advertisement_banner_start_motion = ${R.id.advertisement_banner_start_motion}")
                        AppLogger.d("[MotionLayout] advertisement_banner_end1 = ${R.id.advertisement_banner_end1}")
                        AppLogger.d("[MotionLayout] advertisement_banner_end2 = ${R.id.advertisement_banner_end2}")
                        AppLogger.d("[MotionLayout] setTransition(${currentState}, ${data.getHeight()}) startId = ${data.getCurrentPage()}")

                        // A saved height of end1 or end2 means the banner was open. The layout is
                        // then restored into end2 with the initializing flag set, so the
                        // completion hooks stay quiet. Any other height returns the layout to the
                        // start state and re-arms the tooltip.
                        if (data.getHeight() == R.id.advertisement_banner_end2
                            || data.getHeight() == R.id.advertisement_banner_end1
                        ) {
                            isViewStateInitializing = true
                            setTransition(data.getCurrentPage(), R.id.advertisement_banner_end2)
                        } else {
                            isViewStateInitializing = false
                            setTransition(currentState, R.id.advertisement_banner_start)
                            setupToolTip()
                        }
                        // Progress 1 places the layout at the end of whichever transition was just
                        // set.
                        progress = 1f
                        applyViewAttributes(
                            binding,
                            isExpandType,
                            isStateExpanded = data.isLayerVisible
                        )
                    }
                }
            } else {
                applyEndState()
            }
        }
    }

    /**
     * Acts only while the hint animator runs. It then resets both recorded ids to start, so the
     * restored state is not a half-played hint.
     */
    protected fun cancelAnimation() {
        if (progressAnimator.isRunning == true) {
            progressAnimator.cancel()
            data?.setCurrentPage(R.id.advertisement_banner_start)
            data?.setHeight(R.id.advertisement_banner_start)
        }
    }

    /**
     * The hint transition is driven directly by the clamped animator values for 3200 ms, not by
     * transitionToEnd.
     */
    private fun startTransitionAnimator() {
        binding.mlRootLayout.setTransition(R.id.transition_banner_hint)
        data?.setCurrentPage(R.id.advertisement_banner_start)
        data?.setHeight(R.id.advertisement_banner_start_motion)
        progressAnimator.start()
    }

    /**
     * With accessibility on, a tooltip click rewinds progress and opens the layer. Otherwise the
     * drag listener is installed at the tooltip's next pre-draw, because the drag range needs
     * measured widths. Repeated calls replace the touch listener, so only the most recently
     * installed one is active.
     */
    private fun setupToolTip() {
        if(isAccessibilityEnabled(context)) {
            toolTipView.run {
                this.setOnClickListener {
                    binding.mlRootLayout.progress = 0f
                    showLayerBanner()
                }
            }
        }else{
            OneShotPreDrawListener.add(
                toolTipView,
                DragTouchSetupRunnable(toolTipView, this)
            )
        }
    }

    /**
     * true resets the layout to the collapsed expand state: the reset transition at progress 1,
     * attributes for the collapsed layout, the tooltip replayed and re-armed, and
     * onExpandFinished. false rewinds the slide transition to progress 0 without touching the
     * attributes.
     */
    protected open fun applyState(isExpandType: Boolean) {
        val view = binding.mlRootLayout
        if (isExpandType) {
            isViewStateInitializing = false
            view.setTransition(R.id.transition_banner_reset)
            data?.setCurrentPage(R.id.advertisement_banner_end2)
            data?.setHeight(R.id.advertisement_banner_start)
            AppLogger.d("[${view.javaClass.simpleName}] data?.startId = R.id.advertisement_banner_end2(${R.id.advertisement_banner_end2})")
            AppLogger.d("[${view.javaClass.simpleName}] data?.endId = R.id.advertisement_banner_start(${R.id.advertisement_banner_start})")
            view.progress = 1f
            playTooltipAnimation(true)
            applyViewAttributes(binding, isExpandType, false)
            setupToolTip()
            onExpandFinished()
        } else {
            // startstate로 initialize
            view.setTransition(R.id.transition_banner_slide)
            data?.setCurrentPage(R.id.advertisement_banner_end1)
            data?.setHeight(R.id.advertisement_banner_start)
            AppLogger.d("[${view.javaClass.simpleName}] data?.startId = R.id.advertisement_banner_start(${R.id.advertisement_banner_start})")
            AppLogger.d("[${view.javaClass.simpleName}] data?.endId = R.id.advertisement_banner_end1(${R.id.advertisement_banner_end1})")
            view.progress = 0f
        }
    }

    //초기화가 되었다
    protected open fun onViewStateReady() {

    }

    /**
     * Computes the drag range from measured widths, then installs the tooltip's touch listener.
     */
    private class DragTouchSetupRunnable(
        private val view: View,
        private val banner: ExpandableAdBannerView<*, *>
    ) :
        Runnable {
        override fun run() {
            // Falls back to 0 when the parent is not a View, which makes maxX negative.
            val parentWidth = (view.parent as? View)?.width ?: 0
            var maxX = parentWidth - view.width
            // 넓은 화면에서는 가운데 정렬된 기준 폭 바깥의 여백만큼 드래그 범위를 줄임
            val originWidth = 411
            // For example, on a 600 dp screen at density 2 the parent is 1200 px and a 100 px
            // tooltip gives maxX 1100. The reference width is 822 px, so maxX drops by (1200 -
            // 822) / 2 = 189, to 911.
            if (CommonConfig.getScreenWidthDp() > originWidth) {
                val origin = originWidth * Resources.getSystem().displayMetrics.density
                maxX -= (parentWidth - origin.toInt()) / 2
            }
            val xMin = 0f
            val xMax = maxX.toFloat()
            view.setOnTouchListener(object : View.OnTouchListener {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Returning false here means this listener receives no further events
                            // from the gesture.
                            if (banner.isRunningAnimation) {
                                return false
                            }
                            // The hint is cancelled first, then the slide transition is set at
                            // progress 0, so drag moves drive start to end1.
                            banner.resetTransition()

                            banner.downX = v.x
                            banner.downY = v.y

                            banner.offsetX = (v.x) - (event.rawX)
                            banner.offsetY = (v.y) - (event.rawY)

                            banner.scrollOrientation =
                                ScrollOrientationType.READY
                            // 이벤트 패싱을 차단하여, 스크롤 이벤트 방해를 방지한다.
                            banner.requestParentDisallowIntercept(true)

                            with(banner.binding.mlRootLayout) {
                                setTransition(R.id.transition_banner_slide)
                                banner.data?.setCurrentPage(R.id.advertisement_banner_start)
                                banner.data?.setHeight(R.id.advertisement_banner_end1)
                                AppLogger.d("[MotionLayout] MotionEvent.ACTION_DOWN")
                                AppLogger.d("[MotionLayout] data?.startId = R.id.advertisement_banner_end1(${R.id.advertisement_banner_end1})")
                                AppLogger.d("[MotionLayout] data?.endId = R.id.advertisement_banner_start(${R.id.advertisement_banner_start})")
                                progress = 0f
                            }
                            return true
                        }

                        MotionEvent.ACTION_MOVE -> {
                            AppLogger.d("[MotionLayout] MotionEvent.ACTION_MOVE")
                            AppLogger.d("[MotionLayout] xDistance = event.rawX(${event.rawX}) + widgetDX(${banner.offsetX}) with xMin = $xMin, xMax = $maxX")
                            banner.dragX = (event.rawX) + banner.offsetX
                            banner.dragX = max(xMin, banner.dragX)
                            banner.dragX = min(xMax, banner.dragX)
                            banner.dragY = (event.rawY) + banner.offsetY
                            val dragDistanceX = abs(banner.dragX - banner.downX)
                            val dragDistanceY = abs(banner.dragY - banner.downY)

                            // Re-requested on every move, so an ancestor that reset the flag is
                            // blocked again.
                            with(banner) {
                                this.requestParentDisallowIntercept(true)
                            }

                            // The threshold is 10 px from the down position. If both axes pass it
                            // on the same event while still READY, horizontal wins, because it is
                            // checked first.
                            if (dragDistanceX > 10) { // 움직임 너무 작으면 미적용, 세로쪽 스크롤 되면 미적용
                                if (banner.scrollOrientation != ScrollOrientationType.VERTICAL) {
                                    banner.scrollOrientation =
                                        ScrollOrientationType.HORIZONTAL
                                    runCatching {
                                        // Progress runs opposite to the drag. For example, with
                                        // xMax 911 and dragX 450, the ratio is 450 / 901 ≈ 0.499
                                        // and progress is ≈ 0.501. Dragging toward x 0 approaches
                                        // 0.9999, which is near end1.
                                        val percentageX =
                                            min(
                                                max(banner.dragX / (xMax - 10), 0.0001f),
                                                0.9999f
                                            )
                                        AppLogger.d("[MotionLayout] xDistance = ${banner.dragX}, percentageX = $percentageX")
                                        with(banner.binding.mlRootLayout) {
                                            progress = 1 - percentageX
                                        }
                                    }
                                }
                            }

                            // A vertical lock hands the gesture back: the ancestors may intercept
                            // again, and false stops this listener consuming the event.
                            if (dragDistanceY > 10) { // 가로쪽 스크롤 되면 미적용
                                if (banner.scrollOrientation != ScrollOrientationType.HORIZONTAL) {
                                    banner.scrollOrientation = ScrollOrientationType.VERTICAL
                                    banner.requestParentDisallowIntercept(false)
                                    return false
                                }
                            }
                            return true
                        }

                        // A gesture that never passed 10 px counts as a tap and opens the layer.
                        // After a horizontal drag, a position below 0.68 of xMax finishes to end1;
                        // otherwise the layout returns to the start. For example, dragX 600 of 911
                        // (≈0.66) opens, and 700 (≈0.77) closes.
                        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                            banner.requestParentDisallowIntercept(false)
                            if (banner.scrollOrientation == ScrollOrientationType.READY) {
                                banner.showLayerBanner()
                            // A vertical gesture belongs to the parents, so the banner does not
                            // settle.
                            } else if (banner.scrollOrientation != ScrollOrientationType.VERTICAL) {
                                runCatching {
                                    val x = banner.dragX / xMax
                                    // The settle is launched on the main dispatcher, so it runs
                                    // after the current touch dispatch returns.
                                    CoroutineScope(DispatcherProvider.main()).launch {
                                        with(banner.binding.mlRootLayout) {
                                            if (x < 0.68) {
                                                transitionToEnd()
                                                banner.data?.setCurrentPage(R.id.advertisement_banner_start)
                                                banner.data?.setHeight(R.id.advertisement_banner_end1)
                                                AppLogger.d("[MotionLayout] MotionEvent.ACTION_UP or MotionEvent.ACTION_CANCEL ${event.action}")
                                                AppLogger.d("[${javaClass.simpleName}] data?.startId = R.id.advertisement_banner_start(${R.id.advertisement_banner_start})")
                                                AppLogger.d("[${javaClass.simpleName}] data?.endId = R.id.advertisement_banner_end1(${R.id.advertisement_banner_end1})")
                                            } else {
                                                transitionToStart()
                                                banner.data?.setCurrentPage(R.id.advertisement_banner_end1)
                                                banner.data?.setHeight(R.id.advertisement_banner_start)
                                            }
                                        }
                                    }
                                }
                            }
                            return true
                        }
                    }
                    // Any other action, such as a second pointer, is not consumed.
                    return false
                }
            })
        }
    }

    private fun playTooltipLottie(toolTip: LottieAnimationViewEx) {
        toolTip.play()
    }

    /** 화면 폭에 맞는 툴팁 뷰를 보이게 하고 다른 하나는 숨김 */
    private fun selectToolTipView(view: ExpandableAdBannerView<*, *>): LottieAnimationViewEx {
        // Screens narrower than 360 dp use advertisementTooltipLayout. Wider screens use
        // advertisementTooltip.
        return if (CommonConfig.getScreenWidthDp() < 360) {
            gone(view.binding.advertisementTooltip)
            visible(view.binding.advertisementTooltipLayout)
            view.binding.advertisementTooltipLayout
        } else {
            gone(view.binding.advertisementTooltipLayout)
            visible(view.binding.advertisementTooltip)
            view.binding.advertisementTooltip
        }
    }
}
