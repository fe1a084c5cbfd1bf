/*
 * Expands or collapses an item-list holder's specs. When binding.selected is true, it sends the
 * open tracking and submits every spec. Otherwise it sends the close tracking and submits the
 * first maxCount. It then flips selected.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.view.View
import com.ebay.kr.vip.presentation.detail.data.EpinInfoItem
import app.vip.databinding.DetailRecyclerBinding
import app.shared.ClickTracker
import app.shop.viewdata.ItemListData

internal class ProductClickListener(
    private val binding: DetailRecyclerBinding,
    private val holder: ItemListViewHolder,
    private val item: ItemListData,
    private val maxCount: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null selected counts as false, so that click collapses the list.
        val selected = binding.selected == true

        if (selected) {
            ClickTracker.sendClick(v, (item as EpinInfoItem).foldTracking.open.getClick())
            holder.adapter.submitItems(item.specs)
        } else {
            ClickTracker.sendClick(v, (item as EpinInfoItem).foldTracking.close.getClick())
            holder.adapter.submitItems(item.specs.subList(0, maxCount))
        }

        binding.setSelected(!selected)
    }
}
