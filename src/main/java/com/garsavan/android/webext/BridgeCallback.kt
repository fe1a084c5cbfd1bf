package com.garsavan.android.webext

import com.alibaba.fastjson.JSONObject

/**
 * JS Bridge Callback Interface
 * Used to notify the frontend of execution results after plugin execution
 */
interface BridgeCallback {
    /**
     * Notify execution result
     * @param success Whether execution succeeded
     * @param data Data returned on success
     * @param error Error message on failure
     */
    fun onResult(success: Boolean, data: JSONObject? = null, error: String? = null)
}
