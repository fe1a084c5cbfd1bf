package com.ebay.kr.mage.common.extension

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.cardview.widget.CardView

/**
 * Rounds the view's corners to [radius] pixels: a card takes it as its corner radius, any other
 * view is clipped to a rounded outline of its size.
 */
fun View.setRadius(radius: Int) {
    if (this is CardView) {
        this.radius = radius.toFloat()
        return
    }
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}
