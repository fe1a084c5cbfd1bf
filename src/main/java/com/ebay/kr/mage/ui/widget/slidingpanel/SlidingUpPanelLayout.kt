package com.ebay.kr.mage.ui.widget.slidingpanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import java.util.ArrayList

/**
 * A layout whose first child is the main content and whose second child is a panel that slides up
 * from the bottom: [slideState] moves the panel to its collapsed, anchored ([anchorPoint] of its
 * height), expanded or hidden position, and each move reports the panel's offset (0 collapsed,
 * 1 expanded) to [panelSlideListeners] when it changes. [panelHeight] is the part of the panel shown while
 * collapsed. The panel moves only through [slideState]; [dragView] and the touch flag are kept
 * for the callers that set them.
 */
open class SlidingUpPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    /** Listeners told of each panel move; callers synchronize on the list while adding. */
    val panelSlideListeners: MutableList<PanelCallback> = ArrayList()

    var dragView: View? = null

    /** The scrollable list inside the panel (the home banner list, DispatchingObserver 13), as the sliding panel library keeps it. */
    var scrollableView: View? = null
        private set

    /** Sets the scrollable list the panel hands drags to ([scrollableView]), as the home banner and the option sheet call it. */
    fun setScrollableView(view: View?) {
        scrollableView = view
    }

    var anchorPoint: Float = defaultOffset

    var panelHeight: Int = 0
        set(value) {
            field = value
            applyState()
        }

    private var touchEnabled = true

    private var slidingEnabled = true

    private var lastOffset: Float? = null

    var slideState: PanelState = PanelState.COLLAPSED
        set(value) {
            if (value == PanelState.DRAGGING) return
            field = value
            applyState()
        }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun isTouchEnabled(): Boolean = touchEnabled && panel() != null

    fun setSlidingEnabled(enabled: Boolean) {
        slidingEnabled = enabled
    }

    fun isSlidingEnabled(): Boolean = slidingEnabled && panel() != null

    private fun panel(): View? = if (childCount > 1) getChildAt(1) else null

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        applyState()
    }

    private fun applyState() {
        val panel = panel() ?: return
        val range = (panel.height - panelHeight).coerceAtLeast(0)
        val offset = when (slideState) {
            PanelState.EXPANDED -> 1f
            PanelState.ANCHORED -> anchorPoint
            else -> 0f
        }
        panel.translationY = if (slideState == PanelState.HIDDEN) panel.height.toFloat() else (1f - offset) * range
        if (offset == lastOffset) return
        lastOffset = offset
        synchronized(panelSlideListeners) { panelSlideListeners.toList() }.forEach { it.onPanelSlide(offset) }
    }

    companion object {
        /** The anchor point when none is set: the whole panel height, so no intermediate stop. */
        const val defaultOffset = 1.0f
    }
}
