package com.ebay.kr.vip.presentation.option

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import optionitem.OptionExtraItem

/** The option value sheet's text line (an [OptionExtraItem]). */
class OptionExtraViewHolder(parent: ViewGroup, val fragment: Fragment) : GroupedViewHolder(
    TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {
    override fun bindData(item: DiffableItem) {
        (itemView as TextView).text = (item as OptionExtraItem).text
    }
}
