/*
 * A grid layout manager that remembers whether its latest layout pass was a pre-layout and exposes
 * that flag through PreLayoutAware.
 */
package com.ebay.kr.ralmelix.benchmarkable.tracking

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class TrackingGridLayoutManager : GridLayoutManager, PreLayoutAware {
    private var preLayout = false

    override fun setPreLayout(value: Boolean) {
        preLayout = value
    }

    override val isPreLayout: Boolean
        get() = preLayout

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // The flag is updated only after super returns, so code run inside super.onLayoutChildren
        // still sees the previous pass's value. With predictive animations, RecyclerView runs a
        // pre-layout pass, which leaves the flag true, then a real pass, which leaves it false.
        setPreLayout(state.isPreLayout)
    }

    constructor(context: Context?, spanCount: Int) : super(context, spanCount)

    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(
        context,
        spanCount,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}
