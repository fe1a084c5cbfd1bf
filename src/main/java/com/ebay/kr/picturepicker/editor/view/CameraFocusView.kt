package com.ebay.kr.picturepicker.editor.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ebay.kr.ralmelix.R

/**
 * The camera screen's autofocus mark: while [visible], draws the focus-found or the searching icon
 * inside [bounds] (the touched area). The caller invalidates after changing it.
 */
class CameraFocusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val autoFocusOnDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_camera_autofocus_on)
    private val autoFocusOffDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.icon_camera_autofocus_off)
    private var isFocusFound = false

    var visible = false
    var bounds: Rect? = null

    fun setFindFocus(findFocus: Boolean) {
        isFocusFound = findFocus
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = bounds ?: return
        if (!visible) return
        val drawable = (if (isFocusFound) autoFocusOnDrawable else autoFocusOffDrawable) ?: return
        drawable.bounds = rect
        drawable.draw(canvas)
    }
}
