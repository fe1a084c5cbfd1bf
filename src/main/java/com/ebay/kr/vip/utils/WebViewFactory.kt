package com.ebay.kr.vip.utils

import android.webkit.WebView

/**
 * Builds the WebView that a [WebViewWrapper] shows, set up by [WebViewManager].
 */
fun interface WebViewFactory {
    fun create(): WebView
}
