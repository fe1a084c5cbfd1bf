/*
 * A vertical bottom panel whose position is set by its own top padding. The larger paddingTop is,
 * the lower the inflated view_slide content sits, and offsetBottom (height minus panelHeight) is
 * the closed position. slideOpen, slideClose and slideOpenKeepState jump to fixed paddings, while
 * touches on the title area drag the panel through slideBy. When a touch ends, animateStart or the
 * tap branch stores a target padding in animatePoint and queues a direction message to
 * FrameHandler 150 ms later. The isOpened, isExpanded, expectAnimation and animating flags are
 * shared across these paths, and SlidingListener is told of open and close transitions.
 */
package com.ebay.kr.vip.presentation.option.view

import accessibility.AccessibilityActions
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.e0_2
import app.ui.binding.ConstraintViewProvider
import com.ebay.kr.ralmelix.R
import logging.AppLogger
import app.option.decoration.FrameHandler
import sliding.SlidingListener
import util.ViewUtils
import kotlin.math.abs

class SlidingLayoutV2(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private val stateTag = 10L
    /**
     * Message codes sent to handler for up, down and cancel; animateStart can also send 0 when no
     * range matches.
     */
    private val animateUp = -1
    private val animateDown = 1
    private val animateCancel = -10000
    /**
     * A move must go more than this many pixels from the ACTION_DOWN y before a drag starts.
     */
    private val minDragDistance = 35 // 최소 드래그 거리

    // Animation State
    private val animateOpen = 100
    /**
     * Values for expectAnimation; animateNone is only compared against and never assigned in this
     * class.
     */
    private val animateHalf = 101
    private val animateClose = 102
    private val animateNone = -100

    private var slidingListener: SlidingListener? = null
    private val defaultDividerHeight = resources.getDimension(R.dimen.initial_container_min_height).toInt()
    /**
     * Is 0 when defaultLevel is 0, otherwise one sixth of the view height (1.5/9); for example, a
     * height of 1800 gives 300. It serves as the level-2 padding and as the drag floor for levels
     * other than 3.
     */
    private val topPaddingHighLevel: Double
        get() {
            if (defaultLevel == 0) {
                return 0.0
            } else {
                return height * 1.5 / 9
            }
        }

    /**
     * A padding within this many pixels of offsetBottom counts as closed in slideBy; with
     * offsetBottom 1600, a padding of 1480 or more closes the panel.
     */
    private val closeThreshold = 120
    /**
     * The closed padding, which leaves only panelHeight visible. It is recomputed from the current
     * height on each read; for example, 1800 - 200 gives 1600.
     */
    private val offsetBottom: Int
        get() = height - panelHeight

    // 열리는 default level 값
    private var defaultLevel = 1

    /**
     * The level last passed to slideOpen. Level 3 lets slideBy drag to padding 0, while any other
     * level keeps topPaddingHighLevel as the floor. slideClose resets it to defaultLevel.
     */
    var highLevel = 1
    /**
     * The half-open position: half of the screen height minus panelHeight. It uses the display
     * metrics rather than this view's height; for example, a screen of 2000 and a panel of 200
     * give 900.
     */
    val mPoint: Int
    /**
     * Bounds set 1.5 panel heights above and below mPoint, used by animateStart; with the numbers
     * above they are 600 and 1200.
     */
    private val closePointUpper: Int
    private val closePointUnder: Int

    /**
     * True while a queued snap is in progress; slideBy then moves toward animatePoint and clamps
     * there instead of applying the drag limits. Starting a new drag clears it.
     */
    private var animating = false
    /**
     * The target padding for the queued snap.
     */
    private var animatePoint = 0
    private val panelHeight: Int
    private var dragging = false
    /**
     * What a later release expects; slideBy sets it to half or close depending on the padding it
     * reaches.
     */
    private var expectAnimation = animateHalf
    private var isOpened = false

    // false면 터치 종료 시 가까운 지점으로 이동
    private var isExpanded = false
    private var initialMotionY = 0
    /**
     * Set on ACTION_DOWN inside the intercepted area and kept for the whole gesture, so later
     * events are intercepted even outside the title. Cleared on UP and CANCEL.
     */
    private var touchInSlider = false
    private var lastMotionY = 0f
    /**
     * Receives the delayed direction messages; pending up and down messages are removed when a new
     * touch starts in the panel.
     */
    private val handler = FrameHandler(this, Looper.getMainLooper(), 0)
    private val slidelayout: ConstraintViewProvider
    private val hitRect = Rect()

    init {
        // Reads the dividerAttrs attributes; the typed array is recycled at the end of init.
        val styleableId = context.obtainStyledAttributes(attrs, R.styleable.dividerAttrs)

        val bgResId = styleableId.getResourceId(4, -1)
        val bg_pressedResId = styleableId.getResourceId(3, -1)

        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and added here as a child, so this layout's top padding is
        // what moves it.
        val view = inflater.inflate(R.layout.view_slide, null, false)

        // Throws if view_slide lacks option_title, the view whose hit rect and visibility drive
        // touch interception and the open state.
        val layout: ConstraintLayout = ViewBindings.findChildViewById(view, R.id.option_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.option_title))
        val root = view as ConstraintLayout
        slidelayout = ConstraintViewProvider(root, layout, 0)
        addView(root)

        val bottomOffset = styleableId.getResourceId(0, -1)
        // panelHeight comes from the resource that attribute index 0 points to, or otherwise from
        // that attribute's dimension value, which is 0 if absent.
        panelHeight = if (bottomOffset == -1) {
            styleableId.getDimension(0, 0f).toInt()
        } else {
            resources.getDimension(bottomOffset).toInt()
        }

        val screenHeight = resources.displayMetrics.heightPixels
        mPoint = ((screenHeight - panelHeight) * 0.5).toInt()

        // 중간 지점 기준 닫힘 판정 범위
        val closeRange = (panelHeight * 1.5).toInt()
        closePointUpper = mPoint - closeRange
        closePointUnder = closeRange + mPoint

        AppLogger.d("[SlidingLayoutV2] $mPoint = (screenHeight($screenHeight) - bottomOffset($panelHeight)) * 0.5")
        e0_2.m(layout, AccessibilityActions.clickAction, context.getString(R.string.a11y_button), null)

        styleableId.recycle()
    }

    /**
     * Only stores the level; it affects topPaddingHighLevel, slideOpenKeepState and the level
     * slideClose restores, but not the current padding.
     */
    fun setDefaultLevel(level: Int) {
        this.defaultLevel = level
    }

    /**
     * Jumps to a fixed padding for each level; with offsetBottom 1600 and height 1800, level 1
     * gives 800, level 2 gives 300, level 3 gives 0 and any other level gives 533. onSlideOpened
     * fires only if the panel was closed, because switchContent updates isOpened after the check.
     */
    fun slideOpen(level: Int) {
        highLevel = level
        val topPadding = when (level) {
            1 -> offsetBottom / 2
            2 -> topPaddingHighLevel.toInt()
            3 -> 0
            else -> offsetBottom / 3
        }
        setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        if (!isOpened) {
            slidingListener?.onSlideOpened()
        }
        switchContent(true)
        expectAnimation = animateOpen
    }

    /**
     * Pushes the content down to offsetBottom and hides the title through switchContent;
     * onSlideClosed fires only on a change from open to closed.
     */
    fun slideClose() {
        setPadding(paddingLeft, offsetBottom, paddingRight, paddingBottom)
        if (isOpened) {
            slidingListener?.onSlideClosed()
        }
        switchContent(false)
        highLevel = defaultLevel
        expectAnimation = animateHalf
    }

    /**
     * Opens to one third of offsetBottom, or to the top when defaultLevel is 0, without changing
     * highLevel.
     */
    fun slideOpenKeepState() {
        setPadding(paddingLeft, if (defaultLevel == 0) 0 else offsetBottom / 3, paddingRight, paddingBottom)
        if (!isOpened) {
            slidingListener?.onSlideOpened()
        }
        switchContent(true)
        expectAnimation = animateOpen
    }

    /**
     * Chooses a snap target for a release at pointY and queues its message 150 ms later. Here
     * point is offsetBottom minus panelHeight, so offsetBottom 1600 and a panel of 200 give 1400.
     * A release below 1400 goes to offsetBottom. Between 600 and 900 it aims at height minus
     * mPoint moving down, and between 900 and 1200 it aims at the same point moving up. Beyond
     * 1200 it goes to offsetBottom, and at y 600 or less it sends cancel. Exactly 1400, 900 or
     * 1200 falls through and sends 0.
     */
    fun animateStart(pointY: Int) {
        val halfOffsetBottom = offsetBottom
        val point = offsetBottom - panelHeight

        AppLogger.d("[SlidingLayoutV2] offsetBottom = ${offsetBottom}, (bottomOffset($panelHeight) - height($height))")
        AppLogger.d("[SlidingLayoutV2] point = $point, half = $mPoint, close = $halfOffsetBottom, closePointUpper = $closePointUpper, closePointUnder = $closePointUnder")
        AppLogger.d("[SlidingLayoutV2] animateStart($pointY)")

        var what = animateDown
        if (pointY > point && pointY > offsetBottom) {
            AppLogger.d("[SlidingLayoutV2] animatePoint = close, MSG_ANIMATE_DOWN")
            animatePoint = halfOffsetBottom
        } else if (pointY > point && pointY <= offsetBottom) {
            AppLogger.d("[SlidingLayoutV2] animatePoint = close, MSG_ANIMATE_DOWN")
            animatePoint = halfOffsetBottom
        } else if (pointY < point && pointY < mPoint && pointY > closePointUpper) {
            AppLogger.d("[SlidingLayoutV2] animatePoint = half, MSG_ANIMATE_DOWN")
            animatePoint = height - mPoint
        } else if (pointY < point && pointY > mPoint && pointY < closePointUnder) {
            AppLogger.d("[SlidingLayoutV2] animatePoint = half, MSG_ANIMATE_UP")
            animatePoint = height - mPoint
            what = animateUp
        } else if (pointY < point && pointY > closePointUnder) {
            AppLogger.d("[SlidingLayoutV2] animatePoint = close, MSG_ANIMATE_DOWN")
            animatePoint = halfOffsetBottom
        } else if (pointY < point && pointY <= closePointUpper) {
            AppLogger.d("[SlidingLayoutV2] MSG_ANIMATE_CANCEL")
            what = animateCancel
        } else {
            what = 0
        }
        // Set before the message is queued so that slideBy in the meantime moves toward
        // animatePoint.
        animating = true
        handler.sendMessageDelayed(handler.obtainMessage(what), 150L)
    }


    /**
     * Intercepts only while the panel is opened, and only for touches that start in the title
     * view's hit rect or that continue a gesture which did. An ACTION_DOWN there also drops
     * pending up and down messages, so the finger takes over from a running snap.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            slidelayout.layout.getHitRect(hitRect)
            hitRect.bottom = hitRect.bottom
            // Slide이 펼쳐졌고 또는 SlideLayout(최상위) 터치될 경우
            if (isOpened && (touchInSlider || hitRect.contains(event.x.toInt(), event.y.toInt()))) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // down 이벤트일 경우 초기화
                    touchInSlider = true
                    handler.removeMessages(animateUp)
                    handler.removeMessages(animateDown)
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles only gestures claimed in onInterceptTouchEvent; every handled action returns true.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!touchInSlider || event == null) return false
        AppLogger.d("[SlidingLayoutV2] event.action = ${event.action}, event.y = ${event.y}, isDragging = $dragging, expectAnimation = $expectAnimation")

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialMotionY = event.y.toInt()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // The move that first passes 35 px only starts the drag and records lastMotionY,
                // so the panel does not jump by the whole threshold. It also clears animating so
                // that slideBy uses the drag limits.
                if (!dragging && abs(initialMotionY - event.y) > minDragDistance) {
                    dragging = true
                    animating = false
                    lastMotionY = event.y
                    return true
                } else if (abs(initialMotionY - event.y) > minDragDistance) {
                    slideBy((lastMotionY - event.y).toInt())
                    lastMotionY = event.y
                    return true
                } else {
                    // When the finger is back within 35 px of the start, nothing slides, but
                    // lastMotionY follows so the next slide starts from here.
                    lastMotionY = event.y
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // A release without a drag. This block sets expectAnimation to close, so the close
                // branch runs: it calls ViewUtils.prepareClose and aims at offsetBottom. It picks
                // down when the release is above that point and up when below, and sends the
                // message after 150 ms.
                if (!dragging && expectAnimation != animateNone) {
                    expectAnimation = animateClose
                    val point = event.y.toInt()
                    var animation = animateCancel
                    val offsetBottom = offsetBottom
                    if (expectAnimation == animateOpen) {
                        animatePoint = 0
                        if (0 - point > 0) {
                            animation = animateDown
                        } else if (0 - point < 0) {
                            animation = animateUp
                        }
                    } else if (expectAnimation == animateHalf) {
                        animatePoint = height - mPoint
                        if (mPoint - point > 0) {
                            animation = animateDown
                        } else if (mPoint - point < 0) {
                            animation = animateUp
                        }
                    } else if (expectAnimation == animateClose) {
                        ViewUtils.prepareClose(this)
                        animatePoint = offsetBottom
                        if (offsetBottom - point > 0) {
                            animation = animateDown
                        } else if (offsetBottom - point < 0) {
                            animation = animateUp
                        }
                    } else {
                        animation = 0
                    }
                    animating = true
                    handler.sendMessageDelayed(
                        handler.obtainMessage(animation),
                        150L,
                    )
                    touchInSlider = false
                    dragging = false
                }
                touchInSlider = false
                dragging = false
                // Unless slideBy last left the panel in its upper third (isExpanded), the release
                // position picks a snap target through animateStart.
                if (!isExpanded) {
                    animateStart(event.y.toInt())
                }
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancel is handled like a release at the last reported y.
                touchInSlider = false
                dragging = false
                if (!isExpanded) {
                    animateStart(event.y.toInt())
                }
                return true
            }
        }
        return true
    }

    /**
     * Moves the panel by deltaY and returns true when a limit clamped the move. While dragging,
     * the new padding is paddingTop minus deltaY, kept between the floor and offsetBottom. For
     * example, paddingTop 800 with delta 50 gives 750, while delta -900 clamps to 1600. During an
     * animation deltaY is added instead, and the result stops at animatePoint once it would pass
     * it.
     */
    fun slideBy(deltaY: Int): Boolean {
        var topPadding = deltaY
        var reachedTop = false
        var minPadding = 0

        AppLogger.d("[SlidingLayoutV2] animating = $animating, animatePoint = $animatePoint")
        if (animating) {
            if (topPadding > 0 && paddingTop + topPadding > animatePoint ||
                topPadding <= 0 && paddingTop + topPadding < animatePoint
            ) {
                reachedTop = true
                topPadding = animatePoint
            } else {
                topPadding += paddingTop
            }
        } else {
            // Level 3 may drag to the very top; other levels stop at topPaddingHighLevel.
            minPadding = if (highLevel == 3) 0 else topPaddingHighLevel.toInt()
            AppLogger.d("[SlidingLayoutV2] paddingTop = $paddingTop, delta = $topPadding, offsetBottom = $offsetBottom")
            if (paddingTop - topPadding >= offsetBottom) {
                reachedTop = true
                topPadding = offsetBottom
            } else if (paddingTop - topPadding > minPadding) {
                topPadding = paddingTop - topPadding
            } else {
                reachedTop = true
                topPadding = minPadding
            }
        }
        setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)

        // A padding above a third of offsetBottom (533 for 1600) means the half state and not
        // expanded. A padding of 0 or within the upper third means close is expected and
        // isExpanded is set, which skips the snap on release.
        if (topPadding != 0 && topPadding > (offsetBottom / 3)) {
            expectAnimation = animateHalf
            isExpanded = false
        } else {
            expectAnimation = animateClose
            isExpanded = true
        }
        AppLogger.d("[SlidingLayoutV2] topPadding = $topPadding, offsetBottom = $offsetBottom, closeThreshold = $closeThreshold, isOpened = $isOpened")
        // The open state changes only when the padding crosses offsetBottom minus closeThreshold,
        // and the listener is told once per change.
        if (paddingTop >= (offsetBottom - closeThreshold) && isOpened) {
            isOpened = false
            slidingListener?.onSlideClosed()
            AppLogger.d("[SlidingLayoutV2] slidingListener?.onSlideClosed()")
        } else if (paddingTop < (offsetBottom - closeThreshold) && !isOpened) {
            isOpened = true
            slidingListener?.onSlideOpened()
            AppLogger.d("[SlidingLayoutV2] slidingListener?.onSlideOpened()")
        }
        return reachedTop
    }

    fun setOnSlidingListener(listener: SlidingListener?) {
        this.slidingListener = listener
    }

    /**
     * Shows or hides the title view and sets both isOpened and isExpanded to the given value.
     * slideOpen, slideClose and slideOpenKeepState read isOpened before calling this, so their
     * listener call fires only on a change.
     */
    fun switchContent(isOpened: Boolean) {
        val visibility = if (isOpened) View.VISIBLE else View.GONE
        slidelayout.layout.visibility = visibility
        this.isOpened = isOpened
        isExpanded = isOpened
    }
}
