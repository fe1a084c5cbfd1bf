package com.ebay.kr.picturepicker.editor.util

import android.graphics.Bitmap

/**
 * An image's size in pixels and its pixel format, read from its bounds without decoding it.
 */
data class ImageSize(
    val width: Int,
    val height: Int,
    val config: Bitmap.Config?
)
