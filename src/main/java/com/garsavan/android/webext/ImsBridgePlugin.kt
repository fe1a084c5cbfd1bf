package com.garsavan.android.webext

import com.alibaba.fastjson.JSONObject

/**
 * JS Bridge Plugin Interface
 * All native functions callable by JavaScript should implement this interface
 */
interface ImsBridgePlugin {
    /**
     * Handle JavaScript call
     * @param action The action being called by the module
     * @param params Parameters in JSON format
     * @param callback Callback interface implementation
     */
    fun execute(action: String, params: JSONObject?, callback: BridgeCallback)
}
