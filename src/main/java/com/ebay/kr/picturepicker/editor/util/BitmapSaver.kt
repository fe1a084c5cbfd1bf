package com.ebay.kr.picturepicker.editor.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/**
 * Saving a taken picture to the media store, and what an upload needs to know of a picked picture:
 * whether it must be copied to a file first (a content or media store uri) and its display name.
 */
object BitmapSaver {

    fun saveBitmap(context: Context, bitmap: Bitmap): Uri? = ScopedStorageUtil.saveImage(context, bitmap)

    fun isContentUri(path: String): Boolean = path.startsWith("content://")

    fun isCopyRequired(path: String): Boolean = isContentUri(path) || ScopedStorageUtil.isMediaStoreUri(path)

    /** The picture's display name in the media store; null when it has none or is no media store uri. */
    fun getFileName(context: Context, path: String): String? = ScopedStorageUtil.getDisplayName(context, path)
}
