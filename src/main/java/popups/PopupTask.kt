package popups

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Shows [tip] as a tooltip below [anchor]; [host] is the view or context that asked for it and [kind]
 * which of the item page's tips it is. A tip with no text, or an anchor no longer attached, shows
 * nothing. The tooltip closes when touched outside.
 */
class PopupTask(private val host: Any, private val kind: Int, private val tip: Any?, private val anchor: View) : Runnable {

    constructor(context: Context, tip: Any?, anchor: View) : this(context, 0, tip, anchor)

    override fun run() {
        val text = (tip as? TipContent)?.text
        if (text.isNullOrEmpty() || !anchor.isAttachedToWindow) {
            return
        }
        val context: Context = (host as? View)?.context ?: (host as? Context) ?: anchor.context
        val density = context.resources.displayMetrics.density
        val label = TextView(context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            val padding = (8 * density).toInt()
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(0xE6222222.toInt())
        }
        val popup = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        label.setOnClickListener { popup.dismiss() }
        popup.showAsDropDown(anchor)
    }
}
