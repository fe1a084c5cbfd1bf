package com.ebay.kr.ralmelix.common.cookie

import android.webkit.WebView

/**
 * The web cookies that CookieFacade writes for the app's pages: cookie strings are appended and
 * then written to a URL by [sync]; [get] reads a URL's cookies back as one header string.
 */
interface CookieStore {
    /** The cookies of [CookieFacade.cookieDomain] as name to value. */
    fun getAll(): Map<String, String>

    /** The cookie header of [url] (the cookie domain when null), or null when there is none. */
    fun get(url: String?): String?

    /** The value of the cookie [key] of [url], or null when it is not set. */
    fun getValue(url: String?, key: String): String?

    /** Writes every appended cookie to [url] and to the cookie domain, then flushes them. */
    fun sync(url: String)

    /** Lets [webView] take the stored cookies, third-party ones included. */
    fun load(webView: WebView)

    /** Removes every cookie, the appended ones included. */
    fun reset()

    /** Sets the cookie [key] to [value] on the cookie domain at once. */
    fun set(key: String, value: String)

    /** Writes the cookies to persistent storage. */
    fun flush()

    /** Adds a cookie string ("name=value", with attributes) for the next [sync]; a later one of the same name replaces it. */
    fun append(cookie: String)
}
