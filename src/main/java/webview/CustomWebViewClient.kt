package webview

import android.webkit.WebView
import android.webkit.WebViewClient
import com.ebay.kr.gmarket.benchmarkable.vip.data.ItemActionHandler

/**
 * The client of the item description's web view: a link tapped in the description opens in a web
 * page that slides in from the right (the item page's event, through [handler]); links of the
 * app's own scheme do nothing. Every link is consumed, so the description itself never navigates.
 */
class CustomWebViewClient(private val handler: ItemActionHandler?) : WebViewClient() {

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && !url.startsWith("ralmelix://")) {
            handler?.sendRequest(handler.builder().openNewWebFromRightWithBackStack(view?.context, url))
        }
        return true
    }
}
