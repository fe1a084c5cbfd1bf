package com.ebay.kr.mage.common.extension

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips [view] to a rounded rectangle of [radiusPx] corners; 0 takes the rounding off. */
fun setCornerRadius(view: View, radiusPx: Int) {
    if (radiusPx <= 0) {
        view.outlineProvider = ViewOutlineProvider.BACKGROUND
        view.clipToOutline = false
        return
    }
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, radiusPx.toFloat())
        }
    }
    view.clipToOutline = true
}
