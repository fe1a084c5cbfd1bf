/*
 * Loads device images newest-first from MediaStore in pages, on a coroutine scope owned by the
 * view model. A caller passes a page size to getImagesFromGallery, which runs loadPictures off the
 * main thread. loadPictures queries again on every call, reads only the rows between pageStart and
 * pageEnd, then advances both. That paging state lives in the view model, so each call continues
 * where the previous one stopped, and results reach the callback on the main thread.
 */
package com.ebay.kr.picturepicker.gallery

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import logging.AppLogger
import com.ebay.kr.picturepicker.gallery.model.GalleryPicture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class GalleryViewModel : ViewModel(), CoroutineScope {
    /**
     * SupervisorJob keeps one failed load from cancelling the scope for later pages.
     */
    private val job :Job = SupervisorJob()

    /**
     * Half-open row range [pageStart, pageEnd) that the next loadPictures call reads; it persists
     * between calls.
     */
    private var pageStart: Int = 0
    private var pageEnd : Int = 0
    /**
     * Set once a call starts with pageEnd equal to the row count, so every later call returns an
     * empty list at once.
     */
    private var allLoaded = false

    private fun loadPictures(context: Context, count: Int): List<GalleryPicture> {
        val c: Cursor = queryImages(context) ?: return emptyList()
        if (allLoaded) {
            c.close()
            return emptyList()
        }

        val total = c.count

        val picList = ArrayList<GalleryPicture>(total)

        // Checked before reading, so the call that reaches the end still returns its rows: with 50
        // rows and count 20, calls read 0–19, 20–39 and 40–49, and the fourth call gets an empty
        // list.
        allLoaded = (pageEnd == total)

        // Only the first call, with pageEnd still 0, is widened to count rows; the next check caps
        // that at total.
        if (pageEnd < count)
            pageEnd = count

        if (total <= count)
            pageEnd = total

        // 현재 페이지 범위의 이미지만 읽음
        try {
        for (i in pageStart until pageEnd) {
            c.moveToPosition(i)
            val strId = c.getString(c.getColumnIndex(MediaStore.MediaColumns._ID))
            val uri = toImageUri(strId)
            val mimeType = resolveMimeType(uri, context)
            val availableMimeList = arrayOf("jpg", "jpeg", "gif", "png")
            var isAvailable = false
            // Rows whose MIME type can't be resolved are skipped; every other row is kept, with
            // isAvailable true only if the type contains jpg, jpeg, gif or png.
            if (mimeType != null) {
                for (it in availableMimeList.indices) {
                    if (mimeType.contains(availableMimeList[it]))
                        isAvailable = true
                }
                picList.add(GalleryPicture(uri.toString(), GalleryPicture.GalleryType.PICTURE, isAvailable))
            }
        }
        // 다음 페이지 범위 계산
        pageStart = pageEnd
        // The next range takes count more rows, or stretches to total when count or fewer remain:
        // total 50 and count 20 turn pageEnd 20 into 40, and 40 into 50.
        pageEnd = if (count > total || pageEnd >= total) {
            total
        } else {
            if (total - pageEnd <= count) {
                total
            } else {
                pageEnd + count
            }
        }
        } finally {
            // The cursor is closed even if reading a row throws.
            c.close()
        }
        return picList
    }

    private fun queryImages(context: Context): Cursor? {
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_MODIFIED,
        )
        // Paging depends on this order staying the same between calls.
        val order: String = MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC"
        return context.contentResolver.query(
            uri, projection, null, null,
            order
        )
    }

    private fun toImageUri(id: String): Uri {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toLong())
    }

    @Suppress("DEPRECATION")
    private fun resolveMimeType(uri: Uri, context: Context): String? {
        // Content URIs ask the resolver; any other URI is guessed from its file extension.
        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            context.contentResolver.getType(uri)
        } else {
            return MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    fun countImages(context: Context): Int {
        // Throws if the query returns null; the cursor is opened only for its row count.
        val c = queryImages(context)!!
        val count = c.count
        c.close()
        return count
    }

    // 다음 페이지의 갤러리 이미지를 읽어 콜백으로 전달
    fun getImagesFromGallery(context: Context, pageSize: Int, list: (List<GalleryPicture>) -> Unit) {
        // A failure is logged and the callback is never called.
        launch {
            try {
                val items = loadPictures(context, pageSize)
                withContext(Dispatchers.Main) {
                    list(items)
                }
            } catch (ex: Throwable) {
                val message = ex.message ?: ""
                AppLogger.d("GalleryViewModel, $message")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
