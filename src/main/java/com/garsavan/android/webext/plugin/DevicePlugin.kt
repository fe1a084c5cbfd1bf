/*
 * Routes JavaScript bridge calls from a WebView to device lookups and reports each outcome through
 * BridgeCallback.onResult, as success plus a JSON object or as failure plus a message. execute
 * picks the handler from the action string, and names it does not know fail with a message that
 * quotes the action. getDeviceInfo gathers build fields, the app version and the UTDID into one
 * object, while getUtdid returns only the UTDID. The two test actions give fixed success or
 * failure replies. The Context is read once from the WebView when the plugin is built and is
 * shared by the version and UTDID lookups.
 */
package com.garsavan.android.webext.plugin

import android.content.Context
import android.os.Build
import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.garsavan.android.utils.AppInfoUtils
import com.garsavan.android.utils.ImsLogger
import com.garsavan.android.webext.BridgeCallback
import com.garsavan.android.webext.ImsBridgePlugin
import com.ut.device.UTDevice

/**
 * Device-related plugin for webext bridge
 * Provides device information through JavaScript bridge
 */
class DevicePlugin(private val webView: WebView) : ImsBridgePlugin {

    private val TAG = "DevicePlugin"
    private val context: Context = webView.context

    override fun execute(action: String, params: JSONObject?, callback: BridgeCallback) {
        ImsLogger.d(TAG, "Execute action: $action, params: $params")

        // Action names are matched exactly, so "getdeviceinfo" or a name with padding falls
        // through to the unknown-action failure.
        when (action) {
            "getDeviceInfo" -> getDeviceInfo(params, callback)
            "getUtdid" -> getUtdid(params, callback)
            "testSuccess" -> testSuccess(params, callback)
            "testFailure" -> testFailure(params, callback)
            else -> {
                val errorMsg = "Unknown action: $action"
                ImsLogger.e(TAG, errorMsg)
                callback.onResult(false, null, errorMsg)
            }
        }
    }

    /**
     * Get device information including model and UTDID
     * @param params Not used, can be empty
     * @param callback Callback with device information
     */
    private fun getDeviceInfo(params: JSONObject?, callback: BridgeCallback) {
        ImsLogger.d(TAG, "getDeviceInfo called with params: $params")

        try {
            // The values are built inside the outer try, so an exception from the build fields or
            // the app version lookup skips the success reply and goes to the failure reply below.
            val deviceInfo = JSONObject().apply {
                put("model", Build.MODEL)
                put("system", "Android")
                put("brand", Build.BRAND)
                put("manufacturer", Build.MANUFACTURER)
                put("androidVersion", Build.VERSION.RELEASE)
                put("sdkVersion", Build.VERSION.SDK_INT)
                put("version", AppInfoUtils.getAppVersion(context))

                // Get UTDID from UTDevice
                try {
                    // This inner try keeps a UTDID failure local: the rest of the device info
                    // still returns as success, and the exception message goes under utdidError
                    // instead of utdid.
                    val utdid = UTDevice.getUtdid(context)
                    // A null or empty UTDID leaves both utdid and utdidError out with no error,
                    // unlike getUtdid, which fails in that same case.
                    if (!utdid.isNullOrEmpty()) {
                        put("utdid", utdid)
                    }
                } catch (e: Exception) {
                    ImsLogger.w(TAG, "Could not get UTDID in getDeviceInfo: ${e.message}")
                    put("utdidError", e.message)
                }
            }

            callback.onResult(true, deviceInfo)
            ImsLogger.d(TAG, "Device info retrieved successfully")
        } catch (e: Exception) {
            // When the exception has no message, a fixed text is sent so the failure reply always
            // carries a non-null message.
            callback.onResult(false, null, e.message ?: "Unknown error occurred while getting device info")
            ImsLogger.e(TAG, "Error getting device info: ${e.message}", e)
        }
    }

    /**
     * Get UTDID from UTDevice
     * @param params Not used, can be empty
     * @param callback Callback with UTDID
     */
    private fun getUtdid(params: JSONObject?, callback: BridgeCallback) {
        ImsLogger.d(TAG, "getUtdid called with params: $params")

        try {
            val utdid = UTDevice.getUtdid(context)

            // An empty string counts as missing here, so the caller gets a failure, not a success
            // with a blank id.
            if (!utdid.isNullOrEmpty()) {
                val result = JSONObject().apply {
                    put("utdid", utdid)
                }

                callback.onResult(true, result)
                ImsLogger.d(TAG, "UTDID retrieved successfully: $utdid")
            } else {
                callback.onResult(false, null, "UTDID is null or empty")
                ImsLogger.e(TAG, "UTDID is null or empty")
            }
        } catch (e: Exception) {
            callback.onResult(false, null, e.message ?: "Unknown error occurred while getting UTDID")
            ImsLogger.e(TAG, "Error getting UTDID: ${e.message}", e)
        }
    }

    private fun testFailure(params: JSONObject?, callback: BridgeCallback) {
        ImsLogger.d(TAG, "testFailure called with params: $params")
        callback.onResult(false, null, "This is a test failure response. ")
    }

    private fun testSuccess(params: JSONObject?, callback: BridgeCallback) {
        ImsLogger.d(TAG, "testSuccess called with params: $params")
        val result = JSONObject().apply {
            put("message", "This is a test success response")
            // Sends back the params as received, under inputParams, next to the fixed message.
            put("inputParams", params)
        }
        callback.onResult(true, result)
    }
}
