package com.ebay.kr.picturepicker.editor.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.createBitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapFactory.Options
import android.graphics.BitmapFactory.decodeStream
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.WorkerThread
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * Holds only a companion object, so callers use its functions statically without creating
 * instances.
 */
class ScopedStorageUtil {

    companion object {

        /**
         * Content URIs under this prefix count as both MediaStore URIs and readable URIs in the
         * two classifiers below.
         */
        private const val PROVIDERS_URI_PREFIX = "content://com.android.providers"
        /**
         * Photo picker URIs do not contain the external images path, so they need their own prefix
         * check.
         */
        private const val PICKER_URI_PREFIX = "content://media/picker/"

        /**
         * Blocking save for Java callers that returns the new image URI or null; it does disk and
         * provider I/O, so it must run off the main thread.
         */
        @JvmStatic
        @WorkerThread
        fun saveImage(context: Context, bitmap: Bitmap): Uri? {
            return insertImageToMediaStore(context, bitmap)
        }

        /**
         * Runs the same insert as saveImage; no dispatcher switch happens here, so the caller's
         * coroutine context decides which thread does the I/O.
         */
        suspend fun saveImageSuspend(context: Context, bmp: Bitmap): Uri? {
            return insertImageToMediaStore(context, bmp)
        }

        /**
         * Returns the DISPLAY_NAME column for MediaStore-like URIs, and null for plain paths or on
         * any query failure.
         */
        fun getDisplayName(context: Context, path: String): String? {
            return if (isMediaStoreUri(path)) {
                runCatching {
                    val uri: Uri = path.toUri()
                    context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)?.run {
                        try {
                            // The result of moveToNext is not checked; with no rows, reading
                            // column 0 throws and the outer runCatching turns that into null.
                            moveToNext()
                            val name = if (isNull(0)) null else getString(0)
                            name
                        } finally {
                            // Closing in finally releases the cursor even when reading the column
                            // throws.
                            close()
                        }
                    }
                }.getOrNull()
            } else {
                null
            }
        }

        /**
         * MediaStore 에서 URI를 얻은 후, 이미지 사이즈를 알아오는 함수
         * @param context App Context
         * @param path MediaStore URI
         * @return 가로, 세로 사이즈
         */
        fun getImageSize(context: Context, path: String): Pair<Int, Int>? {
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated; an undecodable input leaves them at -1, so the pair can be (-1, -1)
            // rather than null.
            return runCatching {
                val opt = Options()
                opt.inJustDecodeBounds = true
                if (isReadableUri(path)) {
                    readImageDimensions(context, path, opt)
                } else {
                    // Strings that fail the URI checks are decoded as plain file paths.
                    BitmapFactory.decodeFile(path, opt)
                    Pair(opt.outWidth, opt.outHeight)
                }
            }.getOrNull()
        }

        // "content://media" 를 기준으로 로직 차이가 갈림.
        // picker 쪽에서는 content://media/picker/... 형태의 uri 도 있음
        fun isMediaStoreUri(path: String): Boolean {
            // This is a substring match on the external images path (/external/images/media), so
            // any URI containing it qualifies; the "none" fallback applies only if that path is
            // null.
            return path.contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.path ?: "none") ||
                    path.startsWith(PROVIDERS_URI_PREFIX) ||
                    path.startsWith(PICKER_URI_PREFIX)
        }

        // content:// uri를 read 할 수 있는지 확인
        fun isReadableUri(path: String): Boolean {
            return path.contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.path ?: "none") ||
                    path.startsWith("content://media/external/") ||
                    path.startsWith(PICKER_URI_PREFIX) ||
                    path.startsWith(PROVIDERS_URI_PREFIX) ||
                    path.startsWith("file://")
        }

        /**
         * Any decode or I/O error yields null instead of an exception.
         */
        fun loadBitmap(context: Context, path: String, opts: Options? = null): Bitmap? {
            return runCatching {
                if (isReadableUri(path)) {
                    // uri 로 로딩한 bitmap 은 exif 정보에 따라 직접 로테이션 처리
                    decodeRotatedBitmap(context, path, opts)
                } else {
                    // Plain file paths are decoded as stored, with no EXIF rotation.
                    if (opts != null) {
                        BitmapFactory.decodeFile(path, opts)
                    } else {
                        BitmapFactory.decodeFile(path)
                    }
                }
            }.getOrNull()
        }

        /**
         * The caller owns the returned stream and must close it; the result is null when opening
         * fails, for example on a missing file.
         */
        fun openInputStream2(context: Context, path: String): InputStream? {
            return runCatching {
                if (isReadableUri(path)) {
                    context.contentResolver.openInputStream(path.toUri())
                } else {
                    FileInputStream(path)
                }
            }.getOrNull()
        }

        /**
         * Returns ORIENTATION_NORMAL when the tag is absent and 0 when no stream could be opened;
         * both values fall to the no-rotation branch of decodeRotatedBitmap.
         */
        private fun readOrientation(context: Context, path: String): Int {
            val inputStream = context.contentResolver.openInputStream(path.toUri())
            val exif = inputStream?.run {
                ExifInterface(inputStream)
            }.also {
                // Runs after ExifInterface has parsed the stream, so closing here does not cut the
                // parse short.
                inputStream?.close()
            }
            return exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ?: 0
        }

        /**
         * The Options must already have inJustDecodeBounds set; the dimensions come back through
         * the Options fields, not through the decode result.
         */
        private fun readImageDimensions(context: Context, path: String, option: Options): Pair<Int, Int> {
            val inputStream = context.contentResolver.openInputStream(path.toUri())
            decodeStream(inputStream, null, option)
            inputStream?.close()
            return Pair(option.outWidth, option.outHeight)
        }

        private fun createCameraFilePath(context: Context): String? {
            // getExternalFilesDir returns null when shared storage is unavailable, and that makes
            // the save return null.
            val storageDir: File = context.getExternalFilesDir(null) ?: return null
            val file = File("$storageDir/Android/data/com.ebay.kr.auction/cache/")
            file.mkdirs()
            // The timestamp is truncated to whole seconds, so 12345678 ms becomes 12345000; two
            // saves in the same second build the same path.
            return "${file.absolutePath}/FromCamera${System.currentTimeMillis() / 1000 * 1000}.jpg"
        }

        // Exif orientation 값에 따라 회전시킨 bitmap 을 반환
        private fun decodeRotatedBitmap(context: Context, path: String, opts: Options?): Bitmap? {
            // Orientation is read through its own stream before decoding, because the stream
            // handed to decodeStream is consumed.
            val orientation = readOrientation(context, path)
            val inputStream = context.contentResolver.openInputStream(path.toUri())
            val decodedBitmap = if (opts != null) {
                decodeStream(inputStream, null, opts)
            } else {
                decodeStream(inputStream)
            }
            inputStream?.close()
            // Only the three pure rotations are applied; mirrored orientations and every other
            // value return the bitmap as decoded.
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> decodedBitmap?.run { rotateBitmap(this, 90) }
                ExifInterface.ORIENTATION_ROTATE_180 -> decodedBitmap?.run { rotateBitmap(this, 180) }
                ExifInterface.ORIENTATION_ROTATE_270 -> decodedBitmap?.run { rotateBitmap(this, 270) }
                else -> decodedBitmap
            }
        }

        private fun rotateBitmap(img: Bitmap, degree: Int): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            // filter=true smooths the resampling; for 90 and 270 degrees the width and height
            // swap, so 400x300 becomes 300x400.
            val rotated = createBitmap(img, 0, 0, img.width, img.height, matrix, true)
            // The source bitmap is recycled, so callers must use only the returned bitmap; here it
            // only ever receives freshly decoded bitmaps.
            img.recycle()
            return rotated
        }

        @Deprecated("NotSupportedScenario")
        private suspend fun saveImageExternalStorage(context: Context, bmp: Bitmap): Uri {
            val dataFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            val fileName = "MEDIA_IMG_" + dataFormat.format(Date()) + Random().nextInt(255) + ".jpg"
            // The DCIM subfolder depends on the package name, and unknown packages write directly
            // into DCIM.
            val mediaDirPath = Environment.getExternalStorageDirectory().absolutePath + "/DCIM" + when (context.packageName) {
                "com.ebay.kr.auction" -> {
                    "/Auction"
                }
                "com.ebay.kr.auction.used" -> {
                    "/AuctionUsed"
                }
                "com.ebay.kr.ralmelix" -> {
                    "/Ralmelix"
                }
                "com.ebay.kr.g9" -> {
                    "/G9"
                }
                else -> {
                    ""
                }
            }
            val mediaDir = File(mediaDirPath)
            mediaDir.mkdirs()
            val filePath = "${mediaDir.absolutePath}/$fileName"
            val mediaFile = File(filePath)
            writeImgFileFromBitmap(bmp, mediaFile)
            return Uri.fromFile(mediaFile)
        }

        private fun insertImageToMediaStore(context: Context, bmp: Bitmap): Uri? {
            // On API 23 and below MediaStore is not touched; the URI is parsed from the bare file
            // path.
            return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                createCameraFilePath(context)?.let { path ->
                    saveBitmapToFile(bmp, path)
                    val uri = Uri.parse(path)
                    uri
                }
            } else {
                val contentResolver: ContentResolver = context.contentResolver
                val contentValues = ContentValues()
                val dataFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                // The display name is MEDIA_IMG_ plus yyyyMMdd_HHmmss local time plus a random
                // number from 0 to 254, with no separator before the number.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "MEDIA_IMG_" + dataFormat.format(Date()) + Random().nextInt(255) + ".jpg")
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH and IS_PENDING exist only from API 29; a pending row stays hidden
                // from other apps until it is cleared.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Each listed package name gets its own DCIM subfolder, and any other package
                    // saves directly into DCIM.
                    val mediaDir = Environment.DIRECTORY_DCIM + when (context.packageName) {
                        "com.ebay.kr.auction" -> {
                            "/Auction"
                        }
                        "com.ebay.kr.auction.used" -> {
                            "/AuctionUsed"
                        }
                        "com.ebay.kr.ralmelix" -> {
                            "/Ralmelix"
                        }
                        "com.ebay.kr.g9" -> {
                            "/G9"
                        }
                        else -> {
                            ""
                        }
                    }
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, mediaDir)
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 1)
                }
                // If insert returns null, the whole function returns null and no cleanup is
                // needed.
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.let { uri ->
                    runCatching {
                        contentResolver.openOutputStream(uri)?.use {
                            // Quality 100 is the highest JPEG quality, and the bitmap is written
                            // at its full size.
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
                            it.close()
                        }
                        // An exception while writing makes runCatching yield null, which leads to
                        // the delete branch below.
                        uri
                    }.getOrNull()?.also { resultUri ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // On success the pending flag is cleared with a separate update, so
                            // the image becomes visible to other apps.
                            contentValues.clear()
                            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                            contentResolver.update(resultUri, contentValues, null, null)
                        }
                    } ?: run {
                        // The half-created row is removed after a failed write; a failing delete
                        // is swallowed and the result is still null.
                        runCatching { contentResolver.delete(uri, null, null) }
                        null
                    }
                }
            }
        }

        private fun saveBitmapToFile(rotatedBitmap: Bitmap, saveFileName: String) {
            // Any existing file at this path is overwritten, and the stream is flushed and closed
            // here rather than by the caller.
            val fileOutputStream = FileOutputStream(saveFileName)
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        }
    }
}
