/*
 * A vertical LinearLayoutManager with auto-measure turned off, so the RecyclerView is measured
 * through the layout manager's onMeasure instead of by laying out its children.
 */
package com.ebay.kr.gmarketui.activity.option.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun isAutoMeasureEnabled(): Boolean {
        return false
    }
}
