package com.ebay.kr.main.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The timer strip over a deal card's image: either a label (before the deal opens) or the time
 * left followed by its unit text.
 */
class DealTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        maxLines = 1
    }

    /** Shows [label], after [prefix] when one is given, in bold when [bold]. */
    fun setLabel(prefix: String?, label: String?, bold: Boolean) {
        text = listOfNotNull(prefix, label).filter { it.isNotEmpty() }.joinToString(" ")
        setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    /** Shows the time left ([time], e.g. "01:02:05") followed by its [unit] text. */
    fun setTime(time: String?, unit: String?) {
        text = listOfNotNull(time, unit).filter { it.isNotEmpty() }.joinToString(" ")
        setTypeface(null, Typeface.BOLD)
    }
}
