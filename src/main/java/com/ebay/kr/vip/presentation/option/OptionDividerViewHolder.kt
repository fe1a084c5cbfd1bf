package com.ebay.kr.vip.presentation.option

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder

/** The option value sheet's divider row (an [optionitem.OptionDividerItem]): a one-pixel grey line. */
class OptionDividerViewHolder(parent: ViewGroup, val fragment: Fragment) : GroupedViewHolder(
    View(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
        setBackgroundColor(Color.parseColor("#EEEEEE"))
    }
) {
    /** The line shows for every divider item; a non-divider item hides it. */
    override fun bindData(item: DiffableItem) {
        itemView.visibility = if (item is optionitem.OptionDividerItem) View.VISIBLE else View.GONE
    }
}
