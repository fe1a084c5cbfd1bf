package com.ebay.kr.gmarketui.widget

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.DrawableRes

/**
 * A short toast in the middle of the screen showing the icon that tells a keyword was saved.
 */
class KeywordSaveToast(context: Context) : Toast(context) {

    private val iconView = ImageView(context)

    init {
        @Suppress("DEPRECATION")
        view = iconView
        duration = Toast.LENGTH_SHORT
        setGravity(Gravity.CENTER, 0, 0)
    }

    fun setIcon(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
    }
}
