/*
 * A LinearLayout that slides its content up and down by changing its own top padding, with an
 * inflated handle view added as a child. Content can be dragged only while expanded and only if
 * the gesture starts inside the handle's hit rect; onInterceptTouchEvent claims the gesture and
 * onTouchEvent turns finger movement into padding changes through scrollContent. On release,
 * settleFromState or settleAtPosition picks a targetPadding and a direction. The main-thread
 * handler then steps the padding by scrollStep until scrollContent reports that it reached the
 * target or a bound. isExpanded, isSnapped, currentState and isAnimating are shared by the touch,
 * animation and expand/collapse paths, and SlidingListener is told when the content opens, closes,
 * starts settling and stops.
 */
package com.ebay.kr.gmarketui.activity.option.view

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.LayoutSlidingHandleBinding
import kotlin.math.abs

class SlidingLayoutV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Pause between animation steps; the first step of a settle is delayed 150 ms instead.
     */
    private val animationDelayMs = 10L

    /**
     * The direction constants are also used as Message.what codes for the handler; any other code,
     * including the 0 the settle methods can send, ends the animation on its first step.
     */
    private val DIRECTION_UP: Int = -1
    private val DIRECTION_DOWN: Int = 1
    private val DIRECTION_STILL: Int = -10000

    /**
     * Distance in pixels between the finger and touchDownY before a move counts as a drag.
     */
    private val touchSlop = 35

    /**
     * scrollContent sets MIDDLE or CLOSED from the padding, and the expand calls set OPEN.
     */
    private val STATE_OPEN: Int = 100
    private val STATE_MIDDLE: Int = 101
    private val STATE_CLOSED: Int = 102
    private val STATE_NONE: Int = -100

    private val hitRect = Rect()
    private var hitRectExtension = 0
    /**
     * Once paddingTop is within this many pixels of offsetBottom, scrollContent treats the content
     * as closed.
     */
    private val closeThreshold = 120

    private val binding: LayoutSlidingHandleBinding

    private val startLayoutId: Int
    private val endLayoutId: Int
    private var listener: SlidingListener? = null

    private var isExpanded: Boolean = false

    /**
     * True when the last scroll left the padding at or below a third of offsetBottom; a release
     * then skips settling.
     */
    private var isSnapped = false
    private var currentState: Int = STATE_MIDDLE

    private var isTouching = false
    private var hasMoved: Boolean = false
    /**
     * touchDownY is the y of ACTION_DOWN, used for the slop test; lastTouchY is the y of the
     * previous move, used for the scroll delta.
     */
    private var touchDownY: Int = 0
    private var lastTouchY: Float = 0f


    private val scrollStep = resources.getDimension(R.dimen.sense_sliding_scroll_step).toInt()

    /**
     * use when settle position after touch up event.
     */

    private var targetPadding: Int = 0

    /**
     * true if content panel is animating to target padding after user touch up event
     */
    private var isAnimating = false
    /**
     * Message.what carries the direction, and each step posts the next one; ACTION_DOWN removes
     * pending UP and DOWN messages to stop a running settle.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            onAnimationStep(msg.what)
        }
    }

    private var isLocked = false

    /**
     * offsetBottom subtracts this height, so a padding of offsetBottom still leaves the header
     * visible.
     */
    private val headerHeight: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingLayoutV2)
        // Styleable entries are read by position: 4 for the start layout, 3 for the end layout and
        // 0 for the header height.
        val startId = ta.getResourceId(4, -1)
        val endId = ta.getResourceId(3, -1)
        // a single given layout id is used for both ends
        if (startId != -1 && endId == -1) {
            startLayoutId = startId
            endLayoutId = startId
        } else if (startId == -1 && endId != -1) {
            startLayoutId = endId
            endLayoutId = endId
        } else {
            // When both ids are given, or neither is, each keeps its own value, and a missing id
            // stays -1.
            startLayoutId = startId
            endLayoutId = endId
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setAlwaysDrawnWithCacheEnabled(false)
        }

        // The handle is inflated without a parent and added as a child, so its hit rect is in this
        // view's coordinates; setExpanded toggles its visibility.
        binding = LayoutSlidingHandleBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        val headerHeightResId = ta.getResourceId(0, -1)
        // The header height attribute may be a dimension resource reference or a plain dimension,
        // which falls back to 0.
        headerHeight = (if (headerHeightResId == -1) {
            ta.getDimension(0, 0f)
        } else {
            resources.getDimension(headerHeightResId)
        }).toInt()

        // Replaces only the label announced for the handle's click action; with no command given,
        // the click itself is handled as before.
        ViewCompat.replaceAccessibilityAction(
            binding.handle,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            context.getString(2131821754),
            null
        )
        ta.recycle()
    }

    /**
     * Maps the ANCHOR_* constants to a top padding; with height 900 and header 100, offsetBottom
     * is 800, so ANCHOR_TOP gives 400, ANCHOR_BOTTOM 0 and anything else 266.
     */
    private fun stateToOffset(state: Int): Int = when (state) {
        ANCHOR_TOP -> offsetBottom / 2
        ANCHOR_BOTTOM -> 0

        else -> offsetBottom / 3
    }

    /**
     * Zero or negative until the view has been laid out, which is why the public expand and
     * collapse calls post their work.
     */
    private val offsetBottom: Int
        get() = height - headerHeight

    /**
     * Moves the content to the bottom at once; onClosed fires only on a change from expanded, and
     * the handle is hidden.
     */
    private fun collapseToBottom(v: SlidingLayoutV2) {
        v.setPadding(
            v.paddingLeft,
            v.offsetBottom,
            v.paddingRight,
            v.paddingBottom
        )

        if (v.isExpanded) {
            v.listener?.onClosed()
        }
        v.setExpanded(false)
        v.currentState = v.STATE_MIDDLE
    }

    /**
     * Jumps straight to the anchor's padding without animation; onOpened fires only on a change
     * from collapsed.
     */
    private fun expandToOffset(v: SlidingLayoutV2, level: Int) {
        val offset = v.stateToOffset(level)
        v.setPadding(
            v.paddingLeft,
            offset,
            v.paddingRight,
            v.paddingBottom
        )

        if (!v.isExpanded) {
            v.listener?.onOpened()
        }
        v.setExpanded(true)
        v.currentState = v.STATE_OPEN
    }

    /**
     * Same as expandToOffset with ANCHOR_MIDDLE: the padding becomes a third of offsetBottom.
     */
    private fun expandToTop(v: SlidingLayoutV2) {
        v.setPadding(
            v.paddingLeft,
            v.offsetBottom / 3,
            v.paddingRight,
            v.paddingBottom
        )

        if (!v.isExpanded) {
            v.listener?.onOpened()
        }
        v.setExpanded(true)
        v.currentState = v.STATE_OPEN
    }

    /**
     * Hiding the handle while collapsed goes with onInterceptTouchEvent refusing touches when not
     * expanded.
     */
    private fun setExpanded(isOpen: Boolean) {
        this.binding.root.visibility = if (isOpen) VISIBLE else GONE
        this.isExpanded = isOpen
        this.isSnapped = isOpen
    }

    /**
     * Takes a target minus a position: positive means the padding must grow (DOWN), negative means
     * it must shrink (UP), and zero means stay still.
     */
    private fun directionOf(padding: Int): Int {
        return if (padding > 0) DIRECTION_DOWN else if (padding < 0) DIRECTION_UP else DIRECTION_STILL
    }

    /**
     * Chooses the target from currentState and compares it with the release y as a padding value;
     * the tap path sets STATE_CLOSED first, so with offsetBottom 800 and y 300 the target is 800
     * and the direction is DOWN.
     */
    private fun settleFromState(y: Int) {
        val offsetMiddle = offsetBottom / 2
        val direction = when (currentState) {
            STATE_OPEN -> {
                targetPadding = 0
                directionOf(0 - y)
            }
            STATE_MIDDLE -> {
                targetPadding = offsetMiddle
                directionOf(offsetMiddle - y)
            }
            STATE_CLOSED -> {
                targetPadding = this.offsetBottom
                directionOf(offsetBottom - y)
            }
            else -> 0
        }

        isAnimating = true
        listener?.onSettling()
        handler.sendMessageDelayed(
            handler.obtainMessage(direction),
            150
        )
    }

    /**
     * Buckets the release y around threshold = offsetBottom - headerHeight and half of
     * offsetBottom; with offsetBottom 800 and header 100: y 850 gives target 800 UP, y 750 gives
     * target 800 DOWN, y 500 gives target 400 UP, y 300 gives STILL, and exactly 700 falls to 0.
     */
    private fun settleAtPosition(y: Int) {
        val offsetMiddle = offsetBottom / 2
        val threshold = offsetBottom - headerHeight
        val offset = when {
            y > threshold && y > offsetBottom -> {
                targetPadding = this.offsetBottom
                DIRECTION_UP
            }

            y > threshold && y <= offsetBottom
            -> {
                targetPadding = this.offsetBottom
                DIRECTION_DOWN
            }

            y < threshold && y > offsetMiddle -> {
                targetPadding = offsetMiddle
                DIRECTION_UP
            }

            y < threshold && y <= offsetMiddle
            -> {
                DIRECTION_STILL
            }

            else -> {
                0
            }
        }

        isAnimating = true
        listener?.onSettling()

        handler.sendMessageDelayed(
            handler.obtainMessage(offset),
            150
        )
    }

    /**
     * UP passes a negative step so the padding shrinks in animation mode; the step repeats every
     * animationDelayMs until scrollContent returns true.
     */
    private fun onAnimationStep(direction: Int) {
        var stop = when (direction) {
            DIRECTION_UP -> {
                scrollContent(-scrollStep)
            }

            DIRECTION_DOWN -> {
                scrollContent(scrollStep)
            }

            else -> true
        }

        // Any code other than UP or DOWN also stops here, and onStopped is sent once per settle.
        if (direction == DIRECTION_STILL || stop) {
            isAnimating = false
            listener?.onStopped()
            return
        } else {
            handler.sendMessageDelayed(
                handler.obtainMessage(direction),
                animationDelayMs
            )
        }
    }

    /**
     * While animating, delta is added and clamped at targetPadding: once a step would pass or miss
     * the target, the padding jumps to it and the step reports stop. While dragging, delta is
     * finger movement (last y minus new y), so it is subtracted and clamped to [0, offsetBottom].
     * Example: padding 700, finger down 50 px gives delta -50 and padding 750.
     */
    private fun scrollContent(delta: Int): Boolean {
        var padding: Int
        var stop: Boolean = false

        if (isAnimating) {
            if ((delta > 0 && paddingTop + delta <= targetPadding) ||
                (delta <= 0 && paddingTop + delta >= targetPadding)
            ) {
                padding = delta + paddingTop
            } else {
                padding = targetPadding
                stop = true
            }
        } else {
            if (paddingTop - delta >= offsetBottom) {
                padding = offsetBottom
                stop = true
            } else if (paddingTop - delta > 0) {
                padding = paddingTop - delta
            } else {
                padding = 0
                stop = true
            }
        }
        setPadding(paddingLeft, padding, paddingRight, paddingBottom)

        // At or below a third of offsetBottom the content counts as snapped, so releasing there
        // does not start a settle.
        if (padding != 0 && padding > offsetBottom / 3) {
            currentState = STATE_MIDDLE
            isSnapped = false

        } else {
            currentState = STATE_CLOSED
            isSnapped = true
        }

        // Crossing offsetBottom - closeThreshold fires onClosed or onOpened once per crossing;
        // with offsetBottom 800 the line is 680. The handle's visibility is left unchanged here.
        if (paddingTop >= offsetBottom - closeThreshold && isExpanded) {
            isExpanded = false
            listener?.onClosed()

        } else if (paddingTop < offsetBottom - closeThreshold && !isExpanded) {
            isExpanded = true
            listener?.onOpened()

        }
        return stop
    }

    /**
     * Posted so that it runs after pending layout, when height and offsetBottom are known.
     */
    fun collapse() {
        post {
            collapseToBottom(this)
        }
    }

    /**
     * Takes one of the ANCHOR_* constants; see stateToOffset for the padding each gives.
     */
    fun expandTo(state: Int) {
        post {
            expandToOffset(this, state)
        }
    }

    fun expand() {
        post {
            expandToTop(this)
        }
    }

    /**
     * Claims every event while a drag is in progress, so onTouchEvent receives the whole gesture;
     * a new gesture is taken only when expanded, unlocked and starting inside the handle.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return false

        binding.root.getHitRect(hitRect)
        hitRect.bottom += hitRectExtension

        if (!isExpanded) return false
        if (!isTouching && !hitRect.contains(ev.x.toInt(), ev.y.toInt())) return false
        if (isLocked) return false

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isTouching = true
                handler.removeMessages(DIRECTION_UP)
                handler.removeMessages(DIRECTION_DOWN)
                isAnimating = false
            }
        }

        return true
    }

    /**
     * Events are handled only after onInterceptTouchEvent has set isTouching. A MOVE is ignored
     * until it is beyond touchSlop from touchDownY, and each later move scrolls by its distance
     * from the previous y. Example: down at 500, a move to 540 starts the drag without scrolling,
     * and a move to 560 scrolls by -20.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (isTouching && ev != null) {

            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownY = ev.y.toInt()
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!hasMoved && abs(touchDownY - ev.y) > touchSlop) {
                        hasMoved = true
                        lastTouchY = ev.y
                    } else {
                        if (abs(this.touchDownY - ev.y) > touchSlop) {
                            scrollContent((lastTouchY - ev.y).toInt())
                            lastTouchY = ev.y

                        } else {
                            lastTouchY = ev.y
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // a tap without dragging
                    if (!hasMoved && currentState != STATE_NONE) {
                        // Forcing CLOSED makes settleFromState target offsetBottom, so a tap on
                        // the handle animates the content down to the bottom.
                        currentState = STATE_CLOSED
                        settleFromState(ev.y.toInt())
                        isTouching = false
                        hasMoved = false
                        return true
                    }
                    isTouching = false
                    hasMoved = false

                    // A drag that ends with the padding at or below a third of offsetBottom stays
                    // where it is, and no onSettling or onStopped is sent.
                    if (!isSnapped) {
                        settleAtPosition(ev.y.toInt())
                    }
                }

                // Ends the drag like ACTION_UP, but without the tap case.
                MotionEvent.ACTION_CANCEL -> {
                    isTouching = false
                    hasMoved = false

                    if (!isSnapped) {
                        settleAtPosition(ev.y.toInt())
                    }
                }

                else -> {}
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setOnSlidingListener(listener: SlidingListener) {
        this.listener = listener
    }

    /**
     * onOpened and onClosed report changes of isExpanded, onSettling marks the start of a release
     * animation and onStopped its end.
     */
    interface SlidingListener {
        fun onOpened()
        fun onClosed()
        fun onStopped()
        fun onSettling()
    }

    companion object {
        const val ANCHOR_TOP: Int = 0
        const val ANCHOR_MIDDLE: Int = 1
        const val ANCHOR_BOTTOM: Int = 2
    }
}
