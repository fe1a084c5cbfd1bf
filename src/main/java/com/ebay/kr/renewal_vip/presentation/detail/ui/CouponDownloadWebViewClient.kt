package com.ebay.kr.renewal_vip.presentation.detail.ui

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import logging.DebugLogger
import action.ActionRegistry

class CouponDownloadWebViewClient(
    private val fragment: CouponDownloadFragment,
    private val webView: WebView
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        DebugLogger.d("url : $url")
        // Each http(s) page the popup starts loading also becomes the fragment's current URL and
        // goes to ActionRegistry. Other schemes are only logged.
        url?.takeIf { it.startsWith("http://") || it.startsWith("https://") }?.let {
            fragment.updateCurrentUrl(it)
            ActionRegistry.create(webView.context, it).navigate(webView.context)
        }
    }
}
