package com.ebay.kr.picturepicker.editor.util

import android.content.Context

/**
 * [dp] in pixels at the screen's density, unrounded (dpToPx truncates the same value to an Int):
 * 18dp at 480dpi is 54.0.
 */
fun dpToPxFloat(
    context: Context,
    dp: Float
): Float = dp * (context.resources.displayMetrics.densityDpi / 160f)
