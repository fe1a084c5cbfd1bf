package com.ebay.kr.montelena

import android.net.Uri
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Catches the tracking hits a web page asks its web view to open (links to the Montelena
 * collector, whose host or path names montelena, as the tracker's collect URL does): the hit is
 * sent in the background and the page is not left; any other link is not intercepted.
 */
object UrlInterceptor {
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun intercept(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") return false
        val host = uri.host?.lowercase() ?: return false
        val isTrackingHit = host.contains("montelena") || (uri.path?.lowercase()?.contains("/montelena/") == true)
        if (!isTrackingHit) return false
        val request = runCatching { Request.Builder().url(url).get().build() }.getOrNull() ?: return false
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MontelenaCrashLogs.report(MontelenaException("tracking hit failed: $url", e))
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
        return true
    }
}
