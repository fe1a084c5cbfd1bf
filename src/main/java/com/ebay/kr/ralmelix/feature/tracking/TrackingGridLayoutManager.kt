/*
 * Reports whether the latest layout pass followed a structural change to the adapter data, as
 * opposed to only a scroll. The grid lays out as usual and then records the state's flag, which
 * holds until the next pass.
 */
package com.ebay.kr.ralmelix.feature.tracking

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 리사이클러뷰 Layout Structure 변경 추적 GridLayoutManager
 *
 * Layout Structure : 전체 노출 아이템 변경, 스크롤 포지션 변경 제외
 */
open class TrackingGridLayoutManager : GridLayoutManager {
    /**
     * False until the first layout pass; only onLayoutChildren writes it.
     */
    var layoutStructureChanged: Boolean = false
        private set

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        layoutStructureChanged = state.didStructureChange()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
        super(context, spanCount, orientation, reverseLayout)

    constructor(context: Context, spanCount: Int) :
        super(context, spanCount)
}
