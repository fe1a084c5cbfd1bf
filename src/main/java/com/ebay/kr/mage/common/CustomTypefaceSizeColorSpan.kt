/*
 * Text span that applies a given Typeface at both measure and draw time, and can also override the
 * paint's color and text size.
 */
package com.ebay.kr.mage.common

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSizeColorSpan(family: String?, private val type: Typeface? = null, private val fontColor: Int? = null, val textSize: Float = -1f) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, type)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, type)
    }

    private fun applyCustomTypeFace(paint: TextPaint?, tf: Typeface?) {
        if(paint != null) {
            tf?.run {
                val oldStyle = paint.typeface?.style ?: 0
                // Style bits that the old typeface has but the new one lacks are faked. For
                // example, an old BOLD|ITALIC face replaced by a plain face gets fake bold and a
                // -0.25 skew.
                var style = oldStyle and this.style.inv()
                if (style and Typeface.BOLD != 0) {
                    paint.isFakeBoldText = true
                }
                if (style and Typeface.ITALIC != 0) {
                    paint.textSkewX = -0.25f
                }
                paint.typeface = this
            }

            // A null color, or the default size of -1, leaves the paint's own value unchanged.
            if(fontColor != null)
                paint.color = fontColor

            if(textSize >= 0)
                paint.textSize = textSize
        }
    }
}
