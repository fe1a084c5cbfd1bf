package weburl

import android.net.Uri

/** Tells web page links (opened in the app's web screen) from the app's own links. */
object WebUrlChecker {
    /** True for an http or https URL ("https://m.gmarket.co.kr/..."), false for app links and text that is no URL. */
    @JvmStatic
    fun isWebViewUrl(url: String?): Boolean {
        val scheme = url?.let { runCatching { Uri.parse(it.trim()).scheme }.getOrNull() } ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }
}
