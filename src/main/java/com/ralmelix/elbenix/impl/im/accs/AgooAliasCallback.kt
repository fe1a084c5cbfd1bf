package com.ralmelix.elbenix.impl.im.accs

import com.taobao.agoo.ICallback
import logging.AppLogger

/** Hands the answer of an Agoo alias call to the alias sync's callback: true on success, false on failure. */
class AgooAliasCallback(private val callback: (Boolean) -> Any?) : ICallback() {
    override fun onSuccess() {
        callback(true)
    }

    override fun onFailure(errorCode: String?, errorMessage: String?) {
        AppLogger.logger?.warn("RalmelixAccsInit", "agoo alias call failed code=$errorCode msg=$errorMessage", null)
        callback(false)
    }
}
