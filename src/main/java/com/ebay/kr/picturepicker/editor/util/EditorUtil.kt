/*
 * Helpers for the image editor that read image bounds, fit content into a screen rectangle,
 * convert dp to pixels, make output file names and shrink large images. scaleDownIfNecessary ties
 * the parts together: it reads the size with getImageSize, picks a target file with
 * getImageEditFile, decodes a subsampled bitmap, and then writes it as JPEG through
 * writeImgFileFromBitmap. At each step where a result is missing, the caller's original string is
 * returned.
 */
@file:JvmName("EditorUtil")

package com.ebay.kr.picturepicker.editor.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.TypedValue
import com.ebay.kr.picturepicker.editor.ImageTransformActivity
import picturepicker.callbacks.JpgFormat
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import log.LogDispatcher

fun getImageSize(
    context: Context,
    imageSource: String
): ImageSize? = runCatching {
    BitmapFactory
        .Options()
        .apply {
            // Only the header is parsed, so no pixel memory is allocated and just outWidth,
            // outHeight and outConfig are filled.
            inJustDecodeBounds = true
        }.run {
            when {
                // Strings that look like content or file URIs are read through the
                // ContentResolver, and anything else is treated as a plain file path.
                imageSource.contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.path ?: "none") ||
                    imageSource.startsWith("content://media/external/") ||
                    imageSource.startsWith("content://media/picker/") ||
                    imageSource.startsWith("content://com.android.providers") ||
                    imageSource.startsWith("file://") ->
                    context.contentResolver
                        .openInputStream(Uri.parse(imageSource))
                        .also {
                            BitmapFactory.decodeStream(it, null, this)
                            it?.close()
                        }

                else -> {
                    BitmapFactory.decodeFile(imageSource, this)
                }
            }
            ImageSize(
                outWidth,
                outHeight,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // outConfig is only read on API 26 and above, and older devices report
                    // ARGB_8888 instead.
                    outConfig
                } else {
                    Bitmap.Config.ARGB_8888
                }
            )
        }
}.getOrNull()

fun getFitRect(
    contentWidth: Int,
    contentHeight: Int,
    screenWidth: Int,
    screenHeight: Int,
    context: Context
): Rect {
    // For example, an 18dp margin is 54 px at density 3. A 1000x500 image on a 1080x1920 screen
    // gives a widthRatio of 1.026 and a heightRatio of 3.732, so width limits the fit. The fitted
    // height is 500*1026/1000+54 = 567, and the top is round(1353/2) = 677.
    val margin = dipToPx(context, 18f)
    val widthRatio = (screenWidth - margin).toDouble() / contentWidth.toDouble()
    val heightRatio = (screenHeight - margin).toDouble() / contentHeight.toDouble()

    var fitWidth: Double
    var fitHeight: Double
    if (widthRatio <= heightRatio) {
        fitWidth = screenWidth.toDouble()
        // Scale the other side by the same ratio, then add the margin back
        fitHeight = contentHeight.toDouble() * (screenWidth - margin) / contentWidth + margin
    } else {
        fitWidth = contentWidth.toDouble() * (screenHeight - margin) / contentHeight + margin
        fitHeight = screenHeight.toDouble()
    }

    val left: Int
    val top: Int
    // These exact comparisons work because one branch above assigns the screen dimension directly.
    if (fitWidth == screenWidth.toDouble()) {
        left = 0
        top = ((screenHeight - fitHeight) / 2).roundToInt()
    } else if (fitHeight == screenHeight.toDouble()) {
        left = ((screenWidth - fitWidth) / 2).roundToInt()
        top = 0
    } else {
        left = ((screenWidth - fitWidth) / 2).roundToInt()
        top = ((screenHeight - fitHeight) / 2).roundToInt()
    }

    // ceil keeps fractional sizes from shrinking the rectangle by a pixel.
    return Rect(left, top, ceil(fitWidth).toInt() + left, ceil(fitHeight).toInt() + top)
}

/**
 * This truncates densityDpi/160 scaling toward zero, while dipToPx below uses the platform's
 * TypedValue conversion.
 */
fun dpToPx(
    context: Context,
    dp: Float
): Int = (dp * (context.resources.displayMetrics.densityDpi / 160f)).toInt()

suspend fun getImageEditFile(
    context: Context,
    imgFormat: JpgFormat
): File? = try {
    // The dcim folder under internal files is created on demand, and null is returned if it cannot
    // be made.
    val dir = File("${context.filesDir.absolutePath}/dcim")
    if (dir.exists().not() && dir.mkdirs().not()) {
        null
    } else {
        delay(2)
        // The name is IMG_, then a seconds timestamp, then a random 0–254 suffix, then the
        // format's extension.
        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            .format(Date())
            .let { time -> File("${dir.path}${File.separator}IMG_$time${Random().nextInt(255)}${imgFormat.extension}") }
    }
} catch (exception: Exception) {
    LogDispatcher.instance.logError(exception)
    null
}

fun dipToPx(
    context: Context,
    dip: Float
): Int = TypedValue
    .applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dip,
        context.resources.displayMetrics
    ).toInt()

/**
 * The check is against a square box of half-width range, not a circular distance.
 */
fun isNear(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
    range: Float
) = abs(x1 - x2) <= range && abs(y1 - y2) <= range

suspend fun scaleDownIfNecessary(
    activity: ImageTransformActivity,
    uri: String
): String {
    // An empty string, an unreadable size or images within 1440 px on both sides are returned
    // unchanged.
    if (uri.isEmpty()) return uri

    val imageSize = getImageSize(activity, uri) ?: return uri
    if (imageSize.width <= 1440 &&
        imageSize.height <= 1440
    ) {
        return uri
    }

    val imgFile = getImageEditFile(activity, JpgFormat.DEFAULT) ?: return uri

    val bitmap =
        getImageSize(activity, uri)?.run {
            BitmapFactory.Options().apply {
                // The larger per-axis factor wins; for example, 4000x3000 gives floor(4000/1440)=2
                // and floor(3000/1440)=2, so the sample size is 2.
                var inSampleSize = 1
                if (width > 1440) {
                    inSampleSize = (max(1, floor(width.toDouble() / 1440).toInt()))
                }
                if (height > 1440) {
                    inSampleSize = (max(inSampleSize, floor(height.toDouble() / 1440).toInt()))
                }
                this.inSampleSize = inSampleSize
            }.let {
                runCatching {
                    // Readable scoped-storage URIs are loaded through ScopedStorageUtil, and any
                    // decode failure becomes null.
                    if (ScopedStorageUtil.isReadableUri(uri)) {
                        ScopedStorageUtil.loadBitmap(activity, uri, it)
                    } else {
                        BitmapFactory.decodeFile(uri, it)
                    }
                }.getOrNull()
            }
        }

    return bitmap?.let {
        writeImgFileFromBitmap(it, imgFile)
    } ?: uri // 비트맵이 null인 경우 원본 uri 반환
}

suspend fun writeImgFileFromBitmap(
    bitmap: Bitmap,
    imgFile: File
): String? {
    return try {
        withContext(Dispatchers.IO) {
            // The bitmap is compressed at quality 100 on the IO dispatcher, and use closes the
            // stream even when an error is thrown.
            FileOutputStream(imgFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            imgFile.path
        }
    } catch (e: FileNotFoundException) {
        LogDispatcher.instance.logError(e)
        // Every failure, including OutOfMemoryError, yields null, and only FileNotFoundException
        // is logged.
        null
    } catch (e: OutOfMemoryError) {
        null
    } catch (e: Exception) {
        null
    }
}
