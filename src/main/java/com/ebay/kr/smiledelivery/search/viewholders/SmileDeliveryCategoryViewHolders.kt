package com.ebay.kr.smiledelivery.search.viewholders

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.welmetec.api.response.common.WelmeTecCategoryModel
import com.ebay.kr.welmetec.search.model.WelmeTecCategoryItemModel

/*
 * The smile delivery category list's category rows (views in code): the large category panel's
 * rows and the medium and small category bars' tabs. Each shows the category's name, marked
 * (selected, bold) when it is the category shown, and hands the tapped row to the screen.
 */

/** A category name cell: [horizontalDp]/[verticalDp] padding, [textSp] text. */
private fun categoryText(parent: ViewGroup, matchWidth: Boolean, horizontalDp: Int, verticalDp: Int, textSp: Float): TextView =
    TextView(parent.context).apply {
        val density = resources.displayMetrics.density
        layoutParams = ViewGroup.LayoutParams(
            if (matchWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setPadding((horizontalDp * density).toInt(), (verticalDp * density).toInt(), (horizontalDp * density).toInt(), (verticalDp * density).toInt())
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp)
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
    }

private fun TextView.bindCategory(name: String?, selected: Boolean) {
    text = name
    isSelected = selected
    setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
}

/** A row of the large category panel; a tap hands its category to [onClick]. */
class SmileDeliveryLargeCategoryViewHolder private constructor(
    private val name: TextView,
    private val onClick: (WelmeTecCategoryModel) -> Unit,
) : MageViewHolder<WelmeTecCategoryModel>(name) {
    constructor(parent: ViewGroup, onClick: (WelmeTecCategoryModel) -> Unit) :
        this(categoryText(parent, true, 20, 14, 15f), onClick)

    override fun bindItem(item: WelmeTecCategoryModel) {
        name.bindCategory(item.name, item.isSelected)
        name.setOnClickListener { onClick(item) }
    }
}

/** A tab of the medium category bar; a tap hands its category (with its place in the bar) to [onClick]. */
class SmileDeliveryMediumCategoryViewHolder private constructor(
    private val name: TextView,
    private val onClick: (WelmeTecCategoryItemModel) -> Unit,
) : MageViewHolder<WelmeTecCategoryItemModel>(name) {
    constructor(parent: ViewGroup, onClick: (WelmeTecCategoryItemModel) -> Unit) :
        this(categoryText(parent, false, 12, 12, 15f), onClick)

    override fun bindItem(item: WelmeTecCategoryItemModel) {
        name.bindCategory(item.data.name, item.data.isSelected)
        name.setOnClickListener { onClick(item) }
    }
}

/** A tab of the small category bar; a tap hands its category to [onClick]. */
class SmileDeliverySmallCategoryViewHolder private constructor(
    private val name: TextView,
    private val onClick: (WelmeTecCategoryItemModel) -> Unit,
) : MageViewHolder<WelmeTecCategoryItemModel>(name) {
    constructor(parent: ViewGroup, onClick: (WelmeTecCategoryItemModel) -> Unit) :
        this(categoryText(parent, false, 10, 6, 13f), onClick)

    override fun bindItem(item: WelmeTecCategoryItemModel) {
        name.bindCategory(item.data.name, item.data.isSelected)
        name.setOnClickListener { onClick(item) }
    }
}
