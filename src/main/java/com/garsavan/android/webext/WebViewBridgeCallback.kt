package com.garsavan.android.webext

import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.garsavan.android.utils.ImsLogger

/**
 * WebView-based Callback Implementation
 * Used to notify the frontend of execution results
 */
class WebViewBridgeCallback(
    private val webView: WebView,
    private val module: String,
    private val method: String,
    private val reqId: String
) : BridgeCallback {

    private val TAG = "ImsBridge"

    override fun onResult(success: Boolean, data: JSONObject?, error: String?) {
        val response = JSONObject()

        response.put("success", success)
        response.put("module", module)
        response.put("method", method)
        response.put("reqId", reqId)

        if (success) {
            if (data != null) {
                response.put("data", data)
            }
            // The JSON is placed in a single-quoted JS string, hence the escaping. The typeof
            // check keeps a page without onSuccess from throwing.
            val jsCode = "javascript:if(typeof window.ImsBridge.onSuccess === 'function') { window.ImsBridge.onSuccess('${escapeForJsString(response.toJSONString())}'); }"
            callJavaScript(jsCode, "onSuccess")
        } else {
            // A null error becomes "Unknown error", so onFail always receives an error field.
            response.put("error", error ?: "Unknown error")
            val jsCode = "javascript:if(typeof window.ImsBridge.onFail === 'function') { window.ImsBridge.onFail('${escapeForJsString(response.toJSONString())}'); }"
            callJavaScript(jsCode, "onFail")
        }
    }

    /**
     * Escape text so it can be placed inside a single-quoted JavaScript string literal
     */
    private fun escapeForJsString(value: String): String {
        // Backslashes go first, otherwise the backslashes added before quotes would be doubled.
        // U+2028 and U+2029 end a string literal in older JavaScript engines.
        return value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }

    /**
     * Call JavaScript method
     *
     * @param jsCode JavaScript code
     * @param methodName Method name (for logging)
     */
    private fun callJavaScript(jsCode: String, methodName: String) {
        // This catch only covers posting. Exceptions inside the posted block are not caught here.
        try {
            // Ensure running on main thread
            webView.post {
                // evaluateJavascript must run on the UI thread. post lets onResult be called from
                // the bridge's background thread.
                webView.evaluateJavascript(jsCode) { result ->
                    ImsLogger.d(TAG, "Called frontend $methodName, result: $result")
                }
            }
        } catch (e: Exception) {
            ImsLogger.e(TAG, "Error calling frontend $methodName: ${e.message}", e)
        }
    }
}
