package urls

import android.net.Uri

/** Url helpers of the IM suite's navigation. */
object UploadResult {
    /** The value of the query parameter [key] of [url], or null when the url has none or is no hierarchical url. */
    @JvmStatic
    fun getQueryParam(url: String?, key: String): String? {
        if (url.isNullOrBlank()) return null
        return runCatching { Uri.parse(url).getQueryParameter(key) }.getOrNull()
    }
}
