package com.ebay.kr.welmetec.search.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.welmetec.search.model.WelmeTecSortModel
import listener.OnSortListener

/**
 * The smile delivery result's sort popup: one row per sort the server offers, the selected one in
 * bold. Tapping a row marks it selected and tells the [OnSortListener].
 */
class WelmeTecSortView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var onSortListener: OnSortListener? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
    }

    fun setOnSortListener(listener: OnSortListener?) {
        onSortListener = listener
    }

    /** Rebuilds the rows from [sorts]; no sorts leaves the popup empty. */
    fun setData(sorts: ArrayList<WelmeTecSortModel>?) {
        removeAllViews()
        val density = resources.displayMetrics.density
        sorts?.forEach { sort ->
            addView(TextView(context).apply {
                text = sort.title
                gravity = Gravity.CENTER_VERTICAL
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                setTextColor(if (sort.isSelected) Color.BLACK else Color.DKGRAY)
                setTypeface(null, if (sort.isSelected) Typeface.BOLD else Typeface.NORMAL)
                isSelected = sort.isSelected
                setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
                setOnClickListener {
                    sorts.forEach { it.isSelected = it === sort }
                    onSortListener?.onSearchItem(sort)
                }
            }, LayoutParams(LayoutParams.MATCH_PARENT, (44 * density).toInt()))
        }
    }
}
