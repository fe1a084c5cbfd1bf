package com.ralmelix.elbenix.impl.im.message

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.image3.ImageFormat
import app.image3.ImageFormatResolver
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/*
 * The steps of staging a picked image for sending (stageImage): the picked content is copied into
 * the image cache, and the file the message is sent from is named after its client message id with
 * the format's extension.
 */

/**
 * Copies the picked image at [uri] into [target]. More than 20,000,000 bytes throws
 * SizeExceededException (ImageFormatResolver.copyLimited); an unreadable uri throws IOException.
 */
internal fun copyImageSource(context: Context, uri: Uri, target: File) {
    val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open image: $uri")
    input.use { source ->
        FileOutputStream(target).use { output -> ImageFormatResolver.copyLimited(source, output) }
    }
}

/** A GIF is sent as picked, so its animation is kept: copied to its staged file, sized by its [bounds]. */
internal fun stageGif(sourceFile: File, cacheDir: File, clientMessageId: String, bounds: Pair<Int, Int>): StagedImage {
    val target = sourceFile.copyTo(stagedFile(cacheDir, clientMessageId, "gif"), overwrite = true)
    return StagedImage(Uri.fromFile(target).toString(), bounds.first, bounds.second)
}

/**
 * The image's EXIF orientation (ExifInterface.ORIENTATION_*). Formats without EXIF (BMP, ICO), a
 * missing tag or an unreadable file give ORIENTATION_NORMAL.
 */
internal fun readExifOrientation(sourceFile: File, format: ImageFormat): Int {
    if (format == ImageFormatResolver.BMP || format == ImageFormatResolver.ICO) return ExifInterface.ORIENTATION_NORMAL
    return runCatching {
        ExifInterface(sourceFile.absolutePath)
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    }.getOrDefault(ExifInterface.ORIENTATION_NORMAL)
}

/**
 * A still image as it is sent. Upright (no EXIF turn or flip) it is sent as picked, at its
 * [bounds]. Otherwise the turn or flip is applied to the pixels and the result is encoded again in
 * the same family (PNG and WebP stay, everything else becomes JPEG) at full quality, so every
 * viewer shows it upright; its size is then [orientedDims].
 */
internal fun stageStillImage(
    sourceFile: File,
    cacheDir: File,
    clientMessageId: String,
    format: ImageFormat,
    bounds: Pair<Int, Int>,
    orientedDims: Pair<Int, Int>,
    exifOrientation: Int,
): StagedImage {
    val transform = exifTransform(exifOrientation)
    if (transform == null) {
        val target = sourceFile.copyTo(stagedFile(cacheDir, clientMessageId, format.extension), overwrite = true)
        return StagedImage(Uri.fromFile(target).toString(), bounds.first, bounds.second)
    }
    val decoded = BitmapFactory.decodeFile(sourceFile.absolutePath)
        ?: throw IllegalArgumentException("Cannot decode image: ${sourceFile.name}")
    val upright = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, transform, true)
    val (compressFormat, extension) = when (format.mimeType) {
        "image/png" -> Bitmap.CompressFormat.PNG to "png"
        "image/webp" -> Bitmap.CompressFormat.WEBP to "webp"
        else -> Bitmap.CompressFormat.JPEG to "jpg"
    }
    val target = stagedFile(cacheDir, clientMessageId, extension)
    try {
        FileOutputStream(target).use { output ->
            if (!upright.compress(compressFormat, 100, output)) throw IOException("Cannot encode image: ${target.name}")
        }
    } finally {
        if (upright !== decoded) upright.recycle()
        decoded.recycle()
    }
    return StagedImage(Uri.fromFile(target).toString(), orientedDims.first, orientedDims.second)
}

private fun stagedFile(cacheDir: File, clientMessageId: String, extension: String): File =
    File(cacheDir, "$clientMessageId.$extension")

/** The pixel transform that shows an image of this EXIF orientation upright; null when it already is. */
private fun exifTransform(orientation: Int): Matrix? {
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
        ExifInterface.ORIENTATION_TRANSPOSE -> { matrix.setRotate(90f); matrix.postScale(-1f, 1f) }
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
        ExifInterface.ORIENTATION_TRANSVERSE -> { matrix.setRotate(-90f); matrix.postScale(-1f, 1f) }
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
        else -> return null
    }
    return matrix
}

/**
 * The file a staged image message is sent from, found again before its upload: the stored uri
 * itself while its file is still there, else the file of the same name in the current image cache
 * ([stageImage]'s "im_image" folder, which moves with the app's cache directory), else null (the
 * cache was purged).
 */
fun resolveStagedImage(context: Context, storedUri: String): String? {
    val stored = Uri.parse(storedUri)
    val path = if (stored.scheme == null || stored.scheme == "file") stored.path else null
    val file = path?.let { File(it) } ?: return null
    if (file.isFile) return storedUri
    val candidate = File(File(context.cacheDir, "im_image"), file.name)
    return if (candidate.isFile) Uri.fromFile(candidate).toString() else null
}
