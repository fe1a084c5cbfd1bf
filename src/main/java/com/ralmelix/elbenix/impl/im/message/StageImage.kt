package com.ralmelix.elbenix.impl.im.message

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import app.image3.ImageFormatResolver
import java.io.File

/** Stage an image source file in the cache, measure its real bounds and produce the image to send. */
internal fun stageImage(
    application: Application,
    imageUri: String,
    clientMessageId: String,
): StagedImage {
    val uri = Uri.parse(imageUri)
    val fmt = ImageFormatResolver.detectFormat(application, uri)
        ?: throw IllegalArgumentException("Unsupported image format: $uri")
    // An existing directory is fine; only a failed create throws.
    val cacheDir = File(application.cacheDir, "im_image").apply {
        if (!exists() && !mkdirs()) {
            throw IllegalStateException("Cannot create image cache dir: ${absolutePath}")
        }
    }
    // The temporary source file is named after the client message id and removed afterwards.
    val sourceFile = File.createTempFile("$clientMessageId-", ".source", cacheDir)
    // The finally block deletes the source file on every path, including the GIF return and any
    // exception.
    try {
        copyImageSource(application, uri, sourceFile)
        // Only the header is decoded; a failed decode leaves -1, which maps to 0 and fails the
        // check below.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            .also { BitmapFactory.decodeFile(sourceFile.absolutePath, it) }
            .run { Pair(outWidth.takeIf { it >= 0 } ?: 0, outHeight.takeIf { it >= 0 } ?: 0) }
        require(bounds.first > 0 && bounds.second > 0) { "Cannot decode image bounds: $uri" }
        // GIFs take their own path.
        if (fmt.mimeType == "image/gif") {
            return stageGif(sourceFile, cacheDir, clientMessageId, bounds)
        }
        // Example: 4000x3000 with orientation 6 gives oriented dims 3000x4000.
        val exif = readExifOrientation(sourceFile, fmt)
        // Oriented dims swap only for EXIF orientations 5/6/7/8; the others keep the raw bounds.
        val orientedDims = if (exif in listOf(5, 6, 7, 8)) Pair(bounds.second, bounds.first) else bounds
        return stageStillImage(sourceFile, cacheDir, clientMessageId, fmt, bounds, orientedDims, exif)
    } finally {
        sourceFile.delete()
    }
}
