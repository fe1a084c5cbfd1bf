/*
 * Builds an ad banner on a MotionLayout that is either static, a basic card, or an expand type
 * whose small cover card is dragged or tapped open to reveal a larger content card. Each
 * constraint-set id the layout reaches is written back into the data object through setBannerState
 * and setBannerHeight, so a rebound view can restore the same state. Setting data binds the cards
 * and starts the tooltip Lottie, and initViewTransition then replays the saved state and, for
 * collapsed expand banners, installs the drag listener on the tooltip. The transition listener
 * chains start to end1 to end2, and the shared runningAnimation flag blocks clicks and new drags
 * while anything animates. Subclasses bind the content and receive the expand and collapse hooks.
 */
package com.ebay.kr.ralmelix.benchmarkable.ad.widget

import logging.AppLogger
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.gmarket.benchmarkable.ad.info.AdInfo
import com.ebay.kr.gmarket.benchmarkable.ad.info.ExpandableAdBannerViewInfo
import com.ebay.kr.mage.common.EnvInfoUtils
import com.ebay.kr.mage.common.extension.visibleIf as bindIfVisible
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.mage.common.extension.hideView
import com.ebay.kr.mage.common.extension.isTablet
import com.ebay.kr.mage.common.extension.showView
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.ui.MotionLayoutConstants
import com.ebay.kr.mage.ui.MotionLayoutConstants.MotionLayoutState
import bindings.MultiCardBinding as ViewAdvertisementBannerBinding
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * V is the ad item type and T the info object that supplies the cover item (getExpandedItem), the
 * content item (getBannerItem), the banner type and the saved MotionLayout state ids.
 */
abstract class ExpandableAdBannerView<V : AdInfo, T : ExpandableAdBannerViewInfo<out V>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout is already a child of this FrameLayout when
     * the init block below calls initView; binding must stay declared above init for that call to
     * see it.
     */
    protected val binding: ViewAdvertisementBannerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        MotionLayoutConstants.layout.view_advertisement_banner,
        this,
        true
    )

    /**
     * The choice is made once per view instance, on first access (normally the data setter), by
     * comparing EnvInfoUtils.statusBarHeight with 360; the chosen Lottie view is shown, the other
     * hidden, and the choice never changes afterwards.
     */
    protected val toolTipView: LottieAnimationViewEx by lazy {
        if (EnvInfoUtils.statusBarHeight < 360) {
            binding.lottieToolTipB.hideView()
            binding.lottieToolTipA.showView()
            binding.lottieToolTipA
        } else {
            binding.lottieToolTipA.hideView()
            binding.lottieToolTipB.showView()
            binding.lottieToolTipB
        }
    }

    open var data: T? = null
        set(value) {
            // Assigning null is ignored and the previous data stays bound, so a view can only be
            // moved from one item to another, never cleared through this property.
            value ?: return

            field = value
            AppLogger.d("[MotionLayout] this@ExpandableAdBannerView.data.toString()")

            val isExpandType = value.getBannerType() == ExpandableAdBannerViewInfo.BannerType.EXPAND

            // Cleared before the tooltip is restarted below, because playToolTipAnimation does
            // nothing while the flag is set, and a flag left over from the earlier item would
            // leave the new item without its tooltip.
            runningAnimation = false
            // The earlier item's tooltip listener goes too, so its delayed play cannot start the
            // pulse for this item.
            toolTipView.removeAllAnimatorListeners()

            AppLogger.d("[MotionLayout] binding.mlRootLayout.currentState = ${binding.mlRootLayout.currentState}")
            // An expand banner that is not expandable is pushed back to the start constraint set
            // after the next pre-draw, unless the layout already sits there.
            if (value.isExpandable().not() && isExpandType && binding.mlRootLayout.currentState != MotionLayoutState.advertisement_banner_start) {
                scheduleInitialTransition()
            }

            // Both items present binds the cover and content cards and the tooltip; with only the
            // cover present the layout is pinned to the static state and the cover image is shown
            // as content; with no cover nothing is bound at all.
            value.getExpandedItem()?.let { cover ->
                value.getBannerItem()?.let { content ->
                    setContentBanner(content, isExpandType, value.isExpandBanner())
                    setCoverBanner(cover)
                    // The isExpandable result is passed as isCollapsedState: true plays the
                    // tooltip at once with no pulse afterwards, false delays it by 1000 ms and
                    // starts the pulse when it ends.
                    playToolTipAnimation(value.isExpandable())
                    binding.ivClose.contentDescription = content.closeDescription
                } ?: run {
                    showInitialState()
                    setContentBanner(cover, isExpandType, false)
                }
            }
            // Runs for every non-null assignment, whichever branch above was taken.
            value.setExpanded(true)
        }

    /**
     * Set while the tooltip Lottie plays or a MotionLayout transition is between its start and
     * completion callbacks; taps, close, drag start and a new tooltip run all check it first.
     */
    private var runningAnimation: Boolean = false

    /**
     * Public, but the MotionLayout only receives it in setupTransitionListener, so assigning a new
     * value here later does not register it.
     */
    var transitionListener: MotionLayout.TransitionListener? = null

    /**
     * Drag bookkeeping: touchDown holds the anchor's x and y at ACTION_DOWN, widgetD the offset
     * between that position and the raw finger position, and drag the finger position shifted by
     * that offset, so dragX tracks the anchor's left edge.
     */
    internal var touchDownX = 0f
    internal var touchDownY = 0f
    internal var widgetDX = 0f
    internal var widgetDY = 0f
    internal var dragX = 0f
    internal var dragY = 0f

    /**
     * True while initViewTransition replays a saved expanded state, so onTransitionStarted and
     * finishTransition skip onExpandStarted and onExpandCompleted for that replay.
     */
    private var isViewStateInitializing = false

    private var isShadowed = false

    /**
     * Runs -1 to 2 over 800 ms and is played four times in all (three repeats, reversing), about
     * 3200 ms; onAnimatorUpdate clamps to 0..1, so each pass holds at progress 0, sweeps, then
     * holds at 1. For example -0.4 gives 0, 0.5 gives 0.5 and 1.7 gives 1.
     */
    private val animator = ValueAnimator.ofFloat(-1f, 2f).also {
        it.duration = 800
        it.repeatCount = 3
        it.repeatMode = ValueAnimator.REVERSE
        it.addUpdateListener { onAnimatorUpdate(this@ExpandableAdBannerView, it) }
    }

    /**
     * Receives banner, expand and close clicks, the layer-shown event and info-change
     * notifications; every use is null-safe, so with no callback those events are simply dropped.
     */
    var viewInfo: AdBannerActionCallback? = null
    /**
     * Axis lock for one drag gesture: READY until one axis moves past the threshold, then
     * HORIZONTAL or VERTICAL until the next ACTION_DOWN.
     */
    internal var scrollOrientation = ScrollOrientationType.READY

    /**
     * Runs after every property initializer above, so binding, animator and the null
     * transitionListener already exist.
     */
    init {
        initView()
    }

    fun initView(): View {

        bindClickListeners()
        setupTransitionListener()

        return binding.root
    }

    private fun bindClickListeners() = with(binding) {
        cdCoverBanner.setOnClickListener { onBannerClick(this) }
        cdContentBanner.setOnClickListener { onCardClick() }
        ivClose.setOnClickListener { onCloseButtonClick() }
    }

    /**
     * On the call from init transitionListener is still null, so the clearing branch only matters
     * if this is run again.
     */
    private fun setupTransitionListener() {
        binding.mlRootLayout.run {
            if (transitionListener != null) setTransitionListener(null)

            AppLogger.d("transitionListener before is $transitionListener")
            transitionListener = getExpandTransitionListener().also {
                AppLogger.d("transitionListener after is $it")
            }

            setTransitionListener(transitionListener)
        }
    }

    /**
     * Phones get a touch-drag handler on the tooltip that scrubs the expand transition; tablets
     * get a plain tap that plays it. Called again on each collapse, so the listeners are replaced
     * rather than stacked.
     */
    private fun setDragAndClickListener() {
        with(context) {
            if (isTablet() == false) {
                val anchor = toolTipView
                // Widths are only read after layout, when they are non-zero, and the listener
                // removes itself after one run.
                OneShotPreDrawListener.add(anchor) {

                    val parentWidth = (anchor.parent as? View)?.width ?: 0
                    val anchorWidth = anchor.width

                    // When the flag is true, half the gap between the parent width and 411
                    // density-scaled pixels is removed from the track; e.g. parent 1200 px at
                    // density 2 gives maxWidth 822 and (1200 - 822) / 2 = 189 px.
                    fun getTabletWidth(isTablet: Boolean): Int {
                        return if (isTablet) {
                            val maxWidth = (411 * Resources.getSystem().displayMetrics.density).toInt()
                            (parentWidth - maxWidth) / 2
                        } else {
                            0
                        }
                    }

                    val xMin = 0f
                    // Rightmost left-edge position the anchor may be dragged to; e.g. parent 1080,
                    // anchor 200 and no tablet inset give xMax 880.
                    val xMax = parentWidth - anchorWidth - getTabletWidth(EnvInfoUtils.statusBarHeight > 411)

                    anchor.setOnTouchListener { v, event ->
                        when (event.action) {
                            (MotionEvent.ACTION_DOWN) -> {
                                // Returning false on DOWN means the rest of this gesture is not
                                // delivered here, so a touch that lands mid-animation is dropped
                                // entirely.
                                if (runningAnimation) return@setOnTouchListener false
                                resetAnimation()
                                touchDownX = v.x
                                touchDownY = v.y
                                widgetDX = v.x - event.rawX
                                widgetDY = v.y - event.rawY
                                scrollOrientation = ScrollOrientationType.READY

                                // Stops ViewPager and RecyclerView ancestors from taking the
                                // gesture while its axis is still undecided.
                                setParentsDisallowIntercept(true)

                                // Every drag starts from progress 0 of the expand transition,
                                // whatever state the pulse left the layout in.
                                binding.mlRootLayout.setTransition(MotionLayoutState.transition_expand)

                                data?.setBannerState(MotionLayoutState.advertisement_banner_start)
                                data?.setBannerHeight(MotionLayoutState.advertisement_banner_end1)

                                AppLogger.d("[MotionLayout] MotionEvent.ACTION_DOWN")
                                AppLogger.d("[MotionLayout] data?.startId = R.id.advertisement_banner_end1(${MotionLayoutState.advertisement_banner_end1})")
                                AppLogger.d("[MotionLayout] data?.endId = R.id.advertisement_banner_start(${MotionLayoutState.advertisement_banner_start})")

                                binding.mlRootLayout.setProgress(0f)
                                true
                            }
                            (MotionEvent.ACTION_MOVE) -> {
                                AppLogger.d("[MotionLayout] MotionEvent.ACTION_MOVE")
                                AppLogger.d("[MotionLayout] xDistance = event.rawX(${event.rawX}) + widgetDX(${widgetDX}) with xMin = ${xMin}, xMax = ${xMax}")
                                dragX = event.rawX + widgetDX
                                // dragX is clamped to 0..xMax, while dragY is left unclamped
                                // because it is only used to detect a vertical gesture.
                                dragX = max(xMin, dragX)
                                dragX = min(xMax.toFloat(), dragX)
                                dragY = event.rawY + widgetDY

                                val xIntercept = abs(dragX - touchDownX)
                                val yIntercept = abs(dragY - touchDownY)
                                val threshold = 10

                                setParentsDisallowIntercept(true)
                                // Horizontal wins a tie: if both axes pass the threshold in the
                                // same move, HORIZONTAL is set first and the vertical check below
                                // is then skipped.
                                if (xIntercept > threshold && scrollOrientation != ScrollOrientationType.VERTICAL) {
                                    scrollOrientation = ScrollOrientationType.HORIZONTAL

                                    runCatching {
                                        // Dragging left raises progress; with xMax 880 and dragX
                                        // 435 the ratio is 435 / 870 = 0.5, giving progress 0.5,
                                        // and the 0.0001..0.9999 clamp keeps the scrub from
                                        // landing exactly on either end state. runCatching
                                        // discards any exception from this step.
                                        val percentageX = min(
                                            max(dragX / (xMax - threshold), 0.0001f),
                                            0.9999f
                                        )

                                        AppLogger.d("[MotionLayout] xDistance = $dragX, percentageX = $percentageX")

                                        binding.mlRootLayout.setProgress(1 - percentageX)
                                    }
                                }

                                // Once vertical, the parents are allowed to intercept again and
                                // false is returned, so the scroll container takes over the
                                // gesture.
                                if (yIntercept > threshold && scrollOrientation != ScrollOrientationType.HORIZONTAL) {
                                    scrollOrientation = ScrollOrientationType.VERTICAL

                                    setParentsDisallowIntercept(false)
                                    return@setOnTouchListener false
                                }

                                true
                            }
                            (MotionEvent.ACTION_UP), (MotionEvent.ACTION_CANCEL) -> {
                                setParentsDisallowIntercept(false)

                                // No axis passed the threshold, so the touch is treated as a tap
                                // and the full expand transition plays.
                                if (scrollOrientation == ScrollOrientationType.READY)
                                    collapseToEnd()
                                // A vertical gesture belongs to the parents, so the banner does
                                // not settle.
                                else if (scrollOrientation != ScrollOrientationType.VERTICAL) {
                                    runCatching {

                                        // Unlike the scrub ratio, this one has no threshold and no
                                        // clamp; e.g. xMax 880 and dragX 500 give 0.57, which
                                        // finishes toward end1, while dragX 700 gives 0.80 and
                                        // snaps back to start.
                                        val percentageX = dragX / xMax

                                        // The settle is launched on the main dispatcher, so it
                                        // runs after this touch callback has returned.
                                        CoroutineScope(AppDispatchers.mainDispatcher).launch {
                                            val voi = binding.mlRootLayout

                                            if (percentageX < .68) {
                                                voi.transitionToEnd()
                                                data?.setBannerState(MotionLayoutState.advertisement_banner_start)
                                                data?.setBannerHeight(MotionLayoutState.advertisement_banner_end1)

                                                AppLogger.d("[MotionLayout] MotionEvent.ACTION_UP or MotionEvent.ACTION_CANCEL ${event.action}")
                                                AppLogger.d("[${voi::class.java.simpleName}] data?.startId = R.id.advertisement_banner_start(${MotionLayoutState.advertisement_banner_start})")
                                                AppLogger.d("[${voi::class.java.simpleName}] data?.endId = R.id.advertisement_banner_end1(${MotionLayoutState.advertisement_banner_end1})")

                                            } else {
                                                // Snapping back is recorded as end1 to start, the
                                                // reverse of the ids written for the forward case.
                                                voi.transitionToStart()
                                                data?.setBannerState(MotionLayoutState.advertisement_banner_end1)
                                                data?.setBannerHeight(MotionLayoutState.advertisement_banner_start)
                                            }
                                        }
                                    }
                                }

                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                }
            } else {
                // Progress is reset to 0 first, so the tap always plays the whole start to end1
                // transition.
                toolTipView.setOnClickListener {
                    binding.mlRootLayout.setProgress(0f)
                    collapseToEnd()
                }
            }
        }
    }

    /**
     * Stops the pulse and rewinds the pulse transition to progress 0, so a drag begins from a
     * still layout.
     */
    private fun resetAnimation() {
        animator.cancel()

        binding.mlRootLayout.run {
            setTransition(MotionLayoutState.transition_pulse)

            data?.setBannerState(MotionLayoutState.advertisement_banner_start)
            data?.setBannerHeight(MotionLayoutState.advertisement_banner_start_motion)

            setProgress(0f)
        }
    }

    private fun onBannerClick(binding: ViewAdvertisementBannerBinding) {
        viewInfo?.onBannerClicked(binding.cdCoverBanner)
    }

    /**
     * Taps on the content card are ignored while an animation runs, which keeps a tap from
     * starting a second expand mid-transition.
     */
    private fun onCardClick() {
        if(runningAnimation) return
        handleExpandClick()
    }

    private fun onCloseButtonClick() {
        if(runningAnimation) return
        closeBanner(binding.ivClose)
    }

    /**
     * Walks up from binding.root's parent until the parent is null, calling
     * requestDisallowInterceptTouchEvent on each ViewPager or RecyclerView it passes and stepping
     * over every other kind of ancestor.
     */
    internal fun setParentsDisallowIntercept(isBlock: Boolean) {

        fun isLoopCondition(parent: ViewParent?): Boolean {
            return parent is ViewPager || parent is RecyclerView
        }

        var parents = binding.root.parent
        while (true) {
            while (isLoopCondition(parents)) {
                parents.requestDisallowInterceptTouchEvent(isBlock)
                parents = parents.parent
            }

            parents = parents.parent
            parents ?: break
        }
    }

    /**
     * The view argument is not used; progress is set on this view's own MotionLayout, clamped to
     * 0..1.
     */
    private fun onAnimatorUpdate(view: View, animator: ValueAnimator) {
        (animator.animatedValue as? Float)?.let { offset ->
            binding.mlRootLayout.setProgress(max(min(offset, 1f), 0f))
        }
    }

    private fun getExpandTransitionListener() = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            AppLogger.d("[MotionLayout] onTransitionStarted(motionLayout: MotionLayout?, $startId: Int, $endId: Int), isViewStateInitialzing = $isViewStateInitializing")
            // Only positive ids are stored, so a start reported without a defined constraint set
            // does not overwrite the saved state.
            if (startId > 0) {
                data?.setBannerState(startId)
                data?.setBannerHeight(endId)
            }
            AppLogger.d("[MotionLayout] R.id.advertisement_banner_start = ${MotionLayoutState.advertisement_banner_start}")
            AppLogger.d("[MotionLayout] R.id.advertisement_banner_start_motion = ${MotionLayoutState.advertisement_banner_start_motion}")
            AppLogger.d("[MotionLayout] R.id.advertisement_banner_end1 = ${MotionLayoutState.advertisement_banner_end1}")
            AppLogger.d("[MotionLayout] R.id.advertisement_banner_end2 = ${MotionLayoutState.advertisement_banner_end2}")
            AppLogger.d("[MotionLayout] data?.startId = $startId")
            AppLogger.d("[MotionLayout] data?.endId = $endId")
            AppLogger.d("[MotionLayout] data = ${data.toString()}")

            runningAnimation = true

            // Only a transition ending at end2 counts as an expand; a transition toward any other
            // end, end1 included, reports onCollapseStarted.
            if (endId == MotionLayoutState.advertisement_banner_end2) {
                if (!isViewStateInitializing) {
                    onExpandStarted()
                }
            } else {
                onCollapseStarted()
            }
        }

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            AppLogger.d("[MotionLayout] onTransitionChange(motionLayout: MotionLayout?, $startId: Int, $endId: Int, $progress: Float)")

            binding.ivBannerChevron.run {
                AppLogger.d("[MotionLayout] ivBannerChevron(translationX = ${translationX}, alpha = ${alpha}, visibility = ${visibility})")
            }
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            AppLogger.d("[MotionLayout] onTransitionCompleted(motionLayout: MotionLayout?, $currentId: Int)")
            runningAnimation = false

            when (currentId) {
                // For LAYER banners the callback is told the info changed after 200 ms and the
                // layout is rewound after 700 ms; every other type waits 50 ms and then chains a
                // second transition from end1 to end2.
                MotionLayoutState.advertisement_banner_end1 -> {

                    val shouldUpdateCoverBannerInfo = (data?.getBannerType() == ExpandableAdBannerViewInfo.BannerType.LAYER)

                    if (shouldUpdateCoverBannerInfo)
                        postDelayed({
                            notifyViewInfoChanged(this@ExpandableAdBannerView)
                        }, 200)

                    postDelayed({
                        applyTransitionResult(shouldUpdateCoverBannerInfo, this@ExpandableAdBannerView, motionLayout, currentId)
                    }, (if (shouldUpdateCoverBannerInfo) 700 else 50).toLong())

                }

                MotionLayoutState.advertisement_banner_end2 -> {
                    data?.setBannerState(MotionLayoutState.advertisement_banner_end2)
                    data?.setBannerHeight(MotionLayoutState.advertisement_banner_end2)

                    // The content card's shadow is put back once the banner is fully open, if
                    // shadows are enabled.
                    if (isShadowed) binding.cdContentBanner.setCardElevation(4 * Resources.getSystem().displayMetrics.density)

                    AppLogger.d("[MotionLayout] data?.startId = R.id.advertisement_banner_end2(${MotionLayoutState.advertisement_banner_end2})")
                    AppLogger.d("[MotionLayout] data?.endId = R.id.advertisement_banner_end2(${MotionLayoutState.advertisement_banner_end2})")
                    AppLogger.d("[MotionLayout] motionLayout?.progress = ${motionLayout?.progress}")
                    AppLogger.d("[MotionLayout] data = ${data.toString()}, isViewStateInitialzing = $isViewStateInitializing")

                    // Only EXPAND banners finish here, and only on the next frame via post, after
                    // MotionLayout has finished this completion callback.
                    if (data?.getBannerType() == ExpandableAdBannerViewInfo.BannerType.EXPAND)
                        post {
                            finishTransition(this@ExpandableAdBannerView)
                        }
                }
            }
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
        }
    }

    private fun notifyViewInfoChanged(view: ExpandableAdBannerView<*, *>) {
        view.viewInfo?.onViewInfoChanged()
    }

    /**
     * The LAYER path calls applyExpandState(false), which rewinds the expand transition to
     * progress 0 with no animation; otherwise the second stage end1 to end2 starts from the state
     * just reached.
     */
    private fun applyTransitionResult(shouldUpdateCoverBannerInfo: Boolean, view: ExpandableAdBannerView<V, T>, motionLayout: MotionLayout?, currentId: Int) {
        if (shouldUpdateCoverBannerInfo) {
            view.applyExpandState(!shouldUpdateCoverBannerInfo)
        } else {
            motionLayout?.run {
                this.setTransition(currentId, MotionLayoutState.advertisement_banner_end2)

                data?.setBannerState(currentId)
                data?.setBannerHeight(MotionLayoutState.advertisement_banner_end2)

                AppLogger.d("[MotionLayout] data?.startId = $currentId")
                AppLogger.d("[MotionLayout] data?.endId = R.id.advertisement_banner_end2(${MotionLayoutState.advertisement_banner_end2})")
                AppLogger.d("[MotionLayout] data = ${view.data.toString()}")

                this.transitionToEnd()
            }
        }
    }

    /**
     * onExpandCompleted is skipped for a replayed saved state, while onExpandFinished runs on
     * every finish; requestLayout lets the content card re-measure at its expanded size.
     */
    private fun finishTransition(view: ExpandableAdBannerView<V, T>) {
        if (!view.isViewStateInitializing)
            view.onExpandCompleted()
        view.isViewStateInitializing = false
        view.binding.cdContentBanner.requestLayout()

        view.onExpandFinished()
    }

    /**
     * true jumps straight to the collapsed state by putting the collapse transition (end2 to
     * start) at progress 1, with no animation, then restores the collapsed tooltip, view
     * attributes and drag listener and calls onRecycle. false rewinds the expand transition to
     * progress 0.
     */
    protected open fun applyExpandState(isExpandType: Boolean) {
        binding.mlRootLayout.run {

            if (isExpandType) {
                isViewStateInitializing = false

                setTransition(MotionLayoutState.transition_collapse)
                data?.setBannerState(MotionLayoutState.advertisement_banner_end2)
                data?.setBannerHeight(MotionLayoutState.advertisement_banner_start)

                AppLogger.d("[${this::class.java.simpleName}] data?.startId = R.id.advertisement_banner_end2(${MotionLayoutState.advertisement_banner_end2})")
                AppLogger.d("[${this::class.java.simpleName}] data?.endId = R.id.advertisement_banner_start(${MotionLayoutState.advertisement_banner_start})")

                setProgress(1f)

                playToolTipAnimation(true)
                initViewAttributes(binding, isExpandType, false)
                setDragAndClickListener()
                onRecycle()
            } else {
                setTransition(MotionLayoutState.transition_expand)
                data?.setBannerState(MotionLayoutState.advertisement_banner_end1)
                data?.setBannerHeight(MotionLayoutState.advertisement_banner_start)

                AppLogger.d("[${this::class.java.simpleName}] data?.startId = R.id.advertisement_banner_start(${MotionLayoutState.advertisement_banner_start})")
                AppLogger.d("[${this::class.java.simpleName}] data?.endId = R.id.advertisement_banner_end1(${MotionLayoutState.advertisement_banner_end1})")

                setProgress(0f)
            }
        }
    }

    /**
     * transitionToEnd animates start to end1, and the completion callback then chains on to end2
     * or the LAYER path; onLayerShown is sent right away, not when the animation finishes.
     */
    internal fun collapseToEnd() {
        binding.mlRootLayout.run {
            setTransition(MotionLayoutState.transition_expand)
            data?.setBannerState(MotionLayoutState.advertisement_banner_start)
            data?.setBannerHeight(MotionLayoutState.advertisement_banner_end1)

            AppLogger.d("[${this::class.java.simpleName}] data?.startId = R.id.advertisement_banner_start(${MotionLayoutState.advertisement_banner_start})")
            AppLogger.d("[${this::class.java.simpleName}] data?.endId = R.id.advertisement_banner_end1(${MotionLayoutState.advertisement_banner_end1})")

            transitionToEnd()
        }

        viewInfo?.onLayerShown(toolTipView)
    }

    /**
     * Expand banners hand the content to the subclass's bindBannerContent; other types get the
     * content shadow if enabled, and only they pass true to bindIfVisible for the plain content
     * image.
     */
    private fun setContentBanner(contentData: AdInfo, isExpandType: Boolean, isStateExpanded: Boolean) {
        binding.run {

            AppLogger.d("[MotionLayout]fun setContentBanner($contentData: ExpandableAdBannerItemViewInfo, $isExpandType: Boolean, $isStateExpanded: Boolean)")

            cdContentBanner.contentDescription = contentData.contentDescription

            if (isExpandType) {
                bindBannerContent(contentData, isStateExpanded)
            } else if (isShadowed) {
                cdContentBanner.setCardElevation(4 * Resources.getSystem().displayMetrics.density)
            }

            with(ivContentBanner) {
                bindIfVisible(!isExpandType) {
                    displayImage(contentData.imageUrl)
                }
            }
        }
    }

    /**
     * Alpha, visibility and z of the cover and chevron are reset here because an earlier
     * transition may have faded or hidden them on a recycled view.
     */
    private fun setCoverBanner(coverData: AdInfo) {
        binding.run {

            AppLogger.d("[MotionLayout] setCoverBanner($coverData: ExpandableAdBannerItemViewInfo)")
            ivCoverBanner.displayImage(coverData.imageUrl)
            cdCoverBanner.contentDescription = coverData.contentDescription
            cdCoverBanner.alpha = 1f

            if (isShadowed) {
                cdCoverBanner.setCardElevation(4 * Resources.getSystem().displayMetrics.density)
            }

            ivBannerChevron.visibility = View.VISIBLE
            ivBannerChevron.alpha = 1f
            ivBannerChevron.translationZ = 9 * Resources.getSystem().displayMetrics.density

            AppLogger.d("[MotionLayout] cdCoverBanner(visibility = ${cdCoverBanner.visibility}, alpha = ${cdCoverBanner.alpha}, width = ${cdCoverBanner.width})")
            AppLogger.d("[MotionLayout] ivCoverBanner(visibility = ${ivCoverBanner.visibility}, alpha = ${ivCoverBanner.alpha}, width = ${ivCoverBanner.width}, drawable = ${ivCoverBanner.drawable})")
        }
    }

    private fun showInitialState() {
        binding.mlRootLayout.run {
            // The same id is used for start and end, so progress 1 pins the layout to the static
            // constraint set and no movement is possible.
            setTransition(MotionLayoutState.advertisement_banner_static, MotionLayoutState.advertisement_banner_static)
            setProgress(1f)
        }
    }

    /**
     * Deferred to the next pre-draw so currentState is the state the layout actually holds;
     * progress 1 jumps to start with no visible animation.
     */
    private fun scheduleInitialTransition() {
        binding.mlRootLayout.run {

            OneShotPreDrawListener.add(this@run) {
                binding.mlRootLayout.run {

                    setTransition(binding.mlRootLayout.currentState, MotionLayoutState.advertisement_banner_start)

                    setProgress(1f)

                    if (currentState > 0) {
                        data?.setBannerState(currentState)
                        data?.setBannerHeight(MotionLayoutState.advertisement_banner_start)
                    }

                    AppLogger.d("[${this::class.java.simpleName}] data?.startId = $currentState")
                    AppLogger.d("[${this::class.java.simpleName}] data?.endId = R.id.advertisement_banner_start(${MotionLayoutState.advertisement_banner_start})")
                }
            }
        }
    }

    /**
     * Click tracking for the cover item (getExpandedItem), sent on the tracking dispatcher;
     * sendExpandClickAts sends the content item's URL.
     */
    fun sendClickAts() {
        CoroutineScope(AppDispatchers.trackDispatcher).launch {
            PDSTracker.instance.trackUrl(data?.getExpandedItem()?.clickTrackingUrl)
        }
    }

    fun sendExpandClickAts() {
        CoroutineScope(AppDispatchers.trackDispatcher).launch {
            PDSTracker.instance.trackUrl(data?.getBannerItem()?.clickTrackingUrl)
        }
    }

    /**
     * Impression tracking for the content item; sendImpression below covers the cover item.
     */
    fun sendExpandImpression() {
        CoroutineScope(AppDispatchers.trackDispatcher).launch {
            PDSTracker.instance.trackUrl(data?.getBannerItem()?.impressionTrackingUrl)
        }
    }

    protected open fun sendImpression() {
        CoroutineScope(AppDispatchers.trackDispatcher).launch {
            PDSTracker.instance.trackUrl(data?.getExpandedItem()?.impressionTrackingUrl)
        }
    }

    /** The banner's impression (sendImpression), under the name the image and video banner views call. */
    protected fun sendImpressionTracking() = sendImpression()

    /** The expanded banner's impression (sendExpandImpression), under the name the banner views call. */
    protected fun sendExpandImpressionTracking() = sendExpandImpression()

    /**
     * EXPAND reports the content card and BASIC the cover card; every other banner type, LAYER
     * included, ignores the tap.
     */
    private fun handleExpandClick() {
        binding.run {
            data?.let {
                when (it.getBannerType()) {
                    ExpandableAdBannerViewInfo.BannerType.EXPAND -> {
                        viewInfo?.onExpandClicked(cdContentBanner)
                    }
                    ExpandableAdBannerViewInfo.BannerType.BASIC -> {
                        viewInfo?.onBannerClicked(cdCoverBanner)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Collapses at once through applyExpandState(true) and only then tells the callback.
     */
    protected open fun closeBanner(btnClose: View) {
        applyExpandState(true)

        viewInfo?.onCloseClicked(btnClose)
    }

    /**
     * Does nothing if runningAnimation is already set, so overlapping requests do not stack
     * listeners. The listener removes itself on end and clears the flag; when the banner is not in
     * its collapsed state the pulse follows the tooltip.
     */
    private fun playToolTipAnimation(isCollapsedState: Boolean) {
        val lottie = toolTipView
        if (!runningAnimation) {
            runningAnimation = true
            lottie.reset()
            lottie.addAnimatorListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    runningAnimation = false
                    lottie.removeAnimatorListener(this)

                    if (isCollapsedState.not()) {
                        startPulseAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })

            if (isCollapsedState) lottie.play() else lottie.postDelayed({ startLottieAnimation(lottie) }, 1000)
        }
    }

    /**
     * The pulse drives transition_pulse through the animator's update callback, not through
     * MotionLayout's own animation, and is recorded as start to start_motion.
     */
    private fun startPulseAnimation() {
        binding.mlRootLayout.run {
            setTransition(MotionLayoutState.transition_pulse)

            data?.setBannerState(MotionLayoutState.advertisement_banner_start)
            data?.setBannerHeight(MotionLayoutState.advertisement_banner_start_motion)

            animator.start()
        }
    }

    private fun startLottieAnimation(lottie: LottieAnimationViewEx) {
        lottie.play()
    }

    /**
     * Only acts while the pulse runs; it stops it and records start for both ids, leaving the
     * MotionLayout progress where the animator stopped.
     */
    protected fun cancelRunningAnimation() {
        if (animator.isRunning) {
            animator.cancel()

            data?.setBannerState(MotionLayoutState.advertisement_banner_start)
            data?.setBannerHeight(MotionLayoutState.advertisement_banner_start)
        }
    }

    /**
     * Three layouts: collapsed expand banner shows the chevron, tooltip and cover, raised 9 dp;
     * expanded expand banner shows only the close button; any other type hides all of them and
     * clContent too. With shadows on, the 4 dp card elevation moves from cover to content when
     * expanded.
     */
    private fun initViewAttributes(binding: ViewAdvertisementBannerBinding, isExpandType: Boolean, isStateExpanded: Boolean) {
        AppLogger.d("[MotionLayout] ViewAdvertisementBannerBinding.initViewAttributes(\n        $isExpandType: Boolean,\n        $isStateExpanded: Boolean\n    )")

        binding.mlRootLayout.run {
            binding.ivBannerChevron.run {
                visibility = if (isExpandType && !isStateExpanded) View.VISIBLE else View.GONE
                translationZ = if (isExpandType && isStateExpanded) 0f else 9 * Resources.getSystem().displayMetrics.density
                AppLogger.d("[MotionLayout] ivBannerChevron(${visibility}, ${translationZ})")
            }

            toolTipView.run {
                visibility = if (isExpandType && !isStateExpanded) View.VISIBLE else View.GONE
                translationZ = if (isExpandType && !isStateExpanded) 9 * Resources.getSystem().displayMetrics.density else 0f
                elevation = if (isExpandType && !isStateExpanded) 9 * Resources.getSystem().displayMetrics.density else 0f

                // Progress 1 parks the tooltip on its last frame until playToolTipAnimation resets
                // it.
                progress = 1f
                AppLogger.d("[MotionLayout] toolTipView(${visibility}, ${translationZ}, $progress)")
            }

            binding.ivClose.run {
                visibility = if (isExpandType && isStateExpanded) View.VISIBLE else View.GONE
                alpha = if (isExpandType && isStateExpanded) 1f else 0f
                elevation = if (isExpandType && isStateExpanded) 9 * Resources.getSystem().displayMetrics.density else 0f
                AppLogger.d("[MotionLayout] ivClose(${visibility}, ${translationZ}, $alpha, ${elevation})")
            }

            if (isShadowed) {
                binding.cdContentBanner.setCardElevation(if (isExpandType && isStateExpanded) 4 * Resources.getSystem().displayMetrics.density else 0f)
                binding.cdCoverBanner.setCardElevation(if (isExpandType && isStateExpanded) 0f else 4 * Resources.getSystem().displayMetrics.density)
            }

            binding.cdCoverBanner.visibility = if (isExpandType && !isStateExpanded) View.VISIBLE else View.GONE
            binding.clContent.visibility = if (isExpandType) View.VISIBLE else View.GONE

            binding.run {
                cdContentBanner.run {
                    AppLogger.d("[MotionLayout] cdContentBanner(${visibility}, ${translationZ}, ${alpha})")
                }
                cdCoverBanner.run {
                    AppLogger.d("[MotionLayout] cdCoverBanner(${visibility}, ${translationZ}, ${alpha})")
                }
                clContent.run {
                    AppLogger.d("[MotionLayout] clContent(${visibility}, ${translationZ}, ${alpha})")
                }
            }
        }
    }

    enum class ScrollOrientationType {
        READY, VERTICAL, HORIZONTAL
    }

    /**
     * Replays the state saved in data. Null data passes the first check (null is not false) and
     * isExpandType is then false, so it lands in showInitialState.
     */
    fun initViewTransition() {
        if (data?.isExpandable() == false) return

        val isExpandType = (data?.getBannerType() == ExpandableAdBannerViewInfo.BannerType.EXPAND)

        if (isExpandType) {
            val info = data ?: return

            AppLogger.d("[MotionLayout] initViewTransition() with " + info)

            binding.mlRootLayout.run {

                AppLogger.d("[MotionLayout] advertisement_banner_start = ${MotionLayoutState.advertisement_banner_start}")
                AppLogger.d("[MotionLayout] advertisement_banner_start_motion = ${MotionLayoutState.advertisement_banner_start_motion}")
                AppLogger.d("[MotionLayout] advertisement_banner_end1 = ${MotionLayoutState.advertisement_banner_end1}")
                AppLogger.d("[MotionLayout] advertisement_banner_end2 = ${MotionLayoutState.advertisement_banner_end2}")
                AppLogger.d("[MotionLayout] setTransition(${currentState}, ${info.getState()}) startId = ${info.getCollapsedHeight()}")

                // A saved end1 or end2 is replayed as a jump from the saved start id to end2,
                // flagged as initializing so the expand callbacks stay quiet; any other state
                // snaps to start and re-arms the drag.
                if (info.getState() == MotionLayoutState.advertisement_banner_end2 || info.getState() == MotionLayoutState.advertisement_banner_end1) {
                    isViewStateInitializing = true
                    setTransition(info.getCollapsedHeight(), MotionLayoutState.advertisement_banner_end2)
                } else {
                    isViewStateInitializing = false
                    setTransition(currentState, MotionLayoutState.advertisement_banner_start)

                    setDragAndClickListener()
                }

                // Progress 1 puts the layout straight onto the end state of whichever transition
                // was just set.
                setProgress(1f)

                initViewAttributes(binding, isExpandType, info.isExpandBanner())
            }
        } else {
            showInitialState()
        }
    }

    /**
     * Called from setContentBanner for EXPAND banners only, with isStateExpanded from
     * isExpandBanner or false.
     */
    abstract fun bindBannerContent(contentData: AdInfo, isStateExpanded: Boolean)

    /**
     * Called at the end of applyExpandState(true), after the collapsed view attributes and drag
     * listener are in place.
     */
    abstract fun onRecycle()

    /**
     * Called by finishTransition after every completed expand of an EXPAND banner, including
     * replays of a saved state.
     */
    protected open fun onExpandFinished() {}

    /**
     * Called only for expansions the user started, not for replays of a saved state.
     */
    abstract fun onExpandCompleted()

    abstract fun onCollapseStarted()

    abstract fun onExpandStarted()

    abstract fun onTransitionReset()

    /**
     * Only stores the flag; the elevations change on the next bind, transition or attribute pass.
     */
    fun setIsShadowed(isShadowed: Boolean) {
        this.isShadowed = isShadowed
    }

    fun isRunningAnimation(): Boolean {
        return runningAnimation
    }

    protected fun setRunningAnimation(flag: Boolean) {
        runningAnimation = flag
    }
}
