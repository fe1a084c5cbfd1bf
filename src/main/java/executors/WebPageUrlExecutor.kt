package executors

import android.content.Context
import android.net.Uri
import com.ebay.kr.ralmelix.common.url.executors.WebUrlExecutor
import uri.UriHandler

/**
 * Base of the app links that carry a page to open in the app's web view: the page is the link's
 * "url" query parameter, or the link itself when it is a web address.
 */
abstract class WebPageUrlExecutor(uri: Uri) : UriHandler(uri) {
    open fun pageUrl(): String? {
        val url = uri.getQueryParameter("url")
        if (!url.isNullOrBlank()) return url
        val scheme = uri.scheme
        return if (scheme == "http" || scheme == "https") uri.toString() else null
    }

    override fun handle(context: Context): Boolean {
        val url = pageUrl() ?: return false
        return WebUrlExecutor(Uri.parse(url), false, false).tryHandle(context)
    }
}
