/*
 * Holds appended cookie strings by name until sync writes them to the platform cookie manager,
 * first on the cookie domain and also on the given URL when it differs, then flushes. Reads parse
 * the manager's header string into names and values. When getInstance throws, the getter yields
 * null and each manager call is skipped.
 */
package com.ebay.kr.ralmelix.common.cookie

import android.webkit.CookieManager
import android.webkit.WebView

/**
 * [CookieStore] over the platform's [CookieManager]. Appended cookies wait, by name, until
 * [sync] writes them.
 */
class CookieStoreImpl : CookieStore {

    /**
     * Keyed by cookie name, so a repeated name replaces the earlier string but keeps its place.
     * Every access locks this map.
     */
    private val pending = LinkedHashMap<String, String>()

    private val cookieManager: CookieManager?
        get() = runCatching { CookieManager.getInstance() }.getOrNull()

    override fun getAll(): Map<String, String> = parse(get(CookieFacade.cookieDomain))

    override fun get(url: String?): String? = cookieManager?.getCookie(url ?: CookieFacade.cookieDomain)

    override fun getValue(url: String?, key: String): String? = parse(get(url))[key]

    override fun sync(url: String) {
        val manager = cookieManager ?: return
        val cookies = synchronized(pending) { pending.values.toList() }
        for (cookie in cookies) {
            manager.setCookie(CookieFacade.cookieDomain, cookie)
            if (url != CookieFacade.cookieDomain) {
                manager.setCookie(url, cookie)
            }
        }
        manager.flush()
    }

    override fun load(webView: WebView) {
        cookieManager?.apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }
    }

    override fun reset() {
        synchronized(pending) { pending.clear() }
        cookieManager?.removeAllCookies(null)
    }

    override fun set(key: String, value: String) {
        val cookie = "$key=$value"
        synchronized(pending) { pending[key] = cookie }
        cookieManager?.setCookie(CookieFacade.cookieDomain, cookie)
    }

    override fun flush() {
        cookieManager?.flush()
    }

    override fun append(cookie: String) {
        // The name is the trimmed text before the first ';' and then the first '=': "sid=abc;
        // Path=/" gives "sid".
        val name = cookie.substringBefore(';').substringBefore('=').trim()
        synchronized(pending) { pending[name] = cookie }
    }

    private fun parse(raw: String?): Map<String, String> =
        raw?.split(";")
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.associate { entry ->
                val index = entry.indexOf('=')
                // Splits at the first '=': "a=b=c" gives a to "b=c", while "=x" or "flag" maps the
                // whole entry to "". A repeated name keeps its last value.
                if (index > 0) entry.substring(0, index) to entry.substring(index + 1) else entry to ""
            }
            ?: emptyMap()
}
