/*
 * Loads an image from an entry inside a ZIP archive. fetch splits request.e at its first '!',
 * opens the left part as a ZIP file system over options.f, and reads the right part through
 * fetchFromPath. It returns that source with a MIME type guessed from the entry's extension,
 * tagged as a disk read.
 */
package app.fetch

import android.webkit.MimeTypeMap
import coil3.decode.DataSource
import coil3.decode.o_2
import coil3.request.Options
import coil3.w_2
import imagesource.fetchFromPath
import java.util.Locale
import okio.Path.Companion.toPath
import okio.openZip

class JarUriFetcher(
    private val request: w_2,
    private val options: Options,
) : Fetchable {

    override suspend fun fetch(): AttachImageClickListener {
        // jar:file://<zip>!/<entry>
        val data = request.e ?: ""
        // Format: jar:file:///path/to/file.zip!/path/to/entry
        val separatorIndex = data.indexOf('!')

        // A null request.e becomes "" above, which has no '!', so it also fails here.
        if (separatorIndex == -1) {
            throw IllegalStateException("Invalid jar:file URI: $request")
        }

        // 2. Split the URI
        val zipPathStr = data.substring(0, separatorIndex)
        val zipPath = zipPathStr.toPath()

        // For "x.zip!/img/a.png" the index is 5, giving "x.zip" and "/img/a.png"; any later '!'
        // stays in the entry path.
        val entryPathStr = data.substring(separatorIndex + 1)
        val entryPath = entryPathStr.toPath()

        // 3. Open the ZIP file (FileSystem)
        val fileSystem = options.f.openZip(zipPath)

        // 4. Fetch the inner entry
        val source: o_2 = fetchFromPath(
            sourcePath = entryPath,
            fileSystem = fileSystem
        )

        // 5. Resolve MimeType
        val ext = entryPath.name
            .substringAfterLast('.', "")
            .takeIf { it.isNotBlank() }

        // Lowercasing with Locale.ROOT makes "PNG" look up as "png" under any device locale; a
        // name with no extension gets a null type.
        val mimeType = ext?.lowercase(Locale.ROOT)?.let { ext ->
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(ext)
                ?: coil3.util.h_2.a[ext]
        }

        // 6. Return the result
        return SourceFetchResult(
            source = source,
            mimeType = mimeType,
            dataSource = DataSource.DISK
        )
    }
}
