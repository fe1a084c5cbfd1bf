package com.garsavan.android.webext

import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.garsavan.android.utils.ImsLogger

/**
 * BridgeCallback Builder
 * Provides convenient methods to create callback implementations
 */
object BridgeCallbackBuilder {
    
    /**
     * Create a log callback (for debugging)
     */
    fun forLog(tag: String = "BridgeCallback"): BridgeCallback {
        return object : BridgeCallback {
            override fun onResult(success: Boolean, data: JSONObject?, error: String?) {
                if (success) {
                    ImsLogger.d(tag, "Success: $data")
                } else {
                    // Failures go through ImsLogger.e, so they show even when logging is disabled.
                    ImsLogger.e(tag, "Failed: $error")
                }
            }
        }
    }
    
    /**
     * Create a WebView callback (for calling frontend)
     */
    fun forWebView(
        webView: WebView,
        module: String,
        method: String,
        reqId: String
    ): BridgeCallback {
        // Module, method and reqId are echoed in every response so the page can match it to its
        // request.
        return WebViewBridgeCallback(webView, module, method, reqId)
    }
}
