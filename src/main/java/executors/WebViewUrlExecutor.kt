package executors

import android.content.Context
import android.net.Uri
import com.ebay.kr.ralmelix.common.url.executors.WebUrlExecutor
import uri.ConditionalUriHandler

/**
 * ralmelix://webview?url=...: a web view that set a condition handles the link itself; otherwise
 * the page named by the url parameter opens in the app's web view.
 */
class WebViewUrlExecutor(uri: Uri) : ConditionalUriHandler(uri) {
    override fun isEnabled(): Boolean = true

    override fun handle(context: Context): Boolean {
        if (condition != null) return super.handle(context)
        val url = uri.getQueryParameter("url")
        if (url.isNullOrBlank()) return false
        return WebUrlExecutor(Uri.parse(url), false, false).tryHandle(context)
    }
}
