package com.garsavan.android.webext

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.garsavan.android.utils.ImsLogger

/**
 * JS Bridge Interface
 * Called via window.ImsBridge.call(module, action, params, reqId) in JavaScript
 */
class ImsBridge(
    private val webView: WebView
) {
    private val TAG = "ImsBridge"

    /**
     * Called from JavaScript
     * @param module The name of the module being called
     * @param action The action being called
     * @param params Parameters in JSON format
     * @param reqId Request ID, used to track requests
     */
    @JavascriptInterface
    fun call(module: String, action: String, params: String, reqId: String) {
        // JavascriptInterface methods run on a WebView background thread, not the main thread.
        ImsLogger.d(TAG, "Bridge call - module: $module, action: $action, params: $params, reqId = $reqId")
        
        // Create callback object
        val callback = BridgeCallbackBuilder.forWebView(webView, module, action, reqId)
        
        // The callback exists before this try, so every failure below, including an exception
        // thrown by the plugin, is reported under the same reqId.
        try {
            // Get plugin
            val plugin = JSBridgeManager.getPlugin(module)
            // An unknown module is answered with a failure result, so the page still gets a
            // response for reqId.
            if (plugin == null) {
                val error = "Plugin not found for module: $module"
                ImsLogger.e(TAG, error)
                callback.onResult(false, error = error)
                return
            }

            // Parse parameters
            var paramsJson: JSONObject? = null
            // Empty or unparseable params reach the plugin as null instead of failing the call.
            if (params.isNotEmpty()) {
                try {
                    paramsJson = com.alibaba.fastjson.JSON.parseObject(params)
                } catch (e: Exception) {
                    ImsLogger.w(TAG, "Failed to parse params as JSON, using null: ${e.message}")
                }
            }

            // Execute plugin
            plugin.execute(action, paramsJson, callback)
            
        } catch (e: Exception) {
            val error = "Error calling bridge: ${e.message}"
            ImsLogger.e(TAG, error, e)
            callback.onResult(false, error = error)
        }
    }
}
