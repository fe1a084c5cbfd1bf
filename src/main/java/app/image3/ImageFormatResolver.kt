/*
 * Maps MIME types and file names to image formats, and copies streams up to a size cap.
 * detectFormat drives the lookup: file URIs are judged only by their last path segment, while
 * content URIs are judged by the provider's reported type and, only when that type is generic, by
 * the display name or last path segment. Each step tries heifFormat before findFormat, since HEIC
 * and HEIF are in neither lookup table.
 */
package app.image3

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.ralmelix.elbenix.base.im.image.SizeExceededException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

object ImageFormatResolver {

    val JPEG = ImageFormat(mimeType = "image/jpeg", extension = "jpg")

    val TIFF = ImageFormat(mimeType = "image/tiff", extension = "tiff")

    val BMP = ImageFormat(mimeType = "image/bmp", extension = "bmp")

    val ICO = ImageFormat(mimeType = "image/vnd.microsoft.icon", extension = "ico")

    private val GIF = ImageFormat(mimeType = "image/gif", extension = "gif")

    private val PNG = ImageFormat(mimeType = "image/png", extension = "png")

    private val WEBP = ImageFormat(mimeType = "image/webp", extension = "webp")

    /**
     * Keys are lowercase and carry no dot, because findFormat lowercases the name and keeps only
     * the text after the last dot before looking it up.
     */
    val extensionFormats = mapOf(
        JPEG.extension to JPEG,
        "jpeg" to JPEG,
        "tif" to TIFF,
        TIFF.extension to TIFF,
        BMP.extension to BMP,
        ICO.extension to ICO,
        GIF.extension to GIF,
        PNG.extension to PNG,
        WEBP.extension to WEBP,
    )

    /**
     * Holds the canonical type of all seven formats plus alternate spellings; an alias with the
     * same key as a canonical type would replace it, since the right-hand map wins.
     */
    val mimeAliasFormats =
        (listOf(JPEG, TIFF, BMP, ICO, GIF, PNG, WEBP)
            .associateBy(ImageFormat::mimeType) + mapOf(
            "image/jpg" to JPEG,
            "image/pjpeg" to JPEG,
            "image/tif" to TIFF,
            "image/x-tiff" to TIFF,
            "image/x-bmp" to BMP,
            "image/x-ms-bmp" to BMP,
            "image/x-icon" to ICO,
            "image/ico" to ICO,
        ))

    /**
     * Only these generic types let the lookup fall back to the file name.
     */
    val octetStreamTypes = setOf(
        "",
        "application/octet-stream",
        "binary/octet-stream",
        "image/*",
    )

    @Throws(IOException::class)
    fun copyLimited(input: InputStream, output: OutputStream) {
        // Bytes are counted before writing, so the chunk that pushes the total past 20,000,000 is
        // never written, though earlier chunks already are; neither stream is closed here.
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var total = 0L
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            total += read
            if (total > 20_000_000L) throw SizeExceededException()
            output.write(buffer, 0, read)
        }
    }

    /**
     * Drops parameters and case, so "Image/PNG; q=1" becomes "image/png", and null becomes an
     * empty string that the generic set lists.
     */
    fun normalizeMimeType(mimeType: String?): String {
        return mimeType.orEmpty()
            .substringBefore(';')
            .trim()
            .lowercase(Locale.ROOT)
    }

    fun findFormat(mimeType: String?, extension: String?): ImageFormat? {
        val normalized = normalizeMimeType(mimeType)
        mimeAliasFormats[normalized]?.let { return it }
        // A specific type missing from the alias map, such as "image/svg+xml", returns null
        // without consulting the extension.
        if (normalized !in octetStreamTypes) return null
        // Text after the first '/' and then the last '.' is used: "IMG.JPG" gives "jpg", and
        // "a.tar.gif" gives "gif".
        val normalizedExtension = extension
            ?.substringAfter('/', extension)
            ?.substringAfterLast('.', "")
            ?.lowercase(Locale.ROOT)

        return normalizedExtension?.let(extensionFormats::get)
    }

    @JvmStatic
    fun detectFormat(context: Context, uri: Uri): ImageFormat? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            heifFormat(null, uri.lastPathSegment)?.let { return it }
            return findFormat(null, uri.lastPathSegment)
        }
        val contentResolver = context.contentResolver
        // Any exception from the provider becomes a null type, which counts as generic and leads
        // to the name lookup.
        val mimeType = runCatching {
            contentResolver.getType(uri)
        }.getOrNull()
        heifFormat(mimeType, null)?.let { return it }
        if (normalizeMimeType(mimeType) !in octetStreamTypes) {
            return findFormat(mimeType, null)
        }
        val fileName = runCatching {
            // Only the first row is read; a missing column, empty or null cursor, or failed query
            // falls back to the URI's last path segment.
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
                }
        }.getOrNull() ?: uri.lastPathSegment
        return heifFormat(mimeType, fileName) ?: findFormat(mimeType, fileName)
    }

    fun heifFormat(mimeType: String?, extension: String?): ImageFormat? {
        val normalized = normalizeMimeType(mimeType)
        if (normalized == "image/heic" || normalized == "image/heif") {
            // For "image/heic" this yields "heic".
            val extensionName = normalized
                .indexOf('/')
                .takeIf { it != -1 }
                ?.let { normalized.substring(it + 1) }
                ?: normalized
            return ImageFormat(normalized, extensionName)
        }
        // Unlike findFormat, no '/' is stripped, and a name without a dot yields an empty
        // extension and so null.
        val normalizedExtension = extension?.substringAfterLast('.', "")?.lowercase(Locale.ROOT)
            ?: return null
        return when (normalizedExtension) {
            "heic", "heif" -> ImageFormat("image/$normalizedExtension", normalizedExtension)
            else -> null
        }
    }
}
