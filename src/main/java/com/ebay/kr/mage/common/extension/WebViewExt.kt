package com.ebay.kr.mage.common.extension

import android.webkit.WebView

/**
 * Loads [url] in this WebView; a null or blank url loads nothing.
 */
fun WebView.safeLoadUrl(url: String?) {
    if (url.isNullOrBlank()) return
    loadUrl(url)
}
