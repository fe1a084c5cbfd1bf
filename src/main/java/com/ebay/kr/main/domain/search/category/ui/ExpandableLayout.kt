package com.ebay.kr.main.domain.search.category.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A category row that opens and closes: its first child is the header, which toggles the row
 * when tapped, and the children below it are the content that slides open or shut. The listener
 * hears the new state once an animation ends (ExpandAnimatorListener); setExpand applies a state
 * at once, as rows do when they are bound.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Hears each change of the expanded state. */
    interface ExpandCallback {
        fun onExpandChanged(expanded: Boolean)
    }

    @JvmField
    var expandListener: ExpandCallback? = null

    /** The state value of an expanded row; STATE_COLLAPSED (0) is the closed one. */
    @JvmField
    val expandedState: Int = STATE_EXPANDED

    var mExpandState: Int = STATE_COLLAPSED

    /** The adapter position of the row this layout shows. */
    var position: Int = -1
        private set

    private var animator: ValueAnimator? = null

    init {
        orientation = VERTICAL
    }

    val isExpanded: Boolean
        get() = mExpandState == expandedState

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setOnExpandListener(listener: ExpandCallback?) {
        expandListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        getChildAt(0)?.setOnClickListener { toggle() }
    }

    /** Shows or hides the content at once, without animation and without telling the listener. */
    fun setExpand(expand: Boolean) {
        animator?.cancel()
        mExpandState = if (expand) expandedState else STATE_COLLAPSED
        for (i in 1 until childCount) {
            getChildAt(i).visibility = if (expand) View.VISIBLE else View.GONE
            getChildAt(i).translationY = 0f
        }
        layoutParams?.let {
            it.height = LayoutParams.WRAP_CONTENT
            layoutParams = it
        }
    }

    /** Opens a closed row or closes an open one, animating the height of the content. */
    fun toggle() {
        val header = getChildAt(0) ?: return
        animator?.cancel()
        for (i in 1 until childCount) getChildAt(i).visibility = View.VISIBLE
        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        val contentHeight = (measuredHeight - header.height).coerceAtLeast(0)
        // The animated value is the hidden part of the content: closing grows it from 0 to the
        // content's height, opening shrinks it back to 0.
        val from = if (isExpanded) 0 else contentHeight
        val to = if (isExpanded) contentHeight else 0
        animator = ValueAnimator.ofInt(from, to).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                val hidden = it.animatedValue as Int
                layoutParams = layoutParams.also { params -> params.height = header.height + contentHeight - hidden }
            }
            addListener(ExpandAnimatorListener(from, to, this@ExpandableLayout))
            start()
        }
    }

    companion object {
        const val STATE_COLLAPSED = 0
        const val STATE_EXPANDED = 1
        private const val ANIMATION_DURATION = 200L
    }
}
