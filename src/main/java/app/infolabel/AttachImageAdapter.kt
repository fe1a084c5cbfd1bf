package app.infolabel

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Colours an info label's divider (the label's box behind its image and text): the label's
 * background colour, and a 1 dp border in the border colour when there is one. InfoLabelViewHolder
 * hands it to visibleIf as its block (receiver and argument are the same view), so it runs only
 * when the label is coloured.
 */
class AttachImageAdapter(
    private val backgroundColor: Int?,
    private val borderColor: Int?,
) : (View, View) -> Unit {
    override fun invoke(receiver: View, view: View) {
        val drawable = GradientDrawable()
        drawable.setColor(backgroundColor ?: 0)
        if (borderColor != null) {
            drawable.setStroke(Resources.getSystem().displayMetrics.density.toInt().coerceAtLeast(1), borderColor)
        }
        view.background = drawable
    }
}
