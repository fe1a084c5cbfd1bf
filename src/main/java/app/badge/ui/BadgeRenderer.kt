package app.badge.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.badge.data.BadgeStyle

/** Draws a loaded badge image into [imageView], sized by the card's [BadgeStyle] when it has one. */
class BadgeRenderer(private val imageView: ImageView) {

    fun renderBadge(style: BadgeStyle?, drawable: Drawable) {
        if (style != null) {
            val params = imageView.layoutParams
            if (params != null) {
                params.width = style.widthPx
                params.height = style.heightPx
                imageView.layoutParams = params
            }
        }
        imageView.setImageDrawable(drawable)
        imageView.visibility = View.VISIBLE
    }
}
