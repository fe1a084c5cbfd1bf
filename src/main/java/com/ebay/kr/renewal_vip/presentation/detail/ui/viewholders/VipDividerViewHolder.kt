/*
 * Each VipDividerData row is drawn as a plain full-width View. Its height and colour are set again
 * on every bind, so one recycled holder can show strips of different heights and colours.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.renewal_vip.presentation.detail.data.VipDividerData

/** Shows a [VipDividerData]: a full-width strip of its height and colour. */
class VipDividerViewHolder(parent: ViewGroup) :
    MageViewHolder<VipDividerData>(View(parent.context).apply {
        /**
         * The height stays at 0 until bindItem sets it from the item.
         */
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    }) {

    override fun bindItem(item: VipDividerData) {
        this.item = item
        itemView.layoutParams = itemView.layoutParams.apply {
            // Converts dp to pixels with the system display density. For example, the default 8dp
            // at density 2.0 gives 16px.
            height = (item.heightDp * Resources.getSystem().displayMetrics.density).toInt()
        }
        itemView.setBackgroundColor(item.color)
    }
}
