package com.ebay.kr.main.domain.home.content.section.viewholder.common

import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The one-line text view that the small rows of the home cards (text blocks, coupons, delivery
 * rows, promotions) are drawn in: [sizeSp] text with [paddingDp] of padding on each side.
 */
internal fun textRowView(parent: ViewGroup, sizeSp: Float = 12f, paddingDp: Int = 0): AppCompatTextView =
    AppCompatTextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        val padding = (paddingDp * Resources.getSystem().displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        maxLines = 1
    }

/** Draws the text bold or regular. */
internal fun AppCompatTextView.setBold(bold: Boolean) {
    setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
}
