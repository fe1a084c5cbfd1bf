/*
 * A LinearLayoutManager that always reports auto-measure as enabled, so the RecyclerView is sized
 * from its laid-out children.
 */
package com.ebay.kr.renewal_vip.presentation.recommend.ui.viewholders

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class AutoMeasureLinearLayoutManager(context: Context?): LinearLayoutManager(context) {

    override fun isAutoMeasureEnabled(): Boolean = true

}
