package com.garsavan.android.webext.plugin

import android.content.Context
import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.garsavan.android.utils.ImsLogger
import com.garsavan.android.webext.BridgeCallback
import com.garsavan.android.webext.ImsBridgePlugin

/**
 * Plugin to handle tracking-related JavaScript bridge calls
 * Supports: updateNextPageProperties, updateNextPageUtParam, toUT2
 */
class TrackBridgePlugin(private val webView: WebView) : ImsBridgePlugin {

    private val TAG = "TrackBridgePlugin"
    private val context: Context = webView.context

    /**
     * Unknown actions report failure through the callback rather than throwing.
     */
    override fun execute(action: String, params: JSONObject?, callback: BridgeCallback) {
        ImsLogger.d(TAG, "Execute action: $action, params: $params")

        when (action) {
            "toUT2" -> toUT2(params, callback)
            "updateNextPageProperties" -> updateNextPageProperties(params, callback)
            "updateNextPageUtParam" -> updateNextPageUtParam(params, callback)
            else -> {
                val errorMsg = "Unknown action: $action"
                ImsLogger.e(TAG, errorMsg)
                callback.onResult(false, null, errorMsg)
            }
        }
    }

    /**
     * Send UT2 tracking event with data from params
     * Uses UTHybridHelper.h5UT2 API
     * @param params JSONObject containing tracking data (will be converted to Map)
     * @param callback Callback with result
     */
    private fun toUT2(params: JSONObject?, callback: BridgeCallback) {
        try {
            // Extract properties from params JSONObject
            val properties = params?.toString().orEmpty()
            val propsMap = transStringToMap(properties)

            // Mark the current page as an H5 page inside a WebView
            val pageStatus = com.ut.mini.UTPageStatus.UT_H5_IN_WebView
            // Runs before h5UT2 so the page is already marked as H5-in-WebView when the event is
            // sent.
            com.ut.mini.UTAnalytics.getInstance().defaultTracker.updatePageStatus(
                webView.context,
                pageStatus
            )

            // Send UT2 event
            com.ut.mini.UTHybridHelper.getInstance().h5UT2(propsMap, context)

            val result = JSONObject().apply {
                put("method", "toUT2")
                put("message", "Track event sent successfully")
            }

            callback.onResult(true, result)
        } catch (e: Exception) {
            val errorMsg = "Error in toUT2: ${e.message}"
            ImsLogger.e(TAG, errorMsg, e)
            callback.onResult(false, null, errorMsg)
        }
    }

    /**
     * Convert JSON string to Map<String, String>
     * @param jsonStr JSON string to parse
     * @return Map of key-value pairs
     */
    private fun transStringToMap(jsonStr: String): Map<String, String> {
        // Parse errors never reach the caller; they are logged and whatever entries were read so
        // far are returned, possibly none.
        val map = mutableMapOf<String, String>()
        try {
            val jsonObj = com.alibaba.fastjson.JSON.parseObject(jsonStr)
            // Values may be of any JSON type; null values are dropped.
            for (key in jsonObj.keys) {
                if (key != null) {
                    // getString converts non-string values to text, e.g. 3 becomes "3" and a
                    // nested object becomes its JSON text.
                    val value = jsonObj.getString(key)
                    if (value != null) {
                        map[key] = value
                    }
                }
            }
        } catch (e: Exception) {
            ImsLogger.e(TAG, e.message.orEmpty())
        }
        return map
    }

    /**
     * Update properties for next page tracking
     * @param params JSONObject containing properties to update
     * @param callback Callback with result
     */
    private fun updateNextPageProperties(params: JSONObject?, callback: BridgeCallback) {
        try {
            // Extract properties from params JSONObject
            val properties = params?.toString().orEmpty()
            val propsMap = transStringToMap(properties)

            // Update next page properties
            com.ut.mini.UTAnalytics.getInstance().defaultTracker.updateNextPageProperties(propsMap)

            val result = JSONObject().apply {
                put("method", "updateNextPageProperties")
                put("message", "Next page properties updated successfully")
            }

            callback.onResult(true, result)
        } catch (e: Exception) {
            val errorMsg = "Error in updateNextPageProperties: ${e.message}"
            ImsLogger.e(TAG, errorMsg, e)
            callback.onResult(false, null, errorMsg)
        }
    }

    /**
     * Update UTParam for next page tracking
     * @param params JSONObject containing UT param
     * @param callback Callback with result
     */
    private fun updateNextPageUtParam(params: JSONObject?, callback: BridgeCallback) {
        try {
            // Unlike the other actions, this sends the raw JSON text, not a map; null params send
            // an empty string.
            val utParam = params?.toString().orEmpty()

            // Update next page ut param
            com.ut.mini.UTAnalytics.getInstance().defaultTracker.updateNextPageUtparam(utParam)

            val result = JSONObject().apply {
                put("method", "updateNextPageUtParam")
                put("message", "Next page ut param updated successfully")
            }

            callback.onResult(true, result)
        } catch (e: Exception) {
            val errorMsg = "Error in updateNextPageUtParam: ${e.message}"
            ImsLogger.e(TAG, errorMsg, e)
            callback.onResult(false, null, errorMsg)
        }
    }
}
