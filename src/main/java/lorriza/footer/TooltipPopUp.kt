package lorriza.footer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The tooltip popup of the item page's footer buttons (BottomBtnView): a text bubble whose
 * background is the drawable [layoutResId] names, showing [textView]'s text; [tooltipText] is the
 * text it shows, for screen readers. A touch outside the bubble dismisses it.
 */
class TooltipPopUp(context: Context) : PopupWindow(context) {

    /** The bubble's text. */
    val textView: TextView = TextView(context)

    /** The text the bubble shows, as read out to screen readers. */
    var tooltipText: String? = null
        set(value) {
            field = value
            textView.contentDescription = value
        }

    /** The bubble's background drawable; 0 for none. */
    var layoutResId: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                textView.setBackgroundResource(value)
            } else {
                textView.background = null
            }
        }

    init {
        contentView = textView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
